package app.replay2

import android.graphics.Point
import android.view.View

import curtains.touchEventInterceptors

// Tracks listener references for cleanup
internal class ViewListenerTracker {
    // Views currently being tracked
    val attachedViews = ArrayList<View>()

    // Map to store listeners per view for cleanup
    val listenersByView = HashMap<View, WindowListenerHolder>()

    // Touch state tracking
    @Volatile
    var isTracking = false
    var touchState: HierarchyNode? = null
    var lastPoint: Point? = null
    var lastTimestamp: Long? = null

    var pendingCallbacks: ArrayList<TimedPoint> = ArrayList()

    /**
     * Stops tracking the view and removes the listeners registered for it.
     */
    fun untrackView(view: View) {
        // Removes only the first matching entry, since ArrayList allows duplicates.
        attachedViews.remove(view)

        // A view with no stored holder unregisters nothing; otherwise all three listeners are
        // removed before its map entry is dropped.
        listenersByView[view]?.let { holder ->
            view.viewTreeObserver.removeOnPreDrawListener(holder.drawListener)
            view.viewTreeObserver.removeOnGlobalLayoutListener(holder.layoutListener)
            holder.window.touchEventInterceptors.remove(holder.touchListener)
            listenersByView.remove(view)
        }
    }
}
