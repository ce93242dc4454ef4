/*
 * Defers adding a pre-draw listener until a view is attached to a window, and reacts only to the
 * first attach because the callback removes itself before it adds the listener.
 */
package G0;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Waits for the view to attach, then adds the pre-draw listener to its tree once and unregisters
 * itself.
 */
public final class o1_2 implements View.OnAttachStateChangeListener {
    public final View view;
    public final ViewTreeObserver.OnPreDrawListener listener;
    public final int $r8$classId;

    public o1_2(View view, ViewTreeObserver.OnPreDrawListener listener, int classId) {
        this.view = view;
        this.listener = listener;
        this.$r8$classId = classId;
    }

    @Override
    public final void onViewAttachedToWindow(View attachedView) {
        // Removing itself first means that a later detach and reattach never adds the pre-draw
        // listener a second time.
        this.view.removeOnAttachStateChangeListener(this);
        // The observer is taken from the view that the callback reports, which is the one now
        // attached.
        attachedView.getViewTreeObserver().addOnPreDrawListener(this.listener);
    }

    @Override
    public final void onViewDetachedFromWindow(View detachedView) {
    }
}
