/*
 * Holds traversal callbacks, each taking one visited node. They report back only through the
 * Ref.BooleanRef given at construction, so a flag set during one visit is seen by later visits and
 * by the caller after the walk. Two of them return TraverseDescendantsAction values to steer a
 * descendant walk, and DragAndDropOnEntered returns a Boolean.
 */
package dragdrop

import androidx.compose.foundation.gestures.ScrollableContainerNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import diagnostics.DiagnosticLog
import kotlin.jvm.internal.Ref
import nodes.DragEventData
import support.ResolverFactory

interface DragAndDropCallbacks : (Any?) -> Any {
    // The event and node are accepted but not used.
    class DragAndDropOnExiteMoveCombine(
        event: ResolverFactory,
        node: DragAndDropTargetNode,
        private val drag_movd: Ref.BooleanRef,
    ) : DragAndDropCallbacks {
        override fun invoke(target: Any?): Any {
            val child = target as DragAndDropTargetNode
            // Detached nodes are skipped together with their whole subtree, so their links are
            // left as they are.
            if (!child.isAttached) {
                return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
            if (child.nextDragAndDropTarget != null) {
                DiagnosticLog.warn("DragAndDropTarget self reference must be null at the start of a drag and drop session")
            }
            child.nextDragAndDropTarget = null
            drag_movd.element = drag_movd.element
            return TraverseDescendantsAction.ContinueTraversal
        }
    }

    class DragAndDropOnEndedCancel(private val flag: Ref.BooleanRef) : DragAndDropCallbacks {
        override fun invoke(node: Any?): Any =
            if ((node as DragEventData).cancelled) {
                flag.element = false
                TraverseDescendantsAction.CancelTraversal
            } else {
                TraverseDescendantsAction.ContinueTraversal
            }
    }

    class DragAndDropOnEntered(private val it: Ref.BooleanRef) : DragAndDropCallbacks {
        override fun invoke(node: Any?): Any {
            val traversable = node as TraversableNode
            // Once any visited container is enabled, the flag stays true. The result is true until
            // then: for nodes that are disabled, disabled, then enabled, the calls return true,
            // true, false.
            it.element = it.element || (traversable as ScrollableContainerNode).enabled
            return !it.element
        }
    }
}
