/*
 * Builds a log line naming a PictureSnapshot's viewId. classId 0 gives the hardware-acceleration
 * text and any other id gives the software-bitmap text.
 */
package app.replay2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class RenderingModeLog extends Lambda implements Function0 {
    public final int $r8$classId;
    public final PictureSnapshot this$0;

    public RenderingModeLog(PictureSnapshot pictureSnapshot, int classId) {
        super(0);
        this.$r8$classId = classId;
        this.this$0 = pictureSnapshot;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // viewId is read at invoke time, so the line shows its value then.
                return "Using hardware acceleration for rendering: " + this.this$0.viewId;
            default:
                return "Using software rendering for bitmap: " + this.this$0.viewId;
        }
    }
}
