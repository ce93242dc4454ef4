package pro.renvelio.android.inspire

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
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
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLStreamHandler

/** A later start shows the relaunch paywall; closing it leads Home. */
fun toHome(app: AppDriver) {
    app.waitFor("Restore", timeoutMillis = 20_000)
    app.tap("Close")
    app.waitFor("Instant Remodel")
    app.idle(1_000)
}

/** The texts after "See all": the form's style row, the chosen style first. */
fun styleRow(app: AppDriver) = app.screenTexts().let { it.drop(it.indexOf("See all") + 1) }

/**
 * Issue 11: Home's inspire tab, an example's card (save, share, try this) and all styles back
 * into the form.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InspireTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ServerRule()).around(FreeUserRule()).around(compose)

    @Test
    fun cardSavesSharesAndTriesItsStyleWhichAllStylesChanges() {
        imageCdn()
        val app = AppDriver(compose)
        toHome(app)
        app.tap("Inspire")
        app.idle(2_000)
        // The second example: a pop-art bedroom.
        compose.onAllNodes(hasClickAction())[1].performClick()
        app.waitFor("Try this setup")

        app.tap("Share")
        val chooser = (1..200).firstNotNullOf { app.idle(50); shadowOf(compose.activity.application).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val stream = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", stream.scheme)

        app.tap("Save")
        app.waitFor("Image saved to gallery")
        val resolver = shadowOf(compose.activity.contentResolver)
        val insert = resolver.insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("Discover_after_2.jpg", insert.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertEquals(0, resolver.updateStatements.single().contentValues.getAsInteger(MediaStore.MediaColumns.IS_PENDING))
        // The snackbar covers the bottom button until it goes.
        app.idle(5_000)

        app.tap("Try this setup")
        app.waitFor("Bedroom")
        assertEquals("Pop Art", styleRow(app).first())

        app.tap("See all")
        app.waitFor("All styles")
        app.idle(1_000)
        app.tap("Modern")
        app.tap("Apply")
        app.waitFor("Bedroom")
        app.idle(1_000)
        assertEquals("Modern", styleRow(app).first())
    }

    /**
     * The image CDN for this test: https://assets-a.example answers every path with a small
     * PNG (other hosts go to the JVM's own https handler). Installed once per JVM.
     */
    private fun imageCdn() {
        val https = URL("https://localhost/")
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        try {
            URL.setURLStreamHandlerFactory { protocol ->
                if (protocol != "https") null else object : URLStreamHandler() {
                    override fun openConnection(u: URL) =
                        if (u.host != "assets-a.example") URL(https, u.toExternalForm()).openConnection()
                        else object : HttpURLConnection(u) {
                            override fun connect() {}
                            override fun disconnect() {}
                            override fun usingProxy() = false
                            override fun getResponseCode() = 200
                            override fun getInputStream() = ByteArrayInputStream(png)
                        }
                }
            }
        } catch (_: Error) {
            // Already installed by an earlier test in this JVM.
        }
    }
}
