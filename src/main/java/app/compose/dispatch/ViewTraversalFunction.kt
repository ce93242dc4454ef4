/*
 * Performs one of several small callbacks on its argument, using `index` as a number and `target`
 * as a captured object. Kinds 0 and 4 enter and leave the current snapshot, then schedule prefetch
 * of two consecutive items. Kind 1 places a captured item and kind 2 moves focus. Kind 3 walks one
 * child of a captured view group through SessionReplay's hierarchy traversal, one level deeper.
 */
package app.compose.dispatch

import android.view.View
import android.view.ViewGroup

import com.amplitude.android.sessionreplay.SessionReplay

import focus.FocusNode
import functions.BaseLambda
import functions.ObjectRef
import layout.PlaceableItem
import layout.PlacingScope
import lazylayout.PrefetchScope
import snapshots.Snapshots

// `kind` selects what invoke does with its argument and `target`.
class ViewTraversalFunction(
    @JvmField val index: Int,
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : BaseLambda(1), Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = arg as PrefetchScope
                val snapshot = Snapshots.current()
                val observer = snapshot?.readObserver()
                // The snapshot is made current and restored in the same statement, before any
                // scheduling happens.
                Snapshots.restore(snapshot, Snapshots.makeCurrent(snapshot), observer)
                for (i in 0 until 2) {
                    // Prefetch is scheduled for `index` and `index` + 1.
                    scope.schedule(index + i)
                }
                return Unit
            }
            1 -> {
                // The item is placed at x 0 and shifted up by `index` pixels.
                PlacingScope.placeAt(arg as PlacingScope, target as PlaceableItem, 0, -index)
                return Unit
            }
            2 -> {
                // The focus result is written to the shared ObjectRef so the caller can read it,
                // and it is also returned.
                val result = (arg as FocusNode).requestFocusIn(index)
                (target as ObjectRef).element = result
                return result
            }
            3 -> {
                val childIndex = (arg as Number).toInt()
                val childAt: View = ((target as View) as ViewGroup).getChildAt(childIndex)
                // The argument is the child's position in the wrapped view group, and the
                // traversal continues with depth `index` + 1.
                return SessionReplay.`logViewHierarchy$traverseViewHierarchy`(childAt, index + 1)
            }
            else -> {
                // The default branch repeats kind 0 for every other kind value.
                val scope = arg as PrefetchScope
                val snapshot = Snapshots.current()
                val observer = snapshot?.readObserver()
                Snapshots.restore(snapshot, Snapshots.makeCurrent(snapshot), observer)
                for (i in 0 until 2) {
                    scope.schedule(index + i)
                }
                return Unit
            }
        }
    }
}
