/*
 * Before each draw pass, collects the hash codes of dirty views in a tree so callers can check
 * them and remove them afterwards.
 */
package app.replay2

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.children
import java.lang.ref.WeakReference

// Records which views of the tree are dirty before each draw
internal class DirtyViewTracker(rootView: View) : ViewTreeObserver.OnPreDrawListener {
    /**
     * The weak reference lets the root be collected; after that, onPreDraw just leaves the set
     * empty.
     */
    val rootViewRef = WeakReference(rootView)
    val dirtyViews = LinkedHashSet<Int>()

    fun markDirtyViews(view: View) {
        if (view.isDirty()) {
            dirtyViews.add(view.hashCode())
        }
        if (view is ViewGroup) {
            for (child in view.children) {
                markDirtyViews(child)
            }
        }
    }

    override fun onPreDraw(): Boolean {
        // Clearing first keeps only the current pass's dirty views.
        dirtyViews.clear()

        rootViewRef.get()?.let { root ->
            markDirtyViews(root)
        }
        return true // continue drawing
    }
}
