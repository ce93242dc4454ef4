/*
 * Drives the Custom Style form from MainActivity through the StubServer, with a FreeUserRule
 * between the server and the compose rule. The first test answers the gallery picker with a
 * non-image and then a room photo, sets the room, intervention, style and prompt, and checks the
 * one generation request's fields. The second test uses up the free generations in the app's
 * repository before the form opens. It then checks that Generate leads to the dialog and then to
 * the paywall without a request, and that the dialog's two pop-up events reach the server.
 */
package pro.renvelio.android.forms

import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import pro.renvelio.android.AppDriver
import pro.renvelio.android.ServerRule
import pro.renvelio.android.generation.FreeUserRule
import pro.renvelio.android.generation.component
import pro.renvelio.android.generation.pickFromGallery
import pro.renvelio.android.generation.roomPhoto
import pro.renvelio.android.generation.tapGenerate
import pro.renvelio.android.ui.MainActivity
import java.io.File

/** The interior form that Home's Custom Style card opens, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InteriorFormTest {
    private val server = ServerRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(FreeUserRule()).around(compose)

    private val app by lazy { AppDriver(compose) }

    @Test
    fun theFormChecksThePhotoSetsItsValuesAndGenerates() {
        openForm()
        // A text file answers the picker; the form must reject it with the too-small message.
        app.pickFromGallery(File(compose.activity.cacheDir, "notes.txt").apply { writeText("not an image") })
        app.waitFor("The photo is too small")
        app.pickFromGallery(roomPhoto(compose.activity.cacheDir))
        // The photo fills the picker, where the hint and the message were.
        assertFalse(app.screenTexts().any { it.startsWith("Add a photo") || it.startsWith("The photo is too small") })
        // Written under target/forms and decoded back; NATIVE graphics mode makes Robolectric draw
        // real pixels for the check below.
        val shot = File("target/forms/photo.png").also { app.screenshot(it) }
        // The pixel at (180, 228) must be exactly rgb(180, 140, 100), so the photo is drawn on the
        // screen, not only laid out.
        assertEquals(Color.rgb(180, 140, 100), BitmapFactory.decodeFile(shot.path).getPixel(180, 228))

        // Each pair taps the shown value, then the new one; the request's fields below confirm
        // that Kitchen and Extreme were kept.
        app.tap("Living Room")
        app.tap("Kitchen")
        app.tap("Low")
        app.tap("Extreme")
        app.idle(500)
        // All styles: the chosen style comes first in the form's row, selected.
        app.tap("See all")
        app.idle(1_000)
        app.tap("Contemporary")
        app.idle(500)
        app.tap("Apply")
        app.idle(1_000)
        // Surprise me: the prompt field's button, shown while the field is empty.
        compose.onAllNodes(hasClickAction() and hasParent(hasAnySibling(hasSetTextAction())))[0].performClick()
        // Lets the filled-in prompt recompose before the texts are read.
        app.idle(1_000)
        // The only bracketed text screenTexts returns is the editable field's content, that is the
        // prompt just filled in; single throws if there is none or more than one.
        val prompt = app.screenTexts().single { it.startsWith("[") }.removeSurrounding("[", "]")

        app.tapGenerate()
        app.waitFor("Generating your design")
        app.waitFor("How do you like the result?", timeoutMillis = 20_000)
        // single() also asserts that exactly one generation request was sent.
        val request = server.server.generationRequests().single()
        assertEquals("/api/generation/custom-style", request.path())
        // The prompt shown in the field must go out unchanged as userPrompt, along with the three
        // chosen values.
        assertEquals(mapOf("designStyle" to "Contemporary", "roomType" to "Kitchen", "aiIntervention" to "Extreme", "userPrompt" to prompt),
            request.fields())
    }

    /** The dialog's close and, on a new form, its upgrade send their pop-up events. */
    @Test
    fun withNoFreeGenerationLeftGenerateLeadsToThePaywall() {
        // Initializes the generations store and uses three free generations before the form opens,
        // so none is left when Generate is tapped.
        runBlocking { component().generationsRepositoryProvider.get().run { initialize(); repeat(3) { useFreeGeneration() } } }
        openForm()
        app.pickFromGallery(roomPhoto(compose.activity.cacheDir))
        app.tapGenerate()
        app.waitFor("No free generations left")
        // Not now closes the dialog; the second Generate then goes straight to the paywall,
        // because the dialog has already been shown.
        app.tap("Not now")
        app.idle(500)
        app.tapGenerate()
        app.waitFor("Restore")
        // Neither Generate reached the server.
        assertEquals(0, server.server.generationRequests().size)

        // The dialog shows once an install: the flag is taken away for a new form to ask again.
        runBlocking { component().preferenceStoreProvider.get().dataStore.edit { it.remove(booleanPreferencesKey("was_shown_generation_dialog")) } }
        // Two backs leave the paywall and then the form, so Home's Custom Style card can be tapped
        // again.
        app.back()
        app.back()
        app.idle(1_000)
        app.tap("Custom Style")
        app.pickFromGallery(roomPhoto(compose.activity.cacheDir))
        app.tapGenerate()
        app.tap("Upgrade")
        app.waitFor("Restore")
        // Amplitude flushes its queue every 10 s.
        fun popUps() = server.server.amplitudeEvents().filter { it["event_type"] == "pop_up_out_of_generations_clicked" }
            .map { it["event_properties"] }
        // Waits up to 15 s until both clicks have arrived.
        app.until(15_000) { popUps().size >= 2 }
        // close (from Not now) first, then upgrade, each with source setup and remodel_type
        // custom_style.
        assertEquals(listOf("close", "upgrade").map { mapOf("action" to it, "source" to "setup", "remodel_type" to "custom_style") }, popUps())
    }

    private fun openForm() {
        // Waits up to 20 s for the start screen that shows Privacy policy, then closes it so
        // Home's Custom Style card can be tapped.
        app.waitFor("Privacy policy", timeoutMillis = 20_000)
        app.tap("Close")
        app.tap("Custom Style")
    }
}
