/*
 * Checks that a fresh install, with ServerRule outside the compose rule, reaches the welcome
 * pages: first the headline within 20 s, then a Continue button.
 */
package pro.renvelio.android

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro.renvelio.android.ui.MainActivity

/** A fresh install shows the splash, then the start destination MainViewModel picks. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val server = ServerRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    @Test
    fun freshInstallStartsOnTheWelcomePages() {
        val app = AppDriver(compose)
        // Longer than waitFor's 15 s default, because the splash comes first.
        app.waitFor("Redesign any room in seconds", timeoutMillis = 20_000)
        app.waitFor("Continue")
    }
}
