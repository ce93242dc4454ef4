/*
 * Checks the Inspire tab's example card and the style picker under Robolectric. toHome clears the
 * relaunch paywall, and styleRow reads the form's style row as the texts after "See all". If "See
 * all" is missing, indexOf gives -1 and drop(0) returns every text. The test taps the second
 * example and checks three things: Share fires a chooser with a content stream, Save inserts into
 * MediaStore and clears IS_PENDING, and Try this setup and All styles set the form's first style.
 * The ServerRule's request log confirms the images were fetched from the test server.
 */
package pro.renvelio.android.inspire

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pro.renvelio.android.AppDriver
import pro.renvelio.android.ServerRule
import pro.renvelio.android.generation.FreeUserRule
import pro.renvelio.android.ui.MainActivity

/** A later start shows the relaunch paywall; closing it leads Home. */
fun toHome(app: AppDriver) {
    // Startup plus the relaunch paywall can take a while, hence 20 seconds. Restore marks the
    // paywall as shown.
    app.waitFor("Restore", timeoutMillis = 20_000)
    app.tap("Close")
    app.waitFor("Instant Remodel")
    app.idle(1_000)
}

/** The texts after "See all": the form's style row, the chosen style first. */
fun styleRow(app: AppDriver) = app.screenTexts().let { it.drop(it.indexOf("See all") + 1) }

/**
 * Home's inspire tab, an example's card (save, share, try this) and all styles back
 * into the form.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InspireTest {
    private val server = ServerRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(FreeUserRule()).around(compose)

    @Test
    fun cardSavesSharesAndTriesItsStyleWhichAllStylesChanges() {
        val app = AppDriver(compose)
        toHome(app)
        app.tap("Inspire")
        // Two seconds for the examples to load before clickable nodes are counted by position.
        app.idle(2_000)
        // The second example: a pop-art bedroom.
        compose.onAllNodes(hasClickAction())[1].performClick()
        app.waitFor("Try this setup")

        app.tap("Share")
        // Polls up to 200 times, 50 ms apart (about 10 seconds), for the next started activity.
        // firstNotNullOf throws if none shows up.
        val chooser = (1..200).firstNotNullOf { app.idle(50); shadowOf(compose.activity.application).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val stream = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The shared stream is a content URI, not a file path.
        assertEquals("content", stream.scheme)

        app.tap("Save")
        app.waitFor("Image saved to gallery")
        val resolver = shadowOf(compose.activity.contentResolver)
        // single(): Save inserted exactly one row, into the external images collection.
        val insert = resolver.insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("Discover_after_2.jpg", insert.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        // The single update sets IS_PENDING to 0, which publishes the image after it was written.
        assertEquals(0, resolver.updateStatements.single().contentValues.getAsInteger(MediaStore.MediaColumns.IS_PENDING))
        // The example's image came from the CDN's stand-in.
        assertTrue("GET /Discovery-Styles-2/Discover_after_2.jpg -> 200" in server.server.requests())
        // The snackbar covers the bottom button until it goes.
        app.until(15_000) { app.screenTexts().none { "Image saved" in it } }

        app.tap("Try this setup")
        app.waitFor("Bedroom")
        // The chosen style leads the row, so Pop Art comes first after Try this setup.
        assertEquals("Pop Art", styleRow(app).first())

        app.tap("See all")
        app.waitFor("All styles")
        app.idle(1_000)
        // Modern is picked in All styles, and Apply takes it back to the form.
        app.tap("Modern")
        app.tap("Apply")
        app.waitFor("Bedroom")
        app.idle(1_000)
        assertEquals("Modern", styleRow(app).first())
        // The gallery and the form's style cards show the CDN stand-in's images.
        for (path in listOf("/Discovery-Styles-2/Discover_after_1.png.png", "/Room-Style/modern.png")) {
            // The path is the assertion message, so a failure names the missing request.
            assertTrue(path, "GET $path -> 200" in server.server.requests())
        }
    }
}
