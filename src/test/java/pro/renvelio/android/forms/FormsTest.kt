/*
 * Drives the exterior and replace forms that Home's cards open, through the StubServer, with a
 * FreeUserRule between the server and the compose rule. Each test reaches Home through toHome,
 * answers the form's gallery picker, then checks what the server received. The exterior test also
 * holds generations to stop one, answer the reason sheet, and wait for the analytics event that
 * reports it. The replace test checks that Generate stays disabled until the prompt has non-blank
 * text, and that the stored design's image file matches the server's result.
 */
package pro.renvelio.android.forms

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import pro.renvelio.android.AppDriver
import pro.renvelio.android.ServerRule
import pro.renvelio.android.generation.FreeUserRule
import pro.renvelio.android.generation.pickFromGallery
import pro.renvelio.android.generation.recentDesigns
import pro.renvelio.android.generation.roomPhoto
import pro.renvelio.android.generation.tapStop
import pro.renvelio.android.inspire.styleRow
import pro.renvelio.android.inspire.toHome
import pro.renvelio.android.ui.MainActivity
import java.io.File
import java.net.URL

/** The exterior and replace forms that Home's cards open. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FormsTest {
    private val server = ServerRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(FreeUserRule()).around(compose)

    /**
     * Built on first use, inside a test, once the rules are already running.
     */
    private val app by lazy { AppDriver(compose) }

    @Test
    fun exteriorFormTakesAStyleSendsTheStopReasonAndGenerates() {
        toHome(app)
        app.tap("Exterior Redesign")
        pickPhoto()
        // All styles moves the style chosen there to the front of the form's row.
        app.tap("See all")
        app.waitFor("All styles")
        app.idle(1_000)
        app.tap("Modern Farmhouse")
        app.tap("Apply")
        app.waitFor("Exterior Redesign")
        app.idle(1_000)
        // Only the first three entries are compared: the chosen style first, then Craftsman and
        // Ranch.
        assertEquals(listOf("Modern Farmhouse", "Craftsman", "Ranch"), styleRow(app).take(3))

        // Stop during the generation (held by the stand-in) asks, then brings the form back with the reason sheet.
        server.server.holdGenerations(true)
        // The stopped generation's Generate, tapped while the server holds generations.
        app.tap("Generate")
        app.waitFor("Generating your design")
        app.tapStop()
        app.tap("Confirm")
        app.tap("It takes too long")
        app.tap("Send")
        app.waitFor("Thank you!")
        app.tap("Close")
        // Released before the next Generate, or that generation would be held too.
        server.server.holdGenerations(false)

        app.tap("Ranch")
        app.tap("Generate")
        app.waitFor("How do you like the result?", timeoutMillis = 20_000)
        // last() picks the request made after choosing Ranch; the stopped generation may also have
        // been recorded.
        val request = server.server.generationRequests().last()
        assertEquals("/api/generation/exterior-redesign", request.path())
        // The form sends only the chosen style as a field.
        assertEquals(mapOf("designStyle" to "Ranch"), request.fields())
        assertEquals(200, request.status())
        // Amplitude flushes every 10 s.
        val sent = (1..300).firstNotNullOfOrNull {
            app.idle(50)
            server.server.amplitudeEvents().firstOrNull { it["event_type"] == "pop_up_generation_stopped_sent" }
        }
        val answer = sent!!["event_properties"] as Map<*, *>
        // The answer is the tapped reason's text in lower case.
        assertEquals("it takes too long", answer["answer"])
        assertEquals("exterior_redesign", answer["remodel_type"])
    }

    @Test
    fun replaceFormNeedsAPromptThenGenerates() {
        toHome(app)
        app.scrollTo("Replace Object")
        app.tap("Replace Object")
        pickPhoto()
        // The merged tree's clickable Generate button, fetched once and reused for all three
        // checks.
        val generate = compose.onAllNodes(hasText("Generate") and hasClickAction())[0]
        generate.assertIsNotEnabled()
        val prompt = compose.onAllNodes(hasSetTextAction())[0]
        // A prompt of only spaces must leave Generate disabled, like an empty one.
        prompt.performTextReplacement("   ")
        // Idles so the form recomposes with the new text before the check.
        app.idle()
        generate.assertIsNotEnabled()
        prompt.performTextReplacement("the sofa with a green armchair")
        app.idle()
        generate.assertIsEnabled()

        app.tap("Generate")
        app.waitFor("How do you like the result?", timeoutMillis = 20_000)
        // single() also asserts that the replace flow made exactly one request.
        val request = server.server.generationRequests().single()
        assertEquals("/api/generation/replace", request.path())
        assertEquals("the sofa with a green armchair", request.fields()["prompt"])
        assertEquals(200, request.status())
        // The design is stored with the painted image downloaded, which the card shows.
        val design = recentDesigns().single()
        // Downloads the result from the URL the server recorded and compares it byte for byte with
        // the stored design's file.
        assertArrayEquals(URL(request.resultUrl()).readBytes(), File(design.generatedImage).readBytes())
    }

    /** Answers the form's gallery picker with a 640x640 photo; the form shows it instead of the photo box. */
    private fun pickPhoto() {
        app.pickFromGallery(roomPhoto(compose.activity.cacheDir))
        // Checked at once on the whole screen, without waiting: the hint must already be gone.
        assertTrue("Add a photo" !in app.screenTexts())
    }
}
