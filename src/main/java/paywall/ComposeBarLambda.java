package paywall;

import app.dispatch.ButtonHost;
import app.dispatch.ImageFileSaver;

import runtime.Composer2;
import runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Slot that renders ButtonHost.Content with the captured content in every branch. Branches 0 to 7
 * are identical and pass 0 as the last argument; only other values pass 6.
 */
public final class ComposeBarLambda implements Function2 {
    public final int branch;
    public final ImageFileSaver content;

    public ComposeBarLambda(final ImageFileSaver imageFileSaver, int branch) {
        this.branch = branch;
        this.content = imageFileSaver;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer2 obj = (Composer2)p1;
        // Changed-flags word from Compose. Low bits 0b10 with a skipping composer mean nothing
        // changed, and the call is skipped.
        final int intValue = ((Number)p2).intValue();
        switch (this.branch) {
            case 7: {
                if ((intValue & 0x3) == 0x2 && ((ComposerImpl)obj).getSkipping()) {
                    ((ComposerImpl)obj).skipToGroupEnd();
                    break;
                }
                // obj is already a Composer2, so dropping the cast here behaves the same as in the
                // other branches.
                ButtonHost.Content(this.content, null, null, obj, 0);
                break;
            }
            case 6: {
                if ((intValue & 0x3) == 0x2 && ((ComposerImpl)obj).getSkipping()) {
                    ((ComposerImpl)obj).skipToGroupEnd();
                    break;
                }
                ButtonHost.Content(this.content, null, null, (Composer2)obj, 0);
                break;
            }
            case 5: {
                if ((intValue & 0x3) == 0x2 && ((ComposerImpl)obj).getSkipping()) {
                    ((ComposerImpl)obj).skipToGroupEnd();
                    break;
                }
                ButtonHost.Content(this.content, null, null, (Composer2)obj, 0);
                break;
            }
            case 4: {
                if ((intValue & 0x3) == 0x2 && ((ComposerImpl)obj).getSkipping()) {
                    ((ComposerImpl)obj).skipToGroupEnd();
                    break;
                }
                ButtonHost.Content(this.content, null, null, (Composer2)obj, 0);
                break;
            }
            case 3: {
                if ((intValue & 0x3) == 0x2 && ((ComposerImpl)obj).getSkipping()) {
                    ((ComposerImpl)obj).skipToGroupEnd();
                    break;
                }
                ButtonHost.Content(this.content, null, null, (Composer2)obj, 0);
                break;
            }
            case 2: {
                if ((intValue & 0x3) == 0x2 && ((ComposerImpl)obj).getSkipping()) {
                    ((ComposerImpl)obj).skipToGroupEnd();
                    break;
                }
                ButtonHost.Content(this.content, null, null, (Composer2)obj, 0);
                break;
            }
            case 1: {
                if ((intValue & 0x3) == 0x2 && ((ComposerImpl)obj).getSkipping()) {
                    ((ComposerImpl)obj).skipToGroupEnd();
                    break;
                }
                ButtonHost.Content(this.content, null, null, (Composer2)obj, 0);
                break;
            }
            case 0: {
                if ((intValue & 0x3) == 0x2 && ((ComposerImpl)obj).getSkipping()) {
                    ((ComposerImpl)obj).skipToGroupEnd();
                    break;
                }
                ButtonHost.Content(this.content, null, null, (Composer2)obj, 0);
                break;
            }
            default: {
                if ((intValue & 0x3) == 0x2 && ((ComposerImpl)obj).getSkipping()) {
                    ((ComposerImpl)obj).skipToGroupEnd();
                    break;
                }
                // Only branch that passes 6 rather than 0. Branches 0 to 7 never reach it.
                ButtonHost.Content(this.content, null, null, (Composer2)obj, 6);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
