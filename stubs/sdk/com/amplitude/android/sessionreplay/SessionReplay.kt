// Stand-in for the unserved Amplitude Session Replay SDK (com.amplitude:session-replay-android):
// the session replay object that the recording code in app/replay2 extends. It holds the members
// that code reads and wires its parts together (storage, uploader, touch interceptor, view cache,
// unmetered-network listener) and asks for an upload every five seconds;
// the recording, storing and uploading are app/replay2's own. Its snapshot walks the Android view
// tree only (no Compose layout nodes) and writes each change as a new full snapshot.
package com.amplitude.android.sessionreplay

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import app.replay2.CssBuilder
import app.replay2.DiagnosticMessage
import app.replay2.DocumentNode
import app.replay2.ElementNode
import app.replay2.IdentifiedRecord
import app.replay2.IncrementalRecord
import app.replay2.MaskedViewCache
import app.replay2.NamedImage
import app.replay2.PersistentStorage
import app.replay2.ReflectionLookup
import app.replay2.ReplayContext
import app.replay2.ReplayCoroutineRunner
import app.replay2.ReplayLogger
import app.replay2.SamplingDecider
import app.replay2.SessionReplayLambda
import app.replay2.SessionReplayUploader
import app.replay2.SnapshotRecord
import app.replay2.StorageMaintenance
import app.replay2.TextNode
import app.replay2.TouchEventInterceptor
import app.replay2.UnmeteredNetworkListener
import app.replay2.UploadHistory
import app.replay2.ViewHierarchyWalker
import app.replay2.ViewListenerTracker
import app.replay2.ViewNode
import app.replay2.WebViewSessionManager
import app.replay2.WindowListenerHolder
import app.replay2.uploadPending
import com.amplitude.android.sessionreplay.config.PrivacyConfig
import com.amplitude.common.Logger
import com.amplitude.core.ServerZone
import com.amplitude.sessionreplay.transform.rrweb.RREvent
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import curtains.Curtains
import curtains.OnRootViewsChangedListener
import curtains.phoneWindow
import curtains.touchEventInterceptors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import resolver.ResolverFactory
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

class SessionReplay(
    val apiKey: String,
    val context: Context,
    val deviceId: String?,
    sessionId: Long,
    val sampleRate: Double,
    privacyConfig: PrivacyConfig,
    val logger: Logger?,
    val serverZone: ServerZone = ServerZone.US,
) {
    @Volatile
    var sessionId: Long = sessionId

    val sessionReplayLogger = ReplayLogger(logger)
    val startMutex = Mutex()
    var isStarted = false
    val captureEnabled = true
    var optOut = false
    val library = "amplitude-session-replay-android/stand-in"
    val internalOptions = InternalOptions()
    val gson = Gson()
    val prettyGson: Gson = GsonBuilder().setPrettyPrinting().create()
    val sampler = SamplingDecider(sampleRate)
    val sessionReplayServer = SessionReplayServer(sessionReplayLogger)
    var uiChangeCallback: (() -> Unit)? = null

    internal val replayState = ViewListenerTracker()
    val backgroundProcessor: ExecutorService = Executors.newSingleThreadExecutor()
    val snapshotSequence = AtomicLong(0)

    val storageLimitBytes = 50L * 1024 * 1024
    internal val storage = PersistentStorage(this, context, sessionReplayLogger)
    internal val bandwidthThrottler = UploadHistory(10 * 1024 * 1024, storage, sessionReplayLogger)
    internal val storageRunner = ReplayCoroutineRunner()
    internal val uploader =
        SessionReplayUploader(this, storage, storageRunner, sessionReplayLogger, bandwidthThrottler)
    internal val walker =
        ViewHierarchyWalker(
            sessionReplayLogger,
            MaskedViewCache(privacyConfig, sessionReplayLogger),
            WebViewSessionManager({ events -> storeEventsForSessionInBackgroundQueue(events as List<*>) }, sessionReplayLogger, context),
        )

    internal val replayContext =
        ReplayContext(context, sessionReplayLogger).apply {
            sessionTracker = ResolverFactory(this@SessionReplay)
            snapshotStore = UnmeteredNetworkListener(this)
        }

    private val mainHandler = Handler(Looper.getMainLooper())
    private val flushTimer = ReflectionLookup.ScheduledExecutorFactory() as ScheduledExecutorService
    private var capturePending = false
    private var lastSnapshot: String? = null
    private val rootViewsListener = OnRootViewsChangedListener { view, added -> if (added) attach(view) }

    class InternalOptions(val logPayloads: Boolean = false)

    class SessionReplayServer(val logger: ReplayLogger)

    init {
        backgroundProcessor.submit { StorageMaintenance(this, 0).invoke() }
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch { uploader.uploadPending() }
        flushTimer.scheduleWithFixedDelay({ if (isStarted) flush() }, 5, 5, TimeUnit.SECONDS)
        // On an unmetered network the daily upload budget is lifted.
        runCatching {
            val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED).build()
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .registerNetworkCallback(request, replayContext.snapshotStore!!)
        }
    }

    fun getServerUrl(serverZone: ServerZone): String =
        if (serverZone == ServerZone.EU) "https://api-sr.eu.amplitude.com/sessions/v2/track" else "https://api-sr.amplitude.com/sessions/v2/track"

    fun shouldRecord(): Boolean {
        if (sessionId <= 0) {
            sessionReplayLogger.logDebugLazy { ReflectionLookup.InvalidSessionMessage() as String }
            return false
        }
        return isStarted && captureEnabled && !optOut && sampler.isSampled(sessionId)
    }

    fun packFn(record: IncrementalRecord): String? = gson.toJson(record)

    fun storeEventsForSession(events: List<IncrementalRecord>, sessionId: Long) {
        if (sessionId != this.sessionId) return
        storageRunner.launchInScope { events.forEach { storage.writeEntries(it) } }
    }

    fun storeEventsForSessionInBackgroundQueue(events: List<*>) {
        val session = sessionId
        backgroundProcessor.submit {
            storeEventsForSession(
                events.filterIsInstance<RREvent>().map { SnapshotRecord(it.type, it.timestamp, it.data, snapshotSequence.incrementAndGet()) },
                session,
            )
        }
    }

    fun flush() {
        uploader.blockChannel.trySend(emptyList())
    }

    fun attachAllListeners() {
        mainHandler.post {
            Curtains.onRootViewsChangedListeners += rootViewsListener
            Curtains.rootViews.forEach { attach(it) }
        }
    }

    fun detachAllListeners() {
        mainHandler.post {
            Curtains.onRootViewsChangedListeners -= rootViewsListener
            replayState.attachedViews.toList().forEach { replayState.untrackView(it) }
        }
    }

    private fun attach(view: View) {
        val window = view.phoneWindow ?: return
        if (replayState.attachedViews.contains(view)) return
        val onChange = { scheduleCapture() }
        val holder =
            WindowListenerHolder(
                ViewTreeObserver.OnPreDrawListener { onChange(); true },
                ViewTreeObserver.OnGlobalLayoutListener { onChange() },
                TouchEventInterceptor(this),
                window,
            )
        view.viewTreeObserver.addOnPreDrawListener(holder.drawListener)
        view.viewTreeObserver.addOnGlobalLayoutListener(holder.layoutListener)
        window.touchEventInterceptors += holder.touchListener
        replayState.attachedViews.add(view)
        replayState.listenersByView[view] = holder
        scheduleCapture()
    }

    private fun scheduleCapture() {
        if (capturePending) return
        capturePending = true
        mainHandler.postDelayed({
            capturePending = false
            SessionReplayLambda(this, 4).invoke()
        }, 500)
    }

    // Walks the attached windows on the main thread, then describes, builds and stores the
    // snapshot on the background processor.
    fun captureSnapshot() {
        if (!shouldRecord()) return
        val roots = replayState.attachedViews.filter { it.isAttachedToWindow && it.width > 0 && it.height > 0 }
        if (roots.isEmpty()) return
        val nodes = roots.map { walk(it) }
        val width = roots.maxOf { it.width }
        val height = roots.maxOf { it.height }
        val session = sessionId
        val timestamp = System.currentTimeMillis()
        backgroundProcessor.submit {
            val images = ArrayList<NamedImage>()
            val body = nodes.map { describe(it); CssBuilder.buildNodeTree(it, images) }
            val css = images.joinToString("\n") { CssBuilder.buildImageRule(it.image, it.id) }
            val head = ElementNode(3, "head", mapOf(), mutableListOf(ElementNode(4, "style", mapOf(), mutableListOf(TextNode(css, 5)))))
            val html = ElementNode(2, "html", mapOf(), mutableListOf(head, ElementNode(6, "body", mapOf(), body.toMutableList<IdentifiedRecord>())))
            val document = DocumentNode(1, mutableListOf(html))
            val snapshot = gson.toJson(document)
            if (snapshot == lastSnapshot) {
                sessionReplayLogger.logDebugLazy { DiagnosticMessage.LOG_NO_CHANGES() as String }
                return@submit
            }
            lastSnapshot = snapshot
            storeEventsForSession(
                listOf(
                    SnapshotRecord(4, timestamp, mapOf("href" to "", "width" to width, "height" to height), snapshotSequence.incrementAndGet()),
                    SnapshotRecord(2, timestamp, mapOf("node" to document, "initialOffset" to mapOf("left" to 0, "top" to 0)), snapshotSequence.incrementAndGet()),
                ),
                session,
            )
        }
    }

    private fun walk(view: View): ViewNode {
        val cache = walker.viewCache
        val node =
            ViewNode(
                nodeId = cache.identityId(view, null),
                viewClassName = view.javaClass.name,
                left = view.left,
                top = view.top,
                width = view.width,
                height = view.height,
                contentDescription = view.contentDescription?.toString(),
                hasChildren = view is ViewGroup,
                opacity = view.alpha.takeIf { it != 1f },
            )
        node.transientProps.bitmapRendering = cache.resolveViewState(view, System.identityHashCode(view), view.tag as? String)
        if (view is WebView) walker.webViewManager.attachWebView(view, node.nodeId)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                if (child.visibility == View.VISIBLE) node.addChild(walk(child))
            }
        }
        return node
    }

    private fun describe(node: ViewNode) {
        node.transientText = node.transientProps.bitmapRendering?.describe(walker.viewCache, sessionReplayLogger)
        node.childNodes.forEach { describe(it) }
    }
}
