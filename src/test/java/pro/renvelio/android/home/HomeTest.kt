/*
 * Checks Home under Robolectric with FreeUserRule's flags set. Every feature card must open its
 * form, the zero-credit counter must lead through its dialog to the paywall, and the recent tab
 * must list, delete and open stored designs. Each test seeds state directly through the DI
 * component's repositories before openHome clears the relaunch paywall with toHome. The test then
 * reads the repository again to confirm what the UI did.
 */
package pro.renvelio.android.home

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.core.AppComponent
import app.redesign.model.RecentDesign
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro.renvelio.android.AppDriver
import pro.renvelio.android.RenveLioApplication
import pro.renvelio.android.ServerRule
import pro.renvelio.android.generation.FreeUserRule
import pro.renvelio.android.inspire.toHome
import pro.renvelio.android.model.AiIntervention
import pro.renvelio.android.model.DesignStyle
import pro.renvelio.android.model.RemodelType
import pro.renvelio.android.model.RoomType
import pro.renvelio.android.ui.MainActivity

/**
 * Home and its recent tab. Onboarding and the quiz are marked done through
 * the app's own DataStore flags, so the start shows the paywall; closing it lands on Home.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Getters, not stored values: nothing is read when the test class is built, only when a test
     * uses them, and each read goes through the application context again.
     */
    private val app get() = ApplicationProvider.getApplicationContext<RenveLioApplication>()
    private val component get() = app.generatedComponent() as AppComponent
    private val designs get() = component.redesignRepositoryProvider.get()

    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ServerRule()).around(FreeUserRule()).around(compose)

    /**
     * Builds an AppDriver and runs toHome on it, so callers get a driver already on Home.
     */
    private fun openHome() = AppDriver(compose).also { toHome(it) }

    /** Taps what reads exactly [text] (AppDriver.tap takes the first text that contains it). */
    private fun AppDriver.press(text: String) {
        waitFor(text)
        // Matches the whole text rather than a substring. For example, "0" does not hit a longer
        // label that contains a zero. [0] takes the first clickable match if several exist.
        compose.onAllNodes(hasText(text) and hasClickAction())[0].performClick()
    }

    @Test
    fun homeOpensEveryFeatureAndTheNoCreditsDialogLeadsToThePaywall() {
        // Initializes the count and then spends three free generations, so the top bar's counter
        // reads 0. This runs before openHome so Home starts with that count.
        runBlocking { component.generationsRepositoryProvider.get().run { initialize(); repeat(3) { useFreeGeneration() } } }
        val home = openHome()
        // Each card opens its form (a text only that form shows), and back returns to Home.
        for ((card, form) in listOf("Instant Remodel" to "AI intervention", "Custom Style" to "Type here",
            "Exterior Redesign" to "Craftsman", "Replace Object" to "What do you want to replace?")) {
            // Scrolls first because the later cards can sit below the visible part of Home.
            home.scrollTo(card)
            home.tap(card)
            home.waitFor(form)
            home.back()
            // Gives Home a second after back before the next card is scrolled to.
            home.idle(1000)
        }
        home.tap("Inspire")
        home.tap("Recent")
        home.waitFor("Create new design")
        // The top bar's counter reads 0: its dialog is the no-credits one.
        home.press("0")
        home.waitFor("No free generations left")
        home.press("Not now")
        home.idle(500)
        // Not now must close the dialog without leaving Home.
        assertFalse("No free generations left" in home.screenTexts())
        home.press("0")
        home.press("Upgrade")
        // Restore is a paywall text, so Upgrade has opened the paywall.
        home.waitFor("Restore")
    }

    @Test
    fun recentTabListsNewestFirstOpensAndDeletes() {
        runBlocking {
            // createdAt 1000 and 2000: the 2000 design is newer and must be the first card.
            designs.insertRecentDesign(design(1_000))
            designs.insertRecentDesign(design(2_000))
        }
        val home = openHome()
        home.tap("Recent")
        home.waitFor("Create new design")
        home.idle(1000)
        // Counts Delete buttons, one per card, to count the cards on screen.
        fun cards() = compose.onAllNodes(hasContentDescription("Delete design")).fetchSemanticsNodes().size
        home.until(15_000) { cards() == 2 }
        assertEquals(2, cards())
        // The first card is the newest design: deleting it leaves the older one, on screen and in
        // the table.
        compose.onAllNodes(hasContentDescription("Delete design"))[0].performClick()
        // Waits until both the screen and the repository show one design, since the delete reaches
        // them at different times.
        home.until(15_000) { cards() == 1 && runBlocking { designs.getRecentDesigns().first() }.size == 1 }
        assertEquals(1, cards())
        // The remaining createdAt is 1000: the newer design at 2000 was the one removed.
        assertEquals(listOf(1_000L), runBlocking { designs.getRecentDesigns().first() }.map { it.createdAt })
        compose.onAllNodes(hasClickAction())[0].performClick() // the remaining card
        home.waitFor("How do you like the result?")
    }

    // Image files that aren't there: the cards show their placeholder.
    private fun design(createdAt: Long) = RecentDesign(0, createdAt, "$createdAt.png", "$createdAt.png", null,
        AiIntervention.SOFT, DesignStyle.MODERN, null, null, null, RemodelType.INSTANT_REMODEL, RoomType.BEDROOM)
}
