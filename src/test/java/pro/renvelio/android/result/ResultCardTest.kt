/*
 * Generates a design as a free user and checks the result card. Save must put one finished image
 * into MediaStore that matches the generated image's width and is lighter than it in enough spots
 * to hold white watermark text. Dislike and Like each change the stored design's rate, and Rate
 * now starts a market view. Native graphics mode gives the decoded bitmaps real pixels to compare.
 */
package pro.renvelio.android.result

import android.content.ContentUris
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.provider.MediaStore
import androidx.compose.ui.test.junit4.createAndroidComposeRule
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
import pro.renvelio.android.generation.generateFromTheForm
import pro.renvelio.android.generation.recentDesigns
import pro.renvelio.android.model.Rate
import pro.renvelio.android.ui.MainActivity
import java.io.File

/** The result card after a generation, for a free user. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResultCardTest {
    private val server = ServerRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * The server is outermost and the free-user rule comes next, so both are in place before the
     * activity launches.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(FreeUserRule()).around(compose)

    @Test
    fun saveWritesTheWatermarkedImageToTheGallery() {
        val app = AppDriver(compose)
        app.generateFromTheForm(compose)
        app.waitFor("How do you like the result?", timeoutMillis = 20_000)
        app.idle(1_000)
        app.tap("Save")
        app.waitFor("Image saved to gallery")

        val resolver = compose.activity.contentResolver
        // Exactly one row must exist, and IS_PENDING 0 means its write was completed and
        // published.
        val id = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.IS_PENDING), null, null, null)!!.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals(0, it.getInt(1))
            it.getLong(0)
        }
        val savedBytes = resolver.openInputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id))!!.use { it.readBytes() }
        val saved = BitmapFactory.decodeByteArray(savedBytes, 0, savedBytes.size)
        // single() throws unless exactly one design is stored; its generated file is what the
        // saved image is compared against.
        val generatedBytes = File(recentDesigns().single().generatedImage).readBytes()
        val generated = BitmapFactory.decodeByteArray(generatedBytes, 0, generatedBytes.size)
        assertEquals(generated.width, saved.width)
        // The watermark's white text: pixels much lighter than the generated image's.
        var lighter = 0
        // Every second column and every second row, which samples a quarter of the pixels.
        for (x in 0 until saved.width step 2) for (y in 0 until saved.height step 2) {
            val s = saved.getPixel(x, y)
            val g = generated.getPixel(x, y)
            // A pixel counts only when all three of its channels are more than 40 lighter in the
            // saved image.
            if (Color.red(s) - Color.red(g) > 40 && Color.green(s) - Color.green(g) > 40 && Color.blue(s) - Color.blue(g) > 40) lighter++
        }
        // The count must exceed 1% of the samples, using integer division: a 1024x1024 image has
        // 262144 samples and needs more than 2621.
        assertTrue("$lighter lighter pixels", lighter > saved.width * saved.height / 4 / 100)
    }

    @Test
    fun ratingUpdatesTheRecentDesign() {
        val app = AppDriver(compose)
        app.generateFromTheForm(compose)
        app.waitFor("How do you like the result?", timeoutMillis = 20_000)

        // A dislike asks what went wrong.
        app.tap("Dislike")
        app.tap("Poor image quality")
        app.tap("Send")
        app.waitFor("Thank you!")
        app.idle(500)
        // Polls for up to 15 s until the stored rate is written.
        app.until(15_000) { recentDesigns().single().rate == Rate.BAD }
        assertEquals(Rate.BAD, recentDesigns().single().rate)
        app.tap("Close")

        // A like asks for a rating in the store.
        app.tap("Like")
        app.tap("Rate now")
        app.until(15_000) { recentDesigns().single().rate == Rate.GOOD }
        assertEquals(Rate.GOOD, recentDesigns().single().rate)
        // The started intent must be a view of a market: link.
        val store = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market", store.data?.scheme)
    }
}
