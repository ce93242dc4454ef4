/*
 * Holds one object in `target`, and each method casts `target` to the single type that method
 * needs. A method therefore works only on an instance built with the matching constructor or depth
 * code. The roles include SharedPreferences access, soft keyboard control, a depth-sorted set of
 * layout nodes, a ReentrantLock, consent source maps, analytics session handling, scroll animation
 * and a descriptor copy builder that ignores every change. The session methods form a chain:
 * checkForeground and updateSession mark a session as pending in the store, then call
 * startSession, which writes the new session id and clears the pending flag. Of the methods, only
 * animateScroll reassigns `target` after construction.
 */
package app.compose.dispatch

import accessibility.NodeInfo
import accessibility.NodeProviderApi26
import accessibility.NodeProviderLegacy
import analytics.AnalyticsClient
import animation.AnimState
import animation.AnimStates
import animation.Converters
import animation.FloatVector
import annotations.Annotations
import checks.Checks
import coroutines.Launcher
import coroutines.TaskScope
import deferred.LazyValue
import deferred.LazyValues
import descriptors.CallableKind
import descriptors.CopyBuilder
import descriptors.FunctionDescriptor
import descriptors.Modality
import descriptors.OwnerDescriptor
import descriptors.PackageFragmentProvider
import descriptors.Visibility
import deserialized.DeserializedPackage
import errortypes.ErrorFunction
import events.EventListener
import items.ItemContent
import lazylayout.ContinueScrollAnimation
import lazylayout.IntervalList
import lazylayout.ScrollDefaults
import lazylayout.StartScrollAnimation
import loggers.DefaultLoggerProvider
import logging.Logger
import measurement.ConsentSettings
import measurement.ConsentSource
import measurement.ConsentStatus
import measurement.ConsentType
import measurement.ErrorCallback
import measurement.EventLogger
import measurement.LogBridge
import measurement.LogChannel
import measurement.MeasurementComponent
import measurement.MeasurementCore
import measurement.SessionManager
import names.ClassIdentifier
import names.SimpleName
import network.NetworkCallback
import node.NodeComparator
import node.NodeDepthSet
import packages.ReceiverParameter
import serialization.ClassData
import serialization.ClassDataFinder
import snapshots.Snapshots
import splash.SplashScreenCompat
import splashmodern.ModernSplashScreen
import storage.StorageLock
import tasks.PendingTask
import tasks.SuccessListener
import tasks.TaskHolder
import types.KotlinTypeRef
import unit.PixelDensity
import viewcompat.ViewAction
import viewcompat.ViewRunnable

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.compose.ui.node.LayoutNode

import com.google.android.gms.internal.measurement.K1_2
import com.google.android.gms.internal.measurement.Z_2
import com.google.android.gms.internal.measurement.j0_2
import com.google.android.gms.internal.measurement.m0_2

import java.util.EnumMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantLock

import pro.renvelio.android.ui.MainActivity

// `depth` selects which role `target` plays for this instance.
@Suppress("UNCHECKED_CAST")
open class MultiTypeWrapper : ClassDataFinder, StorageLock, ErrorCallback, CopyBuilder, SuccessListener {

    /**
     * Code that picks the role: each constructor below sets a fixed value, and toString branches
     * on it for 10 and 14.
     */
    @JvmField
    val depth: Int

    /**
     * Mutable because animateScroll swaps the animation state it holds. Every other method only
     * reads it.
     */
    @JvmField
    var target: Any?

    constructor(depth: Int, target: Any?) {
        this.depth = depth
        this.target = target
    }

    companion object {
        @JvmStatic
        fun fromStatusCode(code: String?): MultiTypeWrapper {
            // Only a string of exactly one character is decoded. An empty string, null or a longer
            // string such as "ab" falls to UNINITIALIZED.
            val status = if (!TextUtils.isEmpty(code) && code!!.length <= 1) {
                ConsentSettings.statusFromCode(code[0])
            } else {
                ConsentStatus.UNINITIALIZED
            }
            // The result uses depth 15, which none of the depth-only branches below handle.
            return MultiTypeWrapper(15, status)
        }
    }

    /**
     * The logger comes from the lazy value set up by the depth-only constructor's default branch,
     * so it is created on first access.
     */
    fun getLogger(amplitude: AnalyticsClient): Logger {
        return (target as LazyValue<*>).value as Logger
    }

    fun getLong(key: String, defaultValue: Long): Long {
        // Reads through the SharedPreferences given to the depth 1 constructor. The default is
        // returned when the key is absent.
        return (target as SharedPreferences).getLong(key, defaultValue)
    }

    /**
     * Does nothing when no view is wrapped. Otherwise it asks the input method service to hide the
     * keyboard for the view's window token.
     */
    fun hideSoftInput() {
        val view = target as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun isFullLine(index: Int): Boolean {
        if (index >= 0) {
            val intervals = target as IntervalList<*>
            if (index < intervals.size) {
                intervals.get(index).value as ItemContent
            }
        }
        return false
    }

    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * commit writes synchronously and returns whether the write succeeded, and that result is
     * passed back to the caller.
     */
    fun putLong(key: String, value: Long): Boolean {
        return (target as SharedPreferences).edit().putLong(key, value).commit()
    }

    fun registerEventListener(listener: EventListener) {
        // `service.c` is the shared list of registered listener pairs. It is locked while it is
        // searched and extended, so concurrent registrations cannot both add the same listener.
        val service = target as m0_2
        val listeners = service.c
        val wrapper: j0_2
        synchronized(listeners) {
            for (i in 0 until listeners.size) {
                // Duplicates are detected by comparing against the first element of each stored
                // pair, which is the caller's listener rather than its wrapper.
                if (listener == (listeners.get(i) as Pair<*, *>).first) {
                    Log.w("FA", "OnEventListener already registered.")
                    return
                }
            }
            wrapper = j0_2(listener)
            // The pair is recorded before any registration attempt, so a later failure still
            // leaves the listener in the list.
            listeners.add(Pair(listener, wrapper))
        }
        // When `service.f` is present, the wrapper is registered directly on the calling thread. A
        // success returns at once.
        if (service.f != null) {
            try {
                service.f.registerOnMeasurementEventListener(wrapper)
                return
            } catch (exception: Exception) {
                // Only these exception types cause a retry on another thread. Any other exception
                // is rethrown to the caller.
                if (exception is RemoteException ||
                    exception is BadParcelableException ||
                    exception is IllegalArgumentException ||
                    exception is IllegalStateException ||
                    exception is NetworkOnMainThreadException ||
                    exception is NullPointerException ||
                    exception is SecurityException ||
                    exception is UnsupportedOperationException
                ) {
                    Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
                } else {
                    throw exception
                }
            }
        }
        // Reached when `service.f` is null or the direct call failed with one of the listed
        // exceptions. The wrapper is handed to `service.c` through Z_2.
        service.c(Z_2(service, wrapper))
    }

    fun remove(node: LayoutNode): Boolean {
        // Unattached nodes are reported through Checks.fail before the removal is delegated to the
        // depth-sorted set.
        if (!node.isAttached) {
            Checks.fail("DepthSortedSet.remove called on an unattached node")
        }
        return (target as NodeDepthSet).remove(node)
    }

    fun showSoftInput() {
        val root = target as View? ?: return
        var view: View?
        if (!root.isInEditMode && !root.onCheckIsTextEditor()) {
            view = root.rootView.findFocus()
        } else {
            root.requestFocus()
            view = root
        }
        // If nothing in the window is focused, the window's content view is used instead.
        if (view == null) {
            view = root.rootView.findViewById<View>(android.R.id.content)
        }
        // The runnable is posted only when the chosen view's window has focus. Otherwise the
        // request is silently dropped.
        if (view != null && view.hasWindowFocus()) {
            view.post(ViewRunnable(0, view))
        }
    }

    fun animateScroll(delta: Float, density: PixelDensity, scope: TaskScope) {
        // Small deltas are ignored. The threshold is in density-independent units and converted to
        // pixels, so the cutoff scales with screen density.
        if (delta <= density.toPx(ScrollDefaults.threshold)) {
            return
        }
        val snapshot = Snapshots.current()
        val observer = snapshot?.readObserver()
        // The current snapshot is entered for the state reads below and is always restored in the
        // finally block, even if a cast fails.
        val previous = Snapshots.makeCurrent(snapshot)
        try {
            val current = ((target as AnimState).valueHolder.value as Number).toFloat()
            val state = target as AnimState
            if (state.running) {
                // A running animation keeps going from its present value, shifted by the delta.
                // For example, a value of 100 with a delta of 20 becomes 80.
                target = AnimStates.copy(state, current - delta, 0.0f, 30)
                Launcher.launch(scope, null, ContinueScrollAnimation(this, null), 3)
            } else {
                // An idle animation gets a fresh state starting at -delta, and a start coroutine
                // is launched instead of a continue coroutine.
                target = AnimState(Converters.floatConverter, -delta, null, 60)
                Launcher.launch(scope, null, StartScrollAnimation(this, null), 3)
            }
        } finally {
            Snapshots.restore(snapshot, previous, observer)
        }
    }

    fun checkForeground() {
        val manager = target as SessionManager
        manager.checkThread()
        val core = manager.core as MeasurementCore
        val store = core.store
        MeasurementCore.checkStore(store)
        // Nothing happens unless the stored session has expired at the current wall-clock time.
        if (store.isSessionExpired(System.currentTimeMillis())) {
            val currentStore = core.store
            MeasurementCore.checkStore(currentStore)
            // The pending flag is set even when the app is not in the foreground, so a later
            // updateSession call will start the session.
            currentStore.sessionPending.set(true)
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            // A new session starts at once only if this process currently has foreground
            // importance.
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                val logger = core.logger
                MeasurementCore.checkLogger(logger)
                logger.debugLog.log("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    fun logAtLevel(level: Int, message: String, args: List<*>, service: Boolean, monitor: Boolean) {
        // Level codes are shifted down by one before mapping. Level 1 maps to critical, 2 to
        // error, 4 to debug and 5 to warning, and any other level, such as 3, maps to info.
        val levelIndex = level - 1
        val component: MeasurementComponent = target as LogBridge
        val channel: LogChannel
        if (levelIndex != 0) {
            if (levelIndex != 1) {
                if (levelIndex != 3) {
                    if (levelIndex != 4) {
                        val logger = (component.core as MeasurementCore).logger
                        MeasurementCore.checkLogger(logger)
                        channel = logger.infoLog
                    } else if (service) {
                        val logger = (component.core as MeasurementCore).logger
                        MeasurementCore.checkLogger(logger)
                        channel = logger.warningServiceLog
                    } else if (!monitor) {
                        val logger = (component.core as MeasurementCore).logger
                        MeasurementCore.checkLogger(logger)
                        channel = logger.warningLog
                    } else {
                        val logger = (component.core as MeasurementCore).logger
                        MeasurementCore.checkLogger(logger)
                        channel = logger.warningMonitorLog
                    }
                } else {
                    val logger = (component.core as MeasurementCore).logger
                    MeasurementCore.checkLogger(logger)
                    channel = logger.debugLog
                }
            } else if (service) {
                val logger = (component.core as MeasurementCore).logger
                MeasurementCore.checkLogger(logger)
                channel = logger.errorServiceLog
            } else if (!monitor) {
                val logger = (component.core as MeasurementCore).logger
                MeasurementCore.checkLogger(logger)
                channel = logger.errorLog
            } else {
                val logger = (component.core as MeasurementCore).logger
                MeasurementCore.checkLogger(logger)
                channel = logger.errorMonitorLog
            }
        } else {
            val logger = (component.core as MeasurementCore).logger
            MeasurementCore.checkLogger(logger)
            channel = logger.criticalLog
        }
        // The argument count picks the overload. With no arguments or more than three, only the
        // message is logged and the arguments are dropped.
        when (args.size) {
            1 -> channel.logWithValue(args[0], message)
            2 -> channel.logWithPair(message, args[0], args[1])
            3 -> channel.logWithTriple(message, args[0], args[1], args[2])
            else -> channel.log(message)
        }
    }

    fun updateSession(time: Long) {
        val manager = target as SessionManager
        // Unlike checkForeground, this also runs the manager's state check before touching the
        // store.
        manager.checkThread()
        manager.checkState()
        val core = manager.core as MeasurementCore
        val store = core.store
        MeasurementCore.checkStore(store)
        val expired = store.isSessionExpired(time)
        val currentStore = core.store
        // An expired session marks a new one as pending and resets the current session data before
        // the active time is updated.
        if (expired) {
            MeasurementCore.checkStore(currentStore)
            currentStore.sessionPending.set(true)
            core.getSessionData().reset()
        }
        MeasurementCore.checkStore(currentStore)
        // The last active time is recorded on every call, whether or not the session expired.
        currentStore.lastActiveTime.set(time)
        // A new session starts if one is pending, either from this call's expiry or left over from
        // an earlier checkForeground.
        if (currentStore.sessionPending.get()) {
            startSession(time)
        }
    }

    fun setSourceFromCode(type: ConsentType, code: Int) {
        // Two codes map to API: both -20 and 0 give API. Any code not listed, for example 10,
        // gives UNSET.
        val source = when (code) {
            -30 -> ConsentSource.TCF
            -20 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            0 -> ConsentSource.API
            30 -> ConsentSource.INITIALIZATION
            else -> ConsentSource.UNSET
        }
        (target as EnumMap<ConsentType, ConsentSource>).put(type, source)
    }

    fun startSession(time: Long) {
        val manager = target as SessionManager
        manager.checkThread()
        val core = manager.core as MeasurementCore
        // Only an enabled core starts a session. When disabled, the pending flag stays set.
        if (core.isEnabled()) {
            val store = core.store
            MeasurementCore.checkStore(store)
            store.lastActiveTime.set(time)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val logger = core.logger
            MeasurementCore.checkLogger(logger)
            logger.debugLog.logWithValue(elapsedRealtime, "Session started, time")
            // The session id is the start time in whole seconds. For example, a time of 12_345_678
            // ms gives id 12_345.
            val sessionId = time / 1000L
            val eventLogger = core.eventLogger
            MeasurementCore.checkComponent(eventLogger)
            // The id is set as the "_sid" user property before it is stored, and the pending flag
            // is cleared only after that.
            eventLogger.setUserProperty(time, sessionId, "auto", "_sid")
            MeasurementCore.checkStore(store)
            store.sessionId.set(sessionId)
            store.sessionPending.set(false)
            val bundle = Bundle()
            bundle.putLong("_sid", sessionId)
            MeasurementCore.checkComponent(eventLogger)
            // The session-start event carries the same id under "_sid".
            eventLogger.logEventAt(time, bundle, "auto", "_s")
            val referrer = store.referrer.get()
            // A second event carrying the referrer is logged only when the stored referrer is
            // non-empty.
            if (!TextUtils.isEmpty(referrer)) {
                val referrerBundle = Bundle()
                referrerBundle.putString("_ffr", referrer)
                MeasurementCore.checkComponent(eventLogger)
                eventLogger.logEventAt(time, referrerBundle, "auto", "_ssr")
            }
        }
    }

    fun setSource(type: ConsentType, source: ConsentSource) {
        (target as EnumMap<ConsentType, ConsentSource>).put(type, source)
    }

    override fun findClassData(classId: ClassIdentifier): ClassData? {
        val packageFqName = classId.packageFqName
        // Fragments for the class's package are scanned in the order K1_2.D returns them.
        // Fragments that are not DeserializedPackage are skipped.
        for (fragment in K1_2.D(target as PackageFragmentProvider, packageFqName) as ArrayList<*>) {
            if (fragment is DeserializedPackage) {
                val classData = fragment.classDataFinder.findClassData(classId)
                // The first fragment that knows the class wins. If no fragment matches, the result
                // is null.
                if (classData != null) {
                    return classData
                }
            }
        }
        return null
    }

    override fun onError(origin: String?, event: String?, bundle: Bundle?) {
        // Only calls with an empty or null origin are accepted. Any other origin throws after
        // `target` has been cast.
        val empty = TextUtils.isEmpty(origin)
        val eventLogger = target as EventLogger
        if (!empty) {
            throw IllegalStateException("Unexpected call on client side")
        }
        // The error bundle is logged as an "_err" event under the "auto" origin, stamped with the
        // current time.
        eventLogger.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis())
    }

    /**
     * Every builder step returns this builder unchanged, so all requested modifications are
     * ignored.
     */
    override fun makeHidden(): CopyBuilder {
        return this
    }

    override fun withModality(modality: Modality): CopyBuilder {
        return this
    }

    /**
     * Building yields the wrapped ErrorFunction itself, no matter which builder calls came before.
     */
    override fun build(): FunctionDescriptor {
        return target as ErrorFunction
    }

    override fun withKind(kind: CallableKind?): CopyBuilder {
        return this
    }

    override fun withContextParameters(parameters: kotlin.collections.I_2): CopyBuilder {
        return this
    }

    override fun withDispatchReceiver(receiver: ReceiverParameter?): CopyBuilder {
        return this
    }

    override fun withValueParameters(parameters: List<*>): CopyBuilder {
        return this
    }

    override fun withAdditionalAnnotations(additionalAnnotations: Annotations): CopyBuilder {
        return this
    }

    /**
     * This must pair with an earlier lock on the same thread. ReentrantLock throws
     * IllegalMonitorStateException when the current thread does not hold it.
     */
    override fun unlock() {
        (target as ReentrantLock).unlock()
    }

    /**
     * Blocks until the wrapped ReentrantLock is acquired. A thread that already holds it re-enters
     * and must unlock once per lock.
     */
    override fun lock() {
        (target as ReentrantLock).lock()
    }

    /**
     * `target` must itself be a wrapper whose `target` holds a task. That inner task is completed
     * whatever the result was.
     */
    override fun onSuccess(result: Any?) {
        ((target as MultiTypeWrapper).target as TaskHolder).task.complete()
    }

    override fun makePublic(): CopyBuilder {
        return this
    }

    override fun withName(name: SimpleName): CopyBuilder {
        return this
    }

    override fun withVisibility(visibility: Visibility): CopyBuilder {
        return this
    }

    override fun preserveSourceInfo(): CopyBuilder {
        return this
    }

    override fun withType(type: KotlinTypeRef): CopyBuilder {
        return this
    }

    override fun withUserData(): CopyBuilder {
        return this
    }

    override fun forkIfNecessary(): CopyBuilder {
        return this
    }

    override fun withOwner(owner: OwnerDescriptor): CopyBuilder {
        return this
    }

    override fun toString(): String {
        when (depth) {
            // Depth 10 prints the wrapped node set. Depth 14 prints the consent sources, and any
            // other depth uses the default Object text.
            10 -> return (target as NodeDepthSet).toString()
            14 -> {
                // The text starts with "1" and then has one source code per consent type, in enum
                // order. A type with no entry contributes UNSET's code.
                val builder = StringBuilder("1")
                for (type in ConsentType.values()) {
                    var source = (target as EnumMap<ConsentType, ConsentSource>).get(type)
                    if (source == null) {
                        source = ConsentSource.UNSET
                    }
                    builder.append(source.code)
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    override fun substitute(): CopyBuilder {
        return this
    }

    fun add(node: LayoutNode) {
        // Like remove, an unattached node is reported through Checks.fail before it is added to
        // the set.
        if (!node.isAttached) {
            Checks.fail("DepthSortedSet.add called on an unattached node")
        }
        (target as NodeDepthSet).add(node)
    }

    fun addExtraData(virtualViewId: Int, info: NodeInfo?, key: String?, arguments: Bundle?) {}

    fun createNodeInfo(virtualViewId: Int): NodeInfo? {
        return null
    }

    /**
     * Unlike putLong, the commit result is discarded.
     */
    fun remove(key: String) {
        (target as SharedPreferences).edit().remove(key).commit()
    }

    fun findFocus(focus: Int): NodeInfo? {
        return null
    }

    constructor(bridge: LogBridge) {
        depth = 17
        target = bridge
    }

    constructor(eventLogger: EventLogger) {
        depth = 18
        target = eventLogger
    }

    constructor(manager: SessionManager) {
        depth = 20
        target = manager
    }

    constructor(sources: EnumMap<ConsentType, ConsentSource>) {
        depth = 14
        // The entries are copied into a new EnumMap, so later setSource calls do not change the
        // caller's map.
        val copy = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        target = copy
        copy.putAll(sources)
    }

    constructor(sharedPreferences: SharedPreferences) {
        depth = 1
        target = sharedPreferences
    }

    constructor(depth: Int) {
        this.depth = depth
        // Depth codes without a case here, such as 0, get a lazily created logger.
        when (depth) {
            4 -> {
                val converter = Converters.floatConverter
                val initial = 0.0f
                target = AnimState(converter, initial, FloatVector(0.0f), Long.MIN_VALUE, Long.MIN_VALUE, false)
            }
            10 -> target = NodeDepthSet(NodeComparator.instance)
            14 -> target = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            22 -> {
                if (Build.VERSION.SDK_INT >= 26) {
                    // The node provider receives this wrapper, and the provider class is chosen by
                    // API level, 26 or newer versus older.
                    target = NodeProviderApi26(this)
                } else {
                    target = NodeProviderLegacy(this)
                }
            }
            // Depth 25 nests a depth 27 wrapper that holds a new PendingTask. This is the shape
            // onSuccess expects.
            25 -> target = MultiTypeWrapper(27)
            27 -> target = PendingTask()
            else -> target = LazyValues.create(DefaultLoggerProvider.instance)
        }
    }

    constructor(packageFragmentProvider: PackageFragmentProvider) {
        depth = 5
        target = packageFragmentProvider
    }

    constructor(context: Context, logger: Logger, networkCallback: NetworkCallback) {
        depth = 3
        target = networkCallback
    }

    constructor(ctx: MainActivity) {
        depth = 7
        val splash: SplashScreenCompat
        // On API 31 and newer the modern splash implementation is used. install runs before the
        // splash object is stored.
        if (Build.VERSION.SDK_INT >= 31) {
            splash = ModernSplashScreen(ctx)
        } else {
            splash = SplashScreenCompat(ctx)
        }
        splash.install()
        target = splash
    }

    constructor(lock: ReentrantLock) {
        depth = 9
        target = lock
    }

    constructor(view: View) {
        depth = 13
        // From API 30, a ViewAction holds the view. Below that, a depth 12 wrapper holds it, and
        // that wrapper's keyboard methods cast `target` to View.
        if (Build.VERSION.SDK_INT >= 30) {
            val action = ViewAction(12, view)
            action.view = view
            target = action
        } else {
            target = MultiTypeWrapper(12, view)
        }
    }

    constructor(runnable: Runnable) {
        // The runnable is not stored. `target` starts as an empty copy-on-write list.
        depth = 11
        target = CopyOnWriteArrayList<Any?>()
        HashMap<Any?, Any?>()
    }
}
