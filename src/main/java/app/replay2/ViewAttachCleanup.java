/*
 * Attach-state listener that cleans up after a view when it detaches. It unregisters itself, then
 * drops the view's id from one of two maps chosen by classId. With 0 the map is a
 * LinkedMapHolder's entries. With any other id it is the ReplayComponents viewCache identity map.
 * Attaching does nothing in either case.
 */
package app.replay2;

import android.view.View;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;

public final class ViewAttachCleanup implements View.OnAttachStateChangeListener {
    public final int $r8$classId;
    public final View view;
    public final Object obj;
    public final int id;

    public ViewAttachCleanup(View view, int id, int classId, Object obj) {
        this.$r8$classId = classId;
        this.view = view;
        this.obj = obj;
        this.id = id;
    }

    private final void onAttachedNoOp(View view) {}

    private final void onDetachedNoOp(View view) {}

    @Override
    public final void onViewAttachedToWindow(View attachedView) {
        int classId = this.$r8$classId;
    }

    @Override
    public final void onViewDetachedFromWindow(View detachedView) {
        switch (this.$r8$classId) {
            case 0:
                {
                    // Unregistering first means a later detach of the same view no longer reaches
                    // this listener.
                    this.view.removeOnAttachStateChangeListener(this);
                    ((LinkedMapHolder) this.obj).entries.remove(Integer.valueOf(this.id));
                    return;
                }
            default:
                {
                    this.view.removeOnAttachStateChangeListener(this);
                    // obj must be a ReplayComponents here and a LinkedMapHolder for classId 0, or
                    // the cast throws ClassCastException. After the counter is reset to 10, the
                    // next IdGenerator.nextId returns 11.
                    Lazy identityIds = ((ReplayComponents) this.obj).viewCache.identityHashIds;
                    ((Map) identityIds.getValue()).remove(Integer.valueOf(this.id));
                    // Restart id numbering once no tracked identities remain
                    if (((Map) identityIds.getValue()).isEmpty()) {
                        ((AtomicInteger) IdGenerator.counter.getValue()).set(10);
                    }
                    return;
                }
        }
    }
}
