/*
 * Walks a fresh install through the welcome and onboarding pages and the five-step quiz under
 * Robolectric. There is no FreeUserRule, so the done flags start unset. tapLegal clicks one word
 * inside the legal sentence using its text layout, and opened checks the next started VIEW intent
 * and the AnalyticsTracker log line for that tap. next and gone tap a button and wait until the
 * current page's text has disappeared. At the end, both a relaunch and the quiz's finish must land
 * on the paywall, and each quiz answer must appear in the analytics log.
 */
package pro.renvelio.android.onboarding

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import pro.renvelio.android.AppDriver
import pro.renvelio.android.ServerRule
import pro.renvelio.android.ui.MainActivity

/** The welcome and onboarding pages with their legal links, the quiz, the done flags. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingTest {
    private val server = ServerRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    /**
     * Lazy, so the driver is built on first use inside a test, after the rules have applied the
     * compose rule.
     */
    private val app by lazy { AppDriver(compose) }

    @Test
    fun welcomePagesOpenTheLegalLinksAndANewStartGoesPastThem() {
        // The first start can be slow, hence 20 seconds for the welcome text.
        app.waitFor("Redesign any room in seconds", timeoutMillis = 20_000)
        tapLegal("Privacy Policy")
        opened("privacy", "onb_welcome_clicked")
        tapLegal("Terms of Use")
        opened("terms", "onb_welcome_clicked")
        app.tap("Continue")
        app.waitFor("We are here to help")
        tapLegal("Terms of Use")
        opened("terms", "onb_support_clicked")
        next("Continue", "We are here to help")
        // Here the links are tapped as plain texts, not through tapLegal's layout lookup.
        app.tap("Privacy Policy")
        opened("privacy", "onb_dark_welcome_clicked")
        app.tap("Terms of Use")
        opened("terms", "onb_dark_welcome_clicked")
        next("Continue", "Privacy Policy")
        next("Continue", "Transform your room")
        next("Continue", "40+ design styles")
        app.waitFor("Let's personalise your experience")

        // A new start with the same data: onboarding is done, so the start is the paywall.
        compose.activityRule.scenario.close()
        // Launches MainActivity again in the same process, so the flags written during the walk
        // persist. use closes the scenario when the block ends.
        ActivityScenario.launch(MainActivity::class.java).use {
            app.waitFor("Restore", timeoutMillis = 20_000)
            assertTrue(app.screenTexts().none { "Redesign any room" in it || "personalise" in it })
        }
    }

    @Test
    fun quizTakesAnAnswerOnEachStepSkipsGoesBackAndEndsOnThePaywall() {
        app.waitFor("Redesign any room in seconds", timeoutMillis = 20_000)
        next("Continue", "Redesign any room in seconds")
        for (page in listOf("We are here to help", "Privacy Policy", "Transform your room", "40+ design styles")) next("Continue", page)
        tapLegal("Terms of Use")
        opened("terms", "onb_personalize_exp_clicked")
        next("Continue", "personalise")
        // Homeowner answers step 1 and moves on by itself. On step 2, Garden only selects, and
        // Continue moves on.
        next("Homeowner", "Step 1 of 5")
        app.tap("Garden")
        next("Continue", "Step 2 of 5")
        // Back returns to step 2, where Skip then records skip as that step's answer.
        app.back()
        next("Skip", "Step 2 of 5")
        next("Yes", "Step 3 of 5")
        next("Female", "Step 4 of 5")
        next("25–34", "Step 5 of 5")
        app.waitFor("Preparing your experience")
        // Waits for the preparing screen to finish before the paywall is expected.
        gone("Preparing your experience")
        app.waitFor("Restore")
        val events = ShadowLog.getLogsForTag("AnalyticsTracker").map { it.msg }
        for (answer in listOf("renovation_process_clicked] with properties[{answer=Homeowner", "what_improve_clicked] with properties[{answer=[Garden]",
            "what_improve_clicked] with properties[{answer=[skip]", "exp_with_redesign_clicked] with properties[{answer=Yes",
            "gender_clicked] with properties[{answer=Female", "age_clicked] with properties[{answer=25–34", "subscription_shown] with properties[{source=onboarding")) {
            // The expected fragment is the assertion message, so a failure names the missing
            // event.
            assertTrue(answer, events.any { answer in it })
        }
    }

    /** Taps [word] inside the legal sentence, where its letters are laid out. */
    private fun tapLegal(word: String) {
        // Uses the unmerged tree to reach the tagged text node itself rather than a merged parent.
        val node = compose.onAllNodesWithTag("legal_text", useUnmergedTree = true)[0]
        val layouts = mutableListOf<TextLayoutResult>()
        // The semantics action fills layouts with the node's text layout.
        node.fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        // Takes the box of the word's third character. For "Terms" starting at index 40, that is
        // index 42, the "r". If the word is absent, indexOf gives -1 and index 1 is clicked.
        val box = layouts[0].getBoundingBox(layouts[0].layoutInput.text.indexOf(word) + 2)
        node.performTouchInput { click(box.center) }
        app.idle(100)
    }

    /** The tap started a VIEW of the [page]'s address and the sink logged [event] with its action. */
    private fun opened(page: String, event: String) {
        // nextStartedActivity removes the intent it returns, so each call to opened consumes one
        // started activity.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // trimEnd('/') makes a trailing slash irrelevant to the comparison.
        assertEquals("https://$page.app.example", intent.dataString?.trimEnd('/'))
        // The action property is privacy_policy for the privacy page and terms_of_use for any
        // other page.
        val logged = "Log event[$event] with properties[{action=${if (page == "privacy") "privacy_policy" else "terms_of_use"}}]"
        // Matches the whole log message, which ends with a period.
        assertTrue(logged, ShadowLog.getLogsForTag("AnalyticsTracker").any { it.msg == "$logged." })
    }

    /** Taps [text] and waits until the page that showed [page] has given way to the next one. */
    private fun next(text: String, page: String) {
        app.tap(text)
        gone(page)
    }

    private fun gone(text: String) {
        // Polls every 100 ms for up to 15 seconds while any screen text contains text. It does not
        // fail on timeout.
        val end = System.currentTimeMillis() + 15_000
        while (app.screenTexts().any { text in it } && System.currentTimeMillis() < end) app.idle(100)
        // Eight more 100 ms idles let the next page settle before the caller acts on it.
        repeat(8) { app.idle(100) }
    }
}
