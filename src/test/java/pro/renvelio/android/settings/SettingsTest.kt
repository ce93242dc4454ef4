/*
 * Walks one session through the start-up update check and every Settings row. It asserts the
 * update result string, the intents that the rows start, and the messages shown when no mail app
 * or in-app review is available. opened() takes each started intent off Robolectric's record, so
 * every check sees only the intent its own tap started. The rules nest as server, free-user rule,
 * then activity.
 */
package pro.renvelio.android.settings

import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performFirstLinkClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import pro.renvelio.android.AppDriver
import pro.renvelio.android.ServerRule
import pro.renvelio.android.generation.FreeUserRule
import pro.renvelio.android.inspire.toHome
import pro.renvelio.android.ui.MainActivity
import java.util.concurrent.TimeUnit

/**
 * The update check at the start, then settings from Home with FAQ, support, the legal
 * and help links and rate us.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// On the tests' 360dp-wide screen, the help dialogs' link text (HelpText in an AlertDialog) keeps
// redrawing under Robolectric (TextLinkScope's link clip invalidates its layer every frame), so
// Compose never idles; on a 320dp screen it settles.
@Config(qualifiers = "w320dp-h470dp-mdpi")
class SettingsTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ServerRule()).around(FreeUserRule()).around(compose)

    @Test
    fun settingsRowsOpenTheirScreensAndLinks() {
        val app = AppDriver(compose)
        // The check waits 2 s on the main looper; with no Play Store, Play's answer is a failure.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val state = compose.activity.activityDependency.updateManager.state
        // Idles 50 ms at a time, up to 200 times (10 s), until the state is non-null;
        // firstNotNullOf throws if it never is.
        val update = (1..200).firstNotNullOf { app.idle(50); state.value }.toString()
        assertTrue(update, update.startsWith("Error(message=Failed to check for updates") && update.contains("Play Store"))

        toHome(app)
        app.tap("Settings")
        app.tap("FAQ")
        app.tap("How does it work?")
        app.waitFor("Take or pick a photo")
        app.back()
        app.idle(1_000)

        app.tap("Contact support")
        app.tap("Write to us")
        assertEquals("mailto:info@mail.example", opened(Intent.ACTION_SENDTO))
        // With no mail app, the support address shows instead.
        shadowOf(compose.activity.application).checkActivities(true)
        app.tap("Write to us")
        app.waitFor("No email app found. Write to us at info@mail.example")
        // Checks are turned off again so the view intents below start without a resolving
        // activity.
        shadowOf(compose.activity.application).checkActivities(false)
        app.back()
        app.idle(1_000)

        app.tap("Terms of Use")
        assertEquals("https://tou.app.example", opened(Intent.ACTION_VIEW))
        app.tap("Privacy Policy")
        assertEquals("https://pp.app.example", opened(Intent.ACTION_VIEW))
        // Each row opens a dialog; the first link in its text must open a URL containing the
        // page's number, and OK closes the dialog.
        for ((row, link, page) in listOf(
            Triple("How to cancel a subscription", "official guide", "7018481"),
            Triple("How to request a refund", "refund policy", "2479637"),
        )) {
            app.tap(row)
            app.waitFor(link).performFirstLinkClick()
            assertTrue(opened(Intent.ACTION_VIEW).contains(page))
            app.tap("OK")
            app.idle(1_000)
        }

        app.tap("Rate us")
        app.waitFor("In-app review is not available on this device.")
    }

    /** The data of the activity the app started last, which must have [action]. */
    private fun opened(action: String): String {
        // Takes the recorded intent off the application shadow; dataString!! throws a
        // NullPointerException if the intent has no data.
        val intent = shadowOf(compose.activity.application).nextStartedActivity
        assertEquals(action, intent.action)
        return intent.dataString!!
    }
}
