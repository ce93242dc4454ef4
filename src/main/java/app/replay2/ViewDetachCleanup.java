/*
 * Undoes a view's registration when it detaches: unregisters itself, removes the DirtyViewTracker
 * from the pre-draw listeners, and drops the id from the LinkedMapHolder. Attach is ignored.
 */
package app.replay2;

import android.view.View;

public final class ViewDetachCleanup implements View.OnAttachStateChangeListener {
    public final View view;
    public final DirtyViewTracker drawingListener;
    public final LinkedMapHolder preDrawListener;
    public final int id;

    public ViewDetachCleanup(View view, DirtyViewTracker drawingListener, LinkedMapHolder preDrawListener, int id) {
        this.view = view;
        this.drawingListener = drawingListener;
        this.preDrawListener = preDrawListener;
        this.id = id;
    }

    @Override
    public final void onViewAttachedToWindow(View attachedView) {
    }

    @Override
    public final void onViewDetachedFromWindow(View detachedView) {
        this.view.removeOnAttachStateChangeListener(this);
        // The detached view's current ViewTreeObserver is used, not one kept from registration.
        detachedView.getViewTreeObserver().removeOnPreDrawListener(this.drawingListener);
        this.preDrawListener.entries.remove(Integer.valueOf(this.id));
    }
}
