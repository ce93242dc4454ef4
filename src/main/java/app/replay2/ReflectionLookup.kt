/*
 * Resolves on demand the objects that replay code needs: Compose UI classes, fields and methods
 * found by reflection, new factory objects such as a bitmap pool, executor, maps and counter, and
 * fixed log messages. Each constant carries a case index, and invoke() dispatches on it, so the
 * value is rebuilt on every call. Several lookups first read a ReplayLazies value and give null
 * when that value is null, so a class that fails to load also makes the fields and methods found
 * through it null.
 */
package app.replay2

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.node.DelegatingNode

import com.google.android.gms.internal.measurement.f2_2

import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * The declared order of constants does not match their case indices; invoke() goes only by
 * caseIndex, so changing a constant's number changes what it returns, and BitmapRenderingError
 * (29) has no branch of its own and reaches the else message.
 */
internal enum class ReflectionLookup(private val caseIndex: Int) : Function0<Any?> {
    RootMethod(8),
    ComposeViewClass(26),
    ComposeViewCheck(9),
    LayoutNodeClass(10),
    ZSortedChildrenField(11),
    ZSortedChildrenMethod(12),
    MeasurePolicyField(14),
    ChildField(15),
    CoordinatorMethod(16),
    KindSetField(17),
    NodeChainClass(18),
    CurrentField(19),
    NodesField(20),
    HeadField(21),
    OuterCoordinatorMethod(22),
    OwnedLayerClass(24),
    DrawLayerMethod(25),
    BackwardsCompatNodeClass(3),
    ElementField(4),
    CanvasClass(5),
    DelegateField(6),
    ScheduledExecutorFactory(23),
    BitmapPoolFactory(0),
    BitmapRenderingError(29),
    AtomicCounterFactory(7),
    LinkedHashMapFactory(1),
    LinkedMapHolderFactory(27),
    SnapshotDurationMessage(13),
    FullSnapshotMessage(28),
    InvalidSessionMessage(2)
    ;
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                // maxMemory() is in bytes, so the pool gets a fifth of the runtime's memory limit;
                // for a limit of 268435456 bytes, 268435456 / 5 gives 53687091 bytes.
                BitmapPool((java.lang.Runtime.getRuntime().maxMemory() / 5).toInt())
            }
            1 -> {
                LinkedHashMap<Any, Any>()
            }
            2 -> {
                "Session is not being recorded due to invalid sessionId. sessionId must be a positive integer, usually Date().time."
            }
            3 -> {
                try {
                    // Class.forName throws when the class cannot be loaded, and catching Throwable
                    // also covers linkage errors, so either case gives null.
                    Class.forName("androidx.compose.ui.node.BackwardsCompatNode")
                } catch (e: Throwable) {
                    null
                }
            }
            4 -> {
                // When ReplayLazies.backwardsCompatNodeClass is null the let is skipped and the
                // result is null; isAccessible is set so the private field can be read later.
                ReplayLazies.backwardsCompatNodeClass.value?.let { nodeClass ->
                    try {
                        nodeClass.getDeclaredField("element").apply { isAccessible = true }
                    } catch (e: Throwable) {
                        null
                    }
                }
            }
            5 -> {
                Canvas::class.java
            }
            6 -> {
                try {
                    // The lookup runs on DelegatingNode directly rather than on a class loaded by
                    // name; any failure, including a missing field, gives null.
                    DelegatingNode::class.java.getDeclaredField("e").apply { isAccessible = true }
                } catch (e: Throwable) {
                    null
                }
            }
            7 -> {
                // Each call gives a new counter starting at 10.
                AtomicInteger(10)
            }
            8 -> {
                // Passes the AndroidComposeView class and the name getRoot to f2_2.p; unlike the
                // field cases there is no try here, so an exception from f2_2.p is not caught in
                // this method.
                ReplayLazies.composeViewClass.value?.let { f2_2.p(it, "getRoot") }
            }
            9 -> {
                try {
                    // Loading AndroidComposeView by name, so a missing class shows
                    // up here as false instead of as a later error.
                    Class.forName("androidx.compose.ui.platform.AndroidComposeView")
                    true
                } catch (_: Throwable) {
                    false
                }
            }
            10 -> {
                try {
                    Class.forName("androidx.compose.ui.node.LayoutNode")
                } catch (_: Throwable) {
                    null
                }
            }
            11 -> {
                // Cases 11, 14 and 20 share this shape: null when LayoutNodeClass resolved to
                // null, otherwise the named declared field made accessible, or null if that lookup
                // fails.
                ReplayLazies.layoutNodeClass.value?.let { nodeClass ->
                    try {
                        nodeClass.getDeclaredField("_zSortedChildren").apply { isAccessible = true }
                    } catch (e: Throwable) {
                        null
                    }
                }
            }
            12 -> {
                ReplayLazies.layoutNodeClass.value?.let { f2_2.p(it, "getZSortedChildren") }
            }
            // The quotient is computed each time invoke() runs, so the message follows the current
            // values of both DebugEventLogger fields.
            13 -> {
                ("===== Average snapshot duration: " + DebugEventLogger.sampleRate / DebugEventLogger.maxBatchSize + "ms =====")
            }
            14 -> {
                ReplayLazies.layoutNodeClass.value?.let { nodeClass ->
                    try {
                        nodeClass.getDeclaredField("measurePolicy").apply { isAccessible = true }
                    } catch (e: Throwable) {
                        null
                    }
                }
            }
            15 -> {
                // Read from Modifier.Node's own class, so this field does not depend on the
                // LayoutNode or NodeChain lookups.
                try {
                    Modifier.Node::class.java.getDeclaredField("child").apply { isAccessible = true }
                } catch (e: Throwable) {
                    null
                }
            }
            16 -> {
                // ${'$'} inserts a literal dollar sign, so the name passed is
                // getCoordinator$ui_release.
                f2_2.p(Modifier.Node::class.java, "getCoordinator${'$'}ui_release")
            }
            17 -> {
                try {
                    Modifier.Node::class.java.getDeclaredField("kindSet").apply { isAccessible = true }
                } catch (e: Throwable) {
                    null
                }
            }
            18 -> {
                try {
                    Class.forName("androidx.compose.ui.node.NodeChain")
                } catch (e: Throwable) {
                    null
                }
            }
            19 -> {
                // Cases 19 and 21 depend on the NodeChain class from ReplayLazies in the same way.
                ReplayLazies.nodeChainClass.value?.let { chainClass ->
                    try {
                        chainClass.getDeclaredField("current").apply { isAccessible = true }
                    } catch (e: Throwable) {
                        null
                    }
                }
            }
            20 -> {
                ReplayLazies.layoutNodeClass.value?.let { nodeClass ->
                    try {
                        nodeClass.getDeclaredField("nodes").apply { isAccessible = true }
                    } catch (e: Throwable) {
                        null
                    }
                }
            }
            21 -> {
                ReplayLazies.nodeChainClass.value?.let { chainClass ->
                    try {
                        chainClass.getDeclaredField("head").apply { isAccessible = true }
                    } catch (e: Throwable) {
                        null
                    }
                }
            }
            22 -> {
                ReplayLazies.layoutNodeClass.value?.let { f2_2.p(it, "getOuterCoordinator${'$'}ui_release") }
            }
            23 -> {
                // Each call creates a new executor with its own thread; whoever keeps it must shut
                // it down to stop that thread.
                Executors.newSingleThreadScheduledExecutor()
            }
            24 -> {
                try {
                    Class.forName("androidx.compose.ui.node.OwnedLayer")
                } catch (e: Throwable) {
                    null
                }
            }
            25 -> {
                // Looks up drawLayer taking the Compose Canvas class, the same class that case 5
                // returns.
                ReplayLazies.ownedLayerClass.value?.let { f2_2.p(it, "drawLayer", Canvas::class.java) }
            }
            26 -> {
                try {
                    Class.forName("androidx.compose.ui.platform.AndroidComposeView")
                } catch (_: Throwable) {
                    null
                }
            }
            27 -> {
                LinkedMapHolder()
            }
            28 -> {
                "Processing a full snapshot."
            }
            else -> {
                "AndroidViewBitmapRendering: Error getting base64 for bitmap rendering"
            }
        }
    }
}
