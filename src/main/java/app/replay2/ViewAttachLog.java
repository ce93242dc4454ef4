/*
 * Builds attach and detach log lines for a view. classId 0 adds whether the view is VISIBLE.
 */
package app.replay2;

import kotlin.jvm.internal.Lambda;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ViewAttachLog extends Lambda implements Function0 {
    public final int $r8$classId;
    public final View $view;

    public ViewAttachLog(View view, int classId) {
        super(0);
        this.$r8$classId = classId;
        this.$view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                {
                    StringBuilder builder = new StringBuilder("[attachToView] view=");
                    View view = this.$view;
                    // Visibility is read when the message is built, which can differ from its
                    // value at the moment of attach.
                    return builder.append(view).append(". Visible: ").append(view.getVisibility() == View.VISIBLE).toString();
                }
            default:
                return "[detachFromView] view=" + this.$view;
        }
    }
}
