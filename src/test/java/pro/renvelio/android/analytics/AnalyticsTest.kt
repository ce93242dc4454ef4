/*
 * Checks, against the StubServer's records, the analytics events and the device registration that
 * a first start sends. Three rules run in order: the server, then a resource that sets the
 * onboarding flag in the app's preference store before the activity exists, then the compose rule.
 * Both tests go from the paywall to Home. Events are filtered by this install's id, because the
 * server keeps whatever arrives at its endpoint.
 */
package pro.renvelio.android.analytics

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.core.AppComponent
import attribution.MediaSource
import kissmyapps.KissMyAppsSdkImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro.renvelio.android.AppDriver
import pro.renvelio.android.RenveLioApplication
import pro.renvelio.android.ServerRule
import pro.renvelio.android.ui.MainActivity

/**
 * What the app sends of itself from its first start: its analytics events to
 * Amplitude (the stand-in server's endpoint) and the device registration.
 * The onboarding is marked done through the app's own store, so the start opens the paywall,
 * whose close leads to Home.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    private val server = ServerRule()
    private val onboarded =
        object : ExternalResource() {
            // runBlocking finishes the write before the compose rule launches MainActivity.
            override fun before() = runBlocking { component().preferenceStoreProvider.get().setFlagTrue("onboarding_complete_key") }
        }
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(onboarded).around(compose)

    /**
     * The application's generated component, cast to AppComponent to reach the app's providers and
     * modules.
     */
    private fun component() =
        ApplicationProvider.getApplicationContext<RenveLioApplication>().generatedComponent() as AppComponent

    /** The install's id (AppsFlyer's), under which it registers and which Amplitude keeps as the user id. */
    private fun installId() = (component().sdkModule.sdk.get() as KissMyAppsSdkImpl).attributionRepository.appsFlyerUid

    /** This app's events (an earlier test's app may still flush to the same address). */
    private fun events() = server.server.amplitudeEvents().filter { it["user_id"] == installId() }

    /** From the start to Home: the paywall opens, its close button (an icon, the first clickable) closes it. */
    private fun AppDriver.startToHome() {
        // The 25 s timeout covers the splash before the paywall shows.
        waitFor("Restore", 25_000)
        idle(500)
        // First clickable node in the merged tree, which this test takes to be the paywall's close
        // icon.
        compose.onAllNodes(hasClickAction())[0].performClick()
        waitFor("Custom Style")
    }

    @Test
    fun theEventsOfAWalkArriveAtAmplitude() {
        val app = AppDriver(compose)
        app.startToHome()
        app.tap("Custom Style")
        app.waitFor("Add a photo")
        // Amplitude flushes its queue every 10 s (the app's own setting).
        app.until(15_000) { "custom_style" in events().map { (it["event_properties"] as Map<*, *>)["screen_name"] } }
        // associate keeps the last event of each type, so a type sent twice is checked by its
        // latest occurrence.
        val events = events().associate { it["event_type"] to it }
        assertEquals(mapOf("first_launch" to true), events.getValue("app_launch")["event_properties"])
        // The first $identify event's $setOnce must hold exactly these four cohort keys, in any
        // order.
        val cohort = events().first { it["event_type"] == "\$identify" }["user_properties"] as Map<*, *>
        assertEquals(setOf("cohort_day", "cohort_month", "cohort_week", "cohort_year"), (cohort["\$setOnce"] as Map<*, *>).keys)
        // Closing the paywall on this start is reported with source relaunch and type unknown.
        assertEquals(mapOf("source" to "relaunch", "type" to "unknown"), events.getValue("subscription_closed")["event_properties"])
        // Comparing whole lists checks both the order and that no other screen_view was sent.
        val screens = events().filter { it["event_type"] == "screen_view" }.map { it["event_properties"] }
        assertEquals(listOf(mapOf("screen_name" to "home_screen"), mapOf("screen_name" to "custom_style", "source" to "home")), screens)
    }

    @Test
    fun theFirstStartRegistersTheDevice() {
        val app = AppDriver(compose)
        app.startToHome()
        // Polls for up to 5 s until the server holds a registration under this install's id.
        app.until(5_000) { server.server.registeredDevices().containsKey(installId()) }
        // The user id the server answered; the app must then store the same value in its user
        // preferences DataStore.
        val userId = server.server.registeredDevices().getValue(installId())
        val store = component().userIdFetcherProvider.get().userRepository.userPreferencesDataStore
        // Each poll reads the DataStore's first emission and compares the value under userIdKey.
        app.until(5_000) { runBlocking { store.dataStore.data.first()[store.userIdKey] } == userId }
        // With no install referrer and no AppsFlyer data, attribution ends as organic.
        assertEquals(MediaSource.ORGANIC, runBlocking { component().sdkModule.sdk.get().awaitConfiguration() }.mediaSource)
    }
}
