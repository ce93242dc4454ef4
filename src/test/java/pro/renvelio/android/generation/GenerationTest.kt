/*
 * Drives the app end to end under Robolectric to check photo generation, from the Home form to the
 * result card. Shared helpers mark onboarding done, read recent designs from the DI component,
 * draw a one-colour PNG and walk the form to Generate. Each test class chains its rules in a fixed
 * order: ServerRule, then an optional RemoteConfigRule, then FreeUserRule, then the compose rule.
 * That order puts the server, config and flags in place before MainActivity launches. Tests then
 * compare what the server recorded (requests, statuses, analytics events) with what the app kept
 * (recent designs, free generation count, notifications).
 */
package pro.renvelio.android.generation

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import app.core.AppComponent
import app.redesign.model.RecentDesign
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pro.renvelio.android.AppDriver
import pro.renvelio.android.RenveLioApplication
import pro.renvelio.android.ServerRule
import pro.renvelio.android.service.GenerationForegroundService
import pro.renvelio.android.ui.MainActivity
import java.io.File
import java.net.URL

/**
 * A free user back in the app: onboarding and quiz done (through the app's own preferences), so
 * the start gives the free generations and opens the relaunch paywall.
 */
class FreeUserRule : ExternalResource() {
    /**
     * Every chain puts this rule inside the server and outside the compose rule, so both flags are
     * written before MainActivity launches and reads them. runBlocking does not return until the
     * writes have finished.
     */
    override fun before() = runBlocking {
        component().onboardingPreferencesProvider.get().preferences.setFlagTrue("onboarding_complete_key")
        component().quizRepositoryProvider.get().preferences.setFlagTrue("quiz1_complete_key")
    }
}

/**
 * Fetches the component anew on each call instead of caching it. Each test therefore gets the
 * application that Robolectric built for that test.
 */
internal fun component() = ApplicationProvider.getApplicationContext<RenveLioApplication>().generatedComponent() as AppComponent

/**
 * Takes only the first emission of the recent-designs flow, so the result is a snapshot at call
 * time. To see later inserts, call it again.
 */
internal fun recentDesigns(): List<RecentDesign> = runBlocking { component().redesignRepositoryProvider.get().getRecentDesigns().first() }

/** A 640x640 photo of one colour in [dir], for the gallery picker. */
internal fun roomPhoto(dir: File): File = File(dir, "room.png").apply {
    // Each call rewrites room.png in dir with the same 640x640 bitmap. A second pick in one test
    // gets the same path and the same bytes.
    val bitmap = Bitmap.createBitmap(640, 640, Bitmap.Config.ARGB_8888)
    Canvas(bitmap).drawColor(Color.rgb(180, 140, 100))
    // use closes the stream even if compress throws. The PNG is fully written before the File is
    // returned. PNG is lossless, so the quality of 100 has no effect.
    outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/** Taps the form's Gallery and answers the picker with [file]. */
internal fun AppDriver.pickFromGallery(file: File) {
    tap("Gallery")
    pick(file)
    // Gives the picker's result a second to reach the form before the next step looks for
    // Generate.
    idle(1_000)
}

/** Scrolls the form to Generate (the photo's preview pushes it below) and taps it. */
internal fun AppDriver.tapGenerate() {
    scrollTo("Generate")
    tap("Generate")
}

/** Taps the generation screen's Stop until its question shows: until the screen has come in, a tap does not reach it. */
internal fun AppDriver.tapStop() = until(15_000) { tap("Stop"); "Confirm" in screenTexts() }

/**
 * From the start: closes the relaunch paywall, opens Instant Remodel, picks a 640x640 photo from
 * the gallery and taps Generate.
 */
internal fun AppDriver.generateFromTheForm(compose: AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>) {
    // Startup and the relaunch paywall come first, hence the 20-second wait. Close then lands on
    // Home.
    waitFor("Privacy policy", timeoutMillis = 20_000)
    tap("Close")
    tap("Instant Remodel")
    // Uses the launched activity's cacheDir, so this must run after the compose rule has started
    // MainActivity.
    pickFromGallery(roomPhoto(compose.activity.cacheDir))
    tapGenerate()
}

/** Generate on the form runs the generation against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GenerationTest {
    private val server = ServerRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * RuleChain starts outer rules first. The server comes up, the free-user flags are written,
     * and only then does the activity launch. It tears down in reverse.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(FreeUserRule()).around(compose)

    @Test
    fun generateUploadsThePhotoSavesTheDesignAndOpensTheResultCard() {
        val app = AppDriver(compose)
        app.generateFromTheForm(compose)
        // Checks that the progress screen shows before the result. The result card then has up to
        // 20 seconds.
        app.waitFor("Generating your design")
        app.waitFor("How do you like the result?", timeoutMillis = 20_000)

        // single() fails on zero requests or more than one, so a retried or duplicated generation
        // call breaks the test.
        val request = server.server.generationRequests().single()
        assertEquals("/api/generation/instant-remodel", request.path())
        assertEquals(200, request.status())
        // Checks only that the upload carried image bytes, not what those bytes are.
        assertTrue(request.imageBytes() > 0)
        // The recent design keeps the image the server painted, downloaded to a local file.
        val design = recentDesigns().single()
        assertArrayEquals(URL(request.resultUrl()).readBytes(), File(design.generatedImage).readBytes())
    }

    /**
     * Stop asks first (the stand-in holds its answer); Dismiss goes on, Confirm stops.
     * Stopped from a result card's Regenerate, the card shows the stop-reason sheet.
     */
    @Test
    fun stopAsksAndTheResultCardTakesTheStopReason() {
        val app = AppDriver(compose)
        app.generateFromTheForm(compose)
        app.waitFor("How do you like the result?", timeoutMillis = 20_000)
        // Holding answers from here on keeps the Regenerate run in progress, so Stop can be tried
        // while it is still running.
        server.server.holdGenerations(true)
        app.tap("Regenerate")
        app.waitFor("Generating your design")
        app.tapStop()
        // Dismiss keeps the run going. Half a second later the progress text must still be on
        // screen.
        app.tap("Dismiss")
        app.idle(500)
        assertTrue("Generating your design" in app.screenTexts())
        // The generation screen is already showing, so a single Stop tap opens the question,
        // unlike the repeated taps in tapStop.
        app.tap("Stop")
        app.tap("Confirm")
        app.tap("It takes too long")
        app.tap("Send")
        app.waitFor("Thank you!")
        assertTrue("How do you like the result?" in app.screenTexts())
        // Released only after the sheet's flow is done, so the held run could not finish before
        // Stop was confirmed.
        server.server.holdGenerations(false)
        // Amplitude flushes its queue every 10 s.
        fun sent() = server.server.amplitudeEvents().filter { it["event_type"] in setOf("remodel_generation_stop_clicked", "pop_up_generation_stopped_sent") }
            .map { it["event_type"] to it["event_properties"] }
        // Waits for three matching events: Dismiss sends answer back, Confirm sends quit, and the
        // sheet sends the reason. Events arrive on Amplitude's flush, not at once.
        app.until(15_000) { sent().size >= 3 }
        // Builds the expected (type, properties) pair for one stop click. The chosen reason is
        // expected lowercased in the later event.
        val stop = { answer: String -> "remodel_generation_stop_clicked" to mapOf("answer" to answer, "remodel_type" to "instant_remodel", "source" to "home") }
        // The comparison is in arrival order and by exact length. A fourth matching event, or back
        // arriving after quit, fails it.
        assertEquals(listOf(stop("back"), stop("quit"),
            "pop_up_generation_stopped_sent" to mapOf("answer" to "it takes too long", "remodel_type" to "instant_remodel")), sent())
    }

    @Test
    fun aServerErrorShowsTheErrorStateAndStopLeavesWithoutTheReasonSheet() {
        val app = AppDriver(compose)
        // Set before the form runs, so the very first generation request gets a 500.
        server.server.failGenerations(true)
        app.generateFromTheForm(compose)
        app.waitFor("Something went wrong while generating your design")
        // Exactly one request: the error screen follows a single failed call with no retry.
        assertEquals(500, server.server.generationRequests().single().status())
        // A failed run stores no recent design.
        assertEquals(emptyList<RecentDesign>(), recentDesigns())

        app.tap("Stop")
        app.waitFor("Instant Remodel")
        // Half a second gives a stop-reason sheet time to appear if the app were going to show
        // one. The check then proves it did not.
        app.idle(500)
        assertTrue(app.screenTexts().none { it.startsWith("Why did you stop") })
    }
}

/** A remote-config file that holds [line], for the app's start, as the README's -Drenvelio.remoteConfig. */
class RemoteConfigRule(private val line: String) : ExternalResource() {
    /**
     * Writes line and a newline to a new temp file and points the renvelio.remoteConfig system
     * property at it. The rule must sit outside the compose rule so the property is set before the
     * app starts.
     */
    override fun before() {
        val config = File.createTempFile("remote_config", ".properties")
        config.writeText(line + "\n")
        System.setProperty("renvelio.remoteConfig", config.path)
    }

    override fun after() {
        // Clears the property so later tests in the same JVM start without this override.
        System.clearProperty("renvelio.remoteConfig")
    }
}

/** The home_designs mode (remote config android_ab_transform_image): the photo goes to the v2 redesign call as its "image" part. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeDesignsGenerationTest {
    private val server = ServerRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * The remote config rule goes between the server and the flags, so the mode is in place before
     * the activity launches.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(RemoteConfigRule("android_ab_transform_image=home_designs"))
        .around(FreeUserRule()).around(compose)

    @Test
    fun generateSendsThePhotoToTheRedesignCallAndOpensTheResultCard() {
        val app = AppDriver(compose)
        app.generateFromTheForm(compose)
        app.waitFor("How do you like the result?", timeoutMillis = 20_000)
        val request = server.server.generationRequests().single()
        // In this mode the photo goes to the v2 redesign path instead of the instant-remodel one.
        assertEquals("/api/v2/beautiful_redesign", request.path())
        assertEquals(200, request.status())
        assertTrue(request.imageBytes() > 0)
        assertEquals(1, recentDesigns().size)
    }
}

/** The service mode (remote config android_ab_foreground_service): the same job runs in GenerationForegroundService. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ServiceModeGenerationTest {
    private val server = ServerRule()
    /**
     * Kept as a field only to be placed in the chain. The chain puts it inside the server and
     * outside the activity.
     */
    private val serviceMode = RemoteConfigRule("android_ab_foreground_service=foreground_service")
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(serviceMode).around(FreeUserRule()).around(compose)

    @Test
    fun theServiceRunsTheGenerationAndTheResultCardOpens() {
        val app = AppDriver(compose)
        app.generateFromTheForm(compose)
        // This text shows in service mode before the result card.
        app.waitFor("You can leave the app")
        app.waitFor("How do you like the result?", timeoutMillis = 20_000)
        // The start intent reached the service: it went to the foreground with its notification,
        // on the app's channel, and took the notification away when the run ended.
        val notifications = shadowOf(compose.activity.getSystemService(NotificationManager::class.java))
        // single(): the app created exactly one notification channel, and it carries this name.
        assertEquals("Design generation", (notifications.notificationChannels.single() as NotificationChannel).name)
        // server.delivered pairs each intent delivered to a service with the service instance that
        // got it. The first pair is the start.
        val (start, service) = server.delivered.first()
        assertEquals(GenerationForegroundService::class.java.name, start.component?.className)
        // 1001 is the id the service last passed when it went to the foreground.
        assertEquals(1001, shadowOf(service).lastForegroundNotificationId)
        assertTrue(shadowOf(service).isForegroundStopped)
        assertEquals(emptyList<Notification>(), notifications.allNotifications)
        assertEquals(200, server.server.generationRequests().single().status())
        assertEquals(1, recentDesigns().size)

        // Leaving the screen sends the stop intent, and the service that gets it stops itself.
        app.back()
        // The back press and the stop intent are asynchronous, so this polls the last delivered
        // intent for up to 15 seconds.
        app.until(15_000) { server.delivered.last().first.action == GenerationForegroundService.ACTION_STOP }
        val (stop, stopped) = server.delivered.last()
        assertEquals(GenerationForegroundService.ACTION_STOP, stop.action)
        assertTrue(shadowOf(stopped).isStoppedBySelf)
    }

    /** The second generation binds a new service, so it shows its own design and uses one free generation. */
    @Test
    fun aSecondGenerationRunsInANewServiceForOneFreeGeneration() {
        val app = AppDriver(compose)
        app.generateFromTheForm(compose)
        app.waitFor("How do you like the result?", timeoutMillis = 20_000)
        app.back()
        // Back from the result card, then a second for Home to settle before the form is opened
        // again.
        app.idle(1_000)
        app.tap("Instant Remodel")
        // Same cacheDir, so roomPhoto rewrites the same room.png for the second run.
        app.pickFromGallery(roomPhoto(compose.activity.cacheDir))
        app.tapGenerate()
        app.waitFor("You can leave the app")
        app.waitFor("How do you like the result?", timeoutMillis = 20_000)
        // The card shows before the free generation is used.
        fun free() = runBlocking { component().generationsRepositoryProvider.get().freeGenerationsCount.first() }
        // Polls because the counter is updated after the card shows.
        app.until(15_000) { free() == 1 }
        // Two requests and two stored designs: the second run made its own call rather than
        // showing the first result.
        assertEquals(2, server.server.generationRequests().size)
        assertEquals(2, recentDesigns().size)
        // Checked again after polling, so the count has settled at 1 rather than passing through
        // it.
        assertEquals(1, free())
    }
}
