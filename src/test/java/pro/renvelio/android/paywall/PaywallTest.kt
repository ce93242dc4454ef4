/*
 * Checks the paywall that a relaunch after onboarding shows. The relaunch rule sits between
 * ServerRule and the compose rule. It writes the onboarding flag and, only for test methods whose
 * names start with trialKey, feeds conversion data carrying trial_paywall_3 before the activity
 * starts. purchaseEndsUnpaid taps Continue on the default layout, flushes every Amplitude client
 * so subscription_error reaches the server, and leaves still unsubscribed.
 * trialKeySelectsThePaywallType checks that the key picks the offers layout and is kept in
 * preferences.
 */
package pro.renvelio.android.paywall

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsTracker
import app.core.AppComponent
import com.amplitude.android.Amplitude
import kissmyapps.KissMyAppsSdkImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import pro.renvelio.android.AppDriver
import pro.renvelio.android.RenveLioApplication
import pro.renvelio.android.ServerRule
import pro.renvelio.android.ui.MainActivity

/**
 * A relaunch after onboarding starts on the paywall. The app starts after the stand-in server
 * (LazyApplication), so Amplitude sends to it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PaywallTest {
    /**
     * Outermost in the chain, so the server runs before the lazily started app builds its
     * Amplitude client.
     */
    private val server = ServerRule()
    /**
     * A getter, so the component is looked up only when a test or rule runs, not when the class is
     * built.
     */
    private val component get() = ApplicationProvider.getApplicationContext<RenveLioApplication>().generatedComponent() as AppComponent

    /**
     * Before the activity starts: onboarding is done (the app's own flag); in the trial key test,
     * AppsFlyer's conversion data (through the SDK's AppsFlyer listener) carries trial_paywall_3.
     */
    private val relaunch = TestRule { base, description ->
        object : Statement() {
            // Runs inside the server rule and before base, which contains the compose rule, so the
            // flag and conversion data are in place before MainActivity starts.
            override fun evaluate() {
                runBlocking { component.onboardingPreferencesProvider.get().preferences.setFlagTrue("onboarding_complete_key") }
                // Chosen by method name prefix: renaming a test changes whether it gets the trial
                // key.
                if (description.methodName.startsWith("trialKey")) {
                    (component.sdkModule.sdk.get() as KissMyAppsSdkImpl).attributionRepository
                        .onConversionDataSuccess(mutableMapOf("deep_link_value" to "trial_paywall_3"))
                }
                base.evaluate()
            }
        }
    }
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(relaunch).around(compose)

    @Test
    fun purchaseEndsUnpaid() {
        val app = AppDriver(compose)
        // The default layout, with the code's own prices while the store gives none.
        app.waitFor("WEEKLY", 20_000)
        // The price text must match exactly, dollar sign included.
        app.waitFor("\$6.99 a week")
        app.tap("Continue")
        // Up to 40 seconds for the failed purchase message.
        app.waitFor("The purchase could not be completed.", 40_000)
        ((component.appConfig() as AnalyticsTracker).client as List<*>)
            .forEach { ((it as AnalyticsTracker).client as? Amplitude)?.flush() }
        val end = System.currentTimeMillis() + 15_000
        // Polls the server every 200 ms, for up to 15 seconds, until subscription_error has
        // arrived.
        while ("subscription_error" !in server.server.amplitudeEventTypes() && System.currentTimeMillis() < end) app.idle(200)
        // The message lists the event types received, so a failure shows what did arrive.
        assertTrue(server.server.amplitudeEventTypes().toString(), "subscription_error" in server.server.amplitudeEventTypes())
        // Close (the top bar's first button) goes home, still unsubscribed.
        compose.onAllNodes(hasClickAction())[0].performClick()
        // Instant Remodel shows that Close went to Home.
        app.waitFor("Instant Remodel")
        // isNullOrEmpty also passes when the first purchases emission is null, since ?. then gives
        // null.
        assertTrue(runBlocking { component.userStore().observePurchases().first() }?.activeSubscriptions.isNullOrEmpty())
    }

    @Test
    fun trialKeySelectsThePaywallType() {
        val app = AppDriver(compose)
        // trial_paywall_3 -> paywall_3 (remote config): the offers layout, its trial plan priced by the week.
        app.waitFor("then \$6.99 a week", 20_000)
        // The offers layout has no WEEKLY label, unlike the default layout.
        assertTrue("WEEKLY" !in app.screenTexts())
        // The trial key from the conversion data is stored under fb_trial_key.
        assertEquals("trial_paywall_3", runBlocking { component.preferenceStoreProvider.get().getStringValue("fb_trial_key") })
    }
}
