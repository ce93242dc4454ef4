/*
 * Runs the app under Robolectric against a StubServer and drives its Compose UI as a person would.
 * ServerRule must be the outer rule in a RuleChain, so the server, the internet capability, the
 * service binding and the notification grant exist before MainActivity starts. From then until
 * after() removes it, an idle handler on the main looper plays the system's part for
 * GenerationForegroundService. AppDriver turns off the frame clock's auto-advance, so every wait
 * goes through idle(), which moves the Compose clock, the main looper and real time together in 16
 * ms steps. Its lookups poll the semantics tree until a node appears or a deadline passes, and
 * failures report screenTexts().
 */
package pro.renvelio.android

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.MessageQueue
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import pro.renvelio.android.service.GenerationForegroundService
import pro.renvelio.android.service.GenerationServiceConnection
import pro.renvelio.android.ui.MainActivity
import stubs.server.StubServer
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Starts the stand-in server before the activity and stops it after the test, and does the host's
 * part: with the server up the device is online (its active network reports internet; Robolectric's
 * reports none), the app's GenerationForegroundService answers its bind (Robolectric binds no
 * service by itself), a new one once the last has ended, gets each intent the app starts for it,
 * and notifications are allowed.
 */
class ServerRule : ExternalResource() {
    /**
     * Set in before(), so reading it before the rule has run throws
     * UninitializedPropertyAccessException; tests reach the server's hold switch and recorded
     * requests through it.
     */
    lateinit var server: StubServer
    /**
     * Kept so that after() removes the same handler that before() added to the main looper's
     * queue.
     */
    private lateinit var serviceHost: MessageQueue.IdleHandler
    /** Each intent the app started for GenerationForegroundService, with the service it reached. */
    val delivered = mutableListOf<Pair<Intent, GenerationForegroundService>>()
    /**
     * Connections already counted as binds, so each GenerationServiceConnection cancels only one
     * recorded bind intent, however many idle passes see it.
     */
    private val bound = mutableSetOf<ServiceConnection>()

    /**
     * Runs before the activity starts, because the RuleChain puts this rule outside the compose
     * rule.
     */
    override fun before() {
        server = StubServer.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network the internet capability, so connectivity checks in the app find
        // the device online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val intent = Intent(app, GenerationForegroundService::class.java)
        // A var because the idle handler replaces it with a newly created service after the old
        // one is destroyed.
        var service = serviceForBind(app, intent)
        // As on Android: once the service has stopped itself and no client is bound, it is
        // destroyed, and the next bind reaches a new one.
        serviceHost = MessageQueue.IdleHandler {
            // Both conditions are needed: a service that stopped itself but still has a bound
            // client stays alive, and so does one that never stopped.
            if (shadowOf(service.get()).isStoppedBySelf && shadowOf(app).boundServiceConnections.isEmpty()) {
                // destroy() runs onDestroy; the new service is then registered, so the next
                // bindService for this intent reaches it.
                service.destroy()
                service = serviceForBind(app, intent)
            }
            // As on Android, each intent the app starts for the service reaches its onStartCommand.
            // Robolectric records each bind as a started intent too; those are not delivered.
            var binds = shadowOf(app).boundServiceConnections.count { it is GenerationServiceConnection && bound.add(it) }
            // Drains every started intent recorded since the last pass and drops those for other
            // components. While binds is positive, an intent that filterEquals the bind intent is
            // skipped as a bind: with one new connection, the first such intent is skipped (binds
            // 1 → 0) and the next is delivered (0 → -1). Each delivered intent runs onStartCommand
            // on the current service with flags and startId 0, and is recorded with that service.
            generateSequence { shadowOf(app).nextStartedService }
                .filter { it.component == intent.component && (!it.filterEquals(intent) || binds-- <= 0) }
                .forEach { delivered += it to service.withIntent(it).startCommand(0, 0).get() }
            // Returning true keeps the handler registered, so it runs again every time the main
            // looper goes idle.
            true
        }
        Looper.getMainLooper().queue.addIdleHandler(serviceHost)
        // Granted up front, so a check of POST_NOTIFICATIONS finds it granted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Builds and creates the service with the bind intent, then registers the binder its onBind
     * returns, so a bindService for that intent connects to this instance.
     */
    private fun serviceForBind(app: Application, intent: Intent) =
        Robolectric.buildService(GenerationForegroundService::class.java, intent).create().also {
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, it.get().onBind(intent))
        }

    override fun after() {
        // Removed first, so the handler no longer runs once the server is stopped.
        Looper.getMainLooper().queue.removeIdleHandler(serviceHost)
        server.stop()
    }
}

/**
 * Drives the app from MainActivity the way a person does: it waits for a text, taps a text, types
 * into a field, goes back, and reads what the screen shows. The start command (StartDriver) and
 * the tests use it.
 */
class AppDriver(private val compose: AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>) {
    init {
        // The screens' endless animations (Lottie, the welcome carousel) never let Compose idle
        // on their own, so the driver moves the frame clock itself.
        compose.mainClock.autoAdvance = false
    }

    /** Lets the app run until [done] holds, for at most [millis] (e.g. Amplitude's 10 s flush). */
    fun until(millis: Long, done: () -> Boolean) {
        // Wall-clock deadline; done() is checked before any idling, so a condition that already
        // holds returns at once.
        val end = System.currentTimeMillis() + millis
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out; the screen shows ${screenTexts()}" }
            idle(50)
        }
    }

    /**
     * Lets the app run for [millis] of real and frame time (background work, animations). On a busy
     * machine a frame takes longer than its 16 ms, so the run goes on until the frames too have
     * made up [millis]: a screen's transition has then ended, and a tap reaches the new screen.
     */
    fun idle(millis: Long = 300) {
        // The loop ends only when real time has passed end and the frame clock has moved at least
        // millis: idle(50) takes four 16 ms steps (64 ms of frames), or more if the sleeps run
        // late.
        val end = System.currentTimeMillis() + millis
        var frames = 0L
        // A do-while, so even idle(0) advances one 16 ms step.
        do {
            Thread.sleep(16)
            compose.mainClock.advanceTimeBy(16)
            // The main looper's clock too, so the app's delays on the main thread run.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            frames += 16
        } while (System.currentTimeMillis() < end || frames < millis)
        // Lets Compose settle; with autoAdvance off, this does not move the frame clock.
        compose.waitForIdle()
    }

    /** A node that shows [text] (or a part of it), or an icon described by it. */
    private fun shows(text: String) = hasText(text, substring = true) or hasContentDescription(text)

    /**
     * Polls the unmerged tree, idling 50 ms between looks, until a node shows text. It returns the
     * first match, which may be an inner Text node rather than its clickable ancestor, and throws
     * with the screen's texts after timeoutMillis.
     */
    fun waitFor(text: String, timeoutMillis: Long = 15_000): SemanticsNodeInteraction {
        val end = System.currentTimeMillis() + timeoutMillis
        while (compose.onAllNodes(shows(text), useUnmergedTree = true).fetchSemanticsNodes().isEmpty()) {
            check(System.currentTimeMillis() < end) { "\"$text\" did not show; the screen shows ${screenTexts()}" }
            idle(50)
        }
        // Queried again, because the list fetched in the loop is a snapshot.
        return compose.onAllNodes(shows(text), useUnmergedTree = true)[0]
    }

    /** Taps what shows [text], preferring a node whose text is exactly [text]. */
    fun tap(text: String) {
        // The wait uses the unmerged tree; the lookups below use the merged tree, where a button's
        // text belongs to the clickable node itself.
        waitFor(text)
        // An exact match wins over a substring match: tapping "Close" prefers a node reading
        // "Close" to one reading "Closed".
        val exact = compose.onAllNodes(hasText(text) or hasContentDescription(text))
        val nodes = if (exact.fetchSemanticsNodes().isNotEmpty()) exact else compose.onAllNodes(shows(text))
        (if (nodes.fetchSemanticsNodes().isNotEmpty()) nodes[0] else waitFor(text)).performClick()
        // Waits until Compose is idle, so callers see the tap's result.
        compose.waitForIdle()
    }

    /** Swipes the screen's list up until [text] (exactly, or an icon's description) lies above the screen's bottom, as a person scrolls. */
    fun scrollTo(text: String) {
        // Bottom edge of the first root in the merged tree; a node counts as shown once its own
        // bottom lies above it.
        val screenBottom = compose.onAllNodes(isRoot())[0].fetchSemanticsNode().boundsInRoot.bottom
        // At most 20 swipes, then the error below.
        repeat(20) {
            if (compose.onAllNodes(hasText(text) or hasContentDescription(text)).fetchSemanticsNodes().any { it.boundsInRoot.bottom < screenBottom }) return
            // Swipes the first scrollable node from its vertical centre to its top over 300 ms,
            // moving the content up by about half its height.
            compose.onAllNodes(hasScrollToNodeAction())[0].performTouchInput { swipeUp(centerY, top, 300) }
            // Until the fling settles, a tap only stops it.
            idle(1_000)
        }
        error("\"$text\" did not show; the screen shows ${screenTexts()}")
    }

    /** Types into the editable field that shows [label] (its label, placeholder or text). */
    fun type(label: String, value: String) {
        // A placeholder drawn beside the field (the prompt forms' "Type here") is a sibling node or lies in one.
        val shown = hasText(label, substring = true)
        // An editable node whose own text contains label, or that has a sibling which shows label
        // or holds a descendant that does.
        val field = hasSetTextAction() and (shown or hasAnySibling(shown or hasAnyDescendant(shown)))
        val end = System.currentTimeMillis() + 15_000
        while (compose.onAllNodes(field).fetchSemanticsNodes().isEmpty()) {
            check(System.currentTimeMillis() < end) { "No field \"$label\"; the screen shows ${screenTexts()}" }
            idle(50)
        }
        // Replaces the whole content, so any earlier text in the field is lost.
        compose.onAllNodes(field)[0].performTextReplacement(value)
        compose.waitForIdle()
    }

    /** Answers the photo picker (or camera) the app has just opened with the image [file]. */
    fun pick(file: File) {
        val activity = compose.activity
        // The latest startActivityForResult the shadow has not yet handed out; with none,
        // checkNotNull throws with this message.
        val request = checkNotNull(shadowOf(activity).nextStartedActivityForResult) { "No picker is open" }
        // Delivered on the UI thread as RESULT_OK, with the file's URI as the result data, as a
        // picker returns it.
        compose.runOnUiThread { shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file))) }
        compose.waitForIdle()
    }

    /** Answers the permission request the app has just made, as a person who allows ([granted]) or refuses it. */
    fun answerPermission(granted: Boolean) {
        val activity = compose.activity
        val request = checkNotNull(shadowOf(activity).nextStartedActivityForResult) { "No permission is asked" }
        // The platform's permission request intent carries the names under this extra; the !!
        // throws if the open request is not a permission request.
        val names = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        // Granted in the shadow first, so later checkSelfPermission calls agree with the result
        // sent back.
        if (granted) shadowOf(activity.application).grantPermissions(*names)
        val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED })
        // The result carries the same names and one grant or deny code for each.
        compose.runOnUiThread { shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, answer) }
        compose.waitForIdle()
    }

    fun back() {
        // Goes through OnBackPressedDispatcher on the UI thread, so registered back callbacks run
        // as for a system back.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
    }

    /** The texts the screen shows, top to bottom, from every window (dialogs and sheets too). */
    fun screenTexts(): List<String> {
        compose.waitForIdle()
        val texts = mutableListOf<String>()
        // Depth-first in child order; editable text goes in brackets, so callers can tell a
        // field's content from labels.
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += "[${it.text}]" }
            node.children.forEach(::walk)
        }
        // Every root of the unmerged tree, one for each window.
        compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach(::walk)
        return texts
    }

    /** Writes a PNG of what the activity's window shows. */
    fun screenshot(file: File) {
        compose.waitForIdle()
        file.parentFile?.mkdirs()
        compose.runOnUiThread {
            val view = compose.activity.window.decorView
            // coerceAtLeast(1) because createBitmap throws for a zero width or height, as before
            // the window's first layout.
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // The quality argument has no effect on PNG, which is lossless.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
