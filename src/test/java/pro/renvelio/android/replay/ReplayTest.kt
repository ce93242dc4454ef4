/*
 * Drives the app over its first two screens with replay recording on, polls the test server for a
 * replay upload that belongs to this install's Amplitude session, then checks that the uploaded
 * sequence was created as a file and holds a full snapshot. The rules nest as server, directory
 * watcher, then activity, so the watch is registered before the recorder can create a file. The
 * watch service that the watcher sets is read once, at the end.
 */
package pro.renvelio.android.replay

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import app.core.AppComponent
import kissmyapps.KissMyAppsSdkImpl
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.renvelio.android.AppDriver
import pro.renvelio.android.RenveLioApplication
import pro.renvelio.android.ServerRule
import pro.renvelio.android.ui.MainActivity
import java.nio.file.FileSystems
import java.nio.file.StandardWatchEventKinds
import java.nio.file.WatchService
import java.time.Duration

/**
 * With session replay on (sample rate 1), a walk of two screens from the start is
 * stored in replay-sequence files and uploaded to the stand-in server. Curtains, which finds the
 * app's windows for the recorder, hooks the window manager once per class loader, and Robolectric
 * replaces the window manager after every test: this class's own config gives it a sandbox (and
 * class loader) of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["curtains"])
class ReplayTest {
    private val server = ServerRule()
    private lateinit var watch: WatchService

    /** Watches the app's replay directory, where the recorder writes its files. */
    private val files =
        object : ExternalResource() {
            override fun before() {
                // getDir creates the directory when it is absent, so it can be watched before
                // anything is written to it.
                val dir = ApplicationProvider.getApplicationContext<Context>().getDir("amplitude-session-replay", 0)
                watch = FileSystems.getDefault().newWatchService()
                // Only creations are watched: the uploader deletes each file once it is sent, but
                // the file's creation event stays queued.
                dir.toPath().register(watch, StandardWatchEventKinds.ENTRY_CREATE)
            }
        }
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(files).around(compose)

    /** The recorder looks at a screen 500 ms after it changes (a main-thread delay, on Robolectric's clock). */
    private fun AppDriver.recordScreen(text: String) {
        waitFor(text, 25_000)
        // Runs the recorder's 500 ms delayed capture on the main looper's clock, without waiting
        // in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        idle(300)
    }

    @Test
    fun aReplayWalkArrives() {
        val app = AppDriver(compose)
        app.recordScreen("Redesign any room in seconds")
        app.tap("Continue")
        app.recordScreen("We are here to help")
        // The replay's session is Amplitude's: this install's (an earlier test's app may still
        // send to the same address). It uploads every 5 s, and deletes each file once it is sent.
        val component = ApplicationProvider.getApplicationContext<RenveLioApplication>().generatedComponent() as AppComponent
        val installId = (component.sdkModule.sdk.get() as KissMyAppsSdkImpl).attributionRepository.appsFlyerUid
        // 15 s of wall-clock time, which is three of the 5 s upload rounds.
        val end = System.currentTimeMillis() + 15_000
        // Null until an Amplitude event has this install's user_id and a replay upload has that
        // event's session_id; for example, an event with session 42 matches only an upload with
        // sessionId 42.
        fun upload() = server.server.amplitudeEvents().firstOrNull { it["user_id"] == installId }
            ?.let { event -> server.server.replayUploads().firstOrNull { it.sessionId == event["session_id"] } }
        while (upload() == null) {
            check(System.currentTimeMillis() < end) { "no replay upload; the server has ${server.server.requests()}" }
            app.idle(100)
        }
        val upload = upload()!!
        // poll() gives null when nothing was signalled, and orEmpty then makes the assertion fail
        // with []. Each context is a file name relative to the watched directory.
        val written = watch.poll()?.pollEvents().orEmpty().map { it.context().toString() }
        // For session 42 and sequence 3, the name looked for is replay-sequence-42-3.
        assertTrue(written.toString(), "replay-sequence-${upload.sessionId}-${upload.sequenceNumber}" in written)
        // Its events hold the first full snapshot (rrweb type 2) of the screen.
        assertTrue(upload.events.any { it.startsWith("{\"type\":2,") })
    }
}
