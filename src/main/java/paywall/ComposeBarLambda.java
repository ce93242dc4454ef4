/*
 * Composable slot body that shows a Material 3 SnackbarHost for the captured SnackbarHostState.
 * invoke receives the Composer and an int of change flags. It lets the composer skip the group
 * when allowed, and otherwise calls SnackbarHost with null modifier and snackbar arguments. The
 * branch only decides whether the fifth argument is 0 or 6.
 */
package paywall;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Slot that renders SnackbarHost with the captured content in every branch. Branches 0 to 7
 * are identical and pass 0 as the last argument; only other values pass 6.
 */
public final class ComposeBarLambda implements Function2 {
    /**
     * Fixed at construction. Values 0 through 7 select the same call, and any other value falls to
     * the default case.
     */
    public final int branch;
    /**
     * Host state handed unchanged to every SnackbarHost call; the constructor receives it as
     * imageFileSaver.
     */
    public final SnackbarHostState content;

    public ComposeBarLambda(final SnackbarHostState imageFileSaver, int branch) {
        this.branch = branch;
        this.content = imageFileSaver;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // The slot is called with a Composer and an Integer. Other argument types fail these casts
        // with ClassCastException.
        final Composer obj = (Composer)p1;
        final int intValue = ((Number)p2).intValue();
        switch (this.branch) {
            case 7: {
                // Skips only when the low two flag bits equal 2 and the composer reports it can
                // skip. For example, flags 2 or 6 with skipping true skip the call, while flags 0,
                // 1 or 3 always render.
                if ((intValue & 0x3) == 0x2 && obj.getSkipping()) {
                    // Keeps the group as previously composed, so SnackbarHost is not re-run on
                    // this pass.
                    obj.skipToGroupEnd();
                    break;
                }
                // obj is already a Composer, so dropping the cast here behaves the same as in the
                // other branches.
                SnackbarHostKt.SnackbarHost(this.content, null, null, obj, 0, 6);
                break;
            }
            case 6: {
                if ((intValue & 0x3) == 0x2 && obj.getSkipping()) {
                    obj.skipToGroupEnd();
                    break;
                }
                SnackbarHostKt.SnackbarHost(this.content, null, null, obj, 0, 6);
                break;
            }
            case 5: {
                if ((intValue & 0x3) == 0x2 && obj.getSkipping()) {
                    obj.skipToGroupEnd();
                    break;
                }
                SnackbarHostKt.SnackbarHost(this.content, null, null, obj, 0, 6);
                break;
            }
            case 4: {
                if ((intValue & 0x3) == 0x2 && obj.getSkipping()) {
                    obj.skipToGroupEnd();
                    break;
                }
                SnackbarHostKt.SnackbarHost(this.content, null, null, obj, 0, 6);
                break;
            }
            case 3: {
                if ((intValue & 0x3) == 0x2 && obj.getSkipping()) {
                    obj.skipToGroupEnd();
                    break;
                }
                SnackbarHostKt.SnackbarHost(this.content, null, null, obj, 0, 6);
                break;
            }
            case 2: {
                if ((intValue & 0x3) == 0x2 && obj.getSkipping()) {
                    obj.skipToGroupEnd();
                    break;
                }
                SnackbarHostKt.SnackbarHost(this.content, null, null, obj, 0, 6);
                break;
            }
            case 1: {
                if ((intValue & 0x3) == 0x2 && obj.getSkipping()) {
                    obj.skipToGroupEnd();
                    break;
                }
                SnackbarHostKt.SnackbarHost(this.content, null, null, obj, 0, 6);
                break;
            }
            case 0: {
                if ((intValue & 0x3) == 0x2 && obj.getSkipping()) {
                    obj.skipToGroupEnd();
                    break;
                }
                SnackbarHostKt.SnackbarHost(this.content, null, null, obj, 0, 6);
                break;
            }
            default: {
                if ((intValue & 0x3) == 0x2 && obj.getSkipping()) {
                    obj.skipToGroupEnd();
                    break;
                }
                // The default case passes 6 instead of 0 as the fifth argument. The last argument
                // is 6 in every case.
                SnackbarHostKt.SnackbarHost(this.content, null, null, obj, 6, 6);
                break;
            }
        }
        // Function2 must return an Object, so the Unit singleton is returned after either path.
        return Unit.INSTANCE;
    }
}
