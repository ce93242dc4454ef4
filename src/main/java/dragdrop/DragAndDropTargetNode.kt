/*
 * Routes drag and drop events through a tree of target nodes, each holding two links:
 * previousDragAndDropTarget, the child last chosen under the drag position, and
 * nextDragAndDropTarget. dispatchMoved is the only place the choice changes. It finds the child
 * under the position, sends entered and moved to a newly chosen child and exited to the one left,
 * then stores the choice. Entered and changed go down a single link, preferring next, while exited
 * goes down both and clears the stored child. Detaching clears both links, and the latest measured
 * size is kept in rect.
 */
package dragdrop

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.traverseDescendants
import androidx.compose.ui.unit.IntSize
import hittest.HitTesting
import app.paywall.PaywallHelpers
import support.ResolverFactory

/**
 * Forwards drag and drop events to its own target or to the child target under the drag position.
 */
class DragAndDropTargetNode : Modifier.Node(), TraversableNode, LayoutAwareModifierNode {
    var previousDragAndDropTarget: DragAndDropTargetNode? = null
    var nextDragAndDropTarget: DragAndDropTargetNode? = null
    override val traverseKey: Any
        get() = DragAndDropTraverseKey
    /**
     * Starts at zero size and is replaced by onRemeasured on each new measurement.
     */
    var rect: IntSize = IntSize.Zero

    override fun onRemeasured(size: IntSize) {
        rect = size
    }

    override fun onDetach() {
        nextDragAndDropTarget = null
        previousDragAndDropTarget = nextDragAndDropTarget
    }

    /**
     * Asks previous first, then next; a node with neither link returns false.
     */
    fun containsTarget(drag_state: ResolverFactory): Boolean {
        var contains = false
        if (previousDragAndDropTarget != null) {
            contains = previousDragAndDropTarget!!.containsTarget(drag_state)
        } else if (nextDragAndDropTarget != null) {
            contains = nextDragAndDropTarget!!.containsTarget(drag_state)
        }

        return contains
    }

    fun dispatchEntered(drag_state: ResolverFactory) {
        when {
            (nextDragAndDropTarget != null) -> {
                nextDragAndDropTarget!!.dispatchEntered(drag_state)
            }
            (previousDragAndDropTarget != null) -> {
                previousDragAndDropTarget!!.dispatchEntered(drag_state)
            }
        }
    }

    fun dispatchExited(drag_state: ResolverFactory) {
        nextDragAndDropTarget?.dispatchExited(drag_state)
        previousDragAndDropTarget?.dispatchExited(drag_state)
        previousDragAndDropTarget = null
    }

    fun dispatchMoved(drag_state: ResolverFactory) {
        val first_prev_target = previousDragAndDropTarget
        // The stored child is kept while it still contains the drag position, so no descendant
        // walk is needed on those moves. A detached node picks no child.
        val new_target: DragAndDropTargetNode? =
            if (first_prev_target != null &&
                HitTesting.contains(first_prev_target, PaywallHelpers.getDragPosition(drag_state))
            ) {
                first_prev_target
            } else if (!node.isAttached) {
                null
            } else {
                // Find the first descendant under the drag position.
                var match: DragAndDropTargetNode? = null
                traverseDescendants { child ->
                    if (HitTesting.contains(child, PaywallHelpers.getDragPosition(drag_state))) {
                        match = child
                        // Stops at the first hit, so where children overlap, the first one in
                        // traversal order wins.
                        TraverseDescendantsAction.CancelTraversal
                    } else {
                        TraverseDescendantsAction.ContinueTraversal
                    }
                }
                match
            }

        // Tracing the cases: with nothing stored and A found, A is entered and moved. With A
        // stored and nothing found, next is entered and moved and A is exited. Going from A to B
        // enters and moves B, then exits A. When the target stays the same it is only moved.
        if (new_target != null && first_prev_target == null) {
            new_target.dispatchEntered(drag_state)
            new_target.dispatchMoved(drag_state)
            nextDragAndDropTarget?.dispatchExited(drag_state)
        } else if (new_target == null && first_prev_target != null) {
            nextDragAndDropTarget?.let {
                it.dispatchEntered(drag_state)
                it.dispatchMoved(drag_state)
            }
            first_prev_target.dispatchExited(drag_state)
        } else if (new_target != first_prev_target) {
            new_target?.let {
                it.dispatchEntered(drag_state)
                it.dispatchMoved(drag_state)
            }
            first_prev_target?.dispatchExited(drag_state)
        } else if (new_target != null) {
            new_target.dispatchMoved(drag_state)
        } else {
            nextDragAndDropTarget?.dispatchMoved(drag_state)
        }
        // Saved so that the next move is compared against this choice.
        previousDragAndDropTarget = new_target
    }

    fun dispatchChanged(drag_state: ResolverFactory) {
        when {
            (nextDragAndDropTarget != null) -> {
                nextDragAndDropTarget!!.dispatchChanged(drag_state)
            }
            (previousDragAndDropTarget != null) -> {
                previousDragAndDropTarget!!.dispatchChanged(drag_state)
            }
        }
    }
}
