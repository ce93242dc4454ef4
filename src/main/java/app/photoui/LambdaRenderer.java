/*
 * Composable renderer whose invoke picks one of three screen pieces by kind: 0 draws
 * HostUtils.TextField, 1 draws GenerateScreenKt.ContentLayout, and any other value draws
 * ModalSheet. The constructors store their arguments in shared Object fields. invoke casts each
 * field back to the type its branch expects, so a kind that does not match the stored arguments
 * fails with ClassCastException.
 */
package app.photoui;

import animation.ComposeHelpersKt;
import app.util.GenerateScreenKt;
import app.util.HostUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LambdaRenderer implements Function2 {

    public final int kind;
	public final Object content;
    public final Object function;
    public final f0.q_2 modifier;
    public final Object callback;
    public final int changed;
    public final int flags;

    /**
     * Used for kinds 0 and 1. callback must be a Function0 for kind 0 and a z.o_2 pager for kind
     * 1, and content must be the matching V0.x_2 or InstantRemodelUiState.
     */
    public LambdaRenderer(Object content, Function1 function, f0.q_2 modifier, Object callback, int changed, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.function = function;
        this.modifier = modifier;
        this.callback = callback;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Always sets kind to 2, so invoke takes the default branch and calls ModalSheet.
     */
    public LambdaRenderer(Function0 callback, f0.q_2 modifier, Q.Q1_2 content, b0.b_2 function, int changed, int flags) {
        this.kind = 2;
        this.callback = callback;
        this.modifier = modifier;
        this.content = content;
        this.function = function;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Only 0 and 1 have their own cases. Any other kind, negative or above 2, falls through to
        // ModalSheet.
        switch (kind) {
            case 0 :
        T.l_2 composer = (T.l_2) o;
        // The low bit of changed is forced on before the value goes through T.x_2.E; for example,
        // changed 4 becomes 5, while 5 stays 5.
        int objectChanged = T.x_2.E(changed | 1);
        Function0 callback = (Function0) this.callback;
        int localFlags = flags;
        HostUtils.TextField(
                 (V0.x_2) content,
                (Function1) function,
                 modifier,
                callback,
                composer,
                objectChanged,
                localFlags
        );
        return Unit.INSTANCE;

            case 1 :
        T.l_2 composer2 = (T.l_2) o;
        int objectChanged2 = T.x_2.E(changed | 1);
        z.o_2 pager = (z.o_2) this.callback;
        int localFlags2 = flags;
        GenerateScreenKt.ContentLayout(
                (InstantRemodelUiState) content,
                (Function1) function,
                modifier,
                pager,
                composer2,
                objectChanged2,
                localFlags2
        );
        return Unit.INSTANCE;

            default :
        T.l_2 composer3 = (T.l_2) o;
        int objectChanged3 = T.x_2.E(changed | 1);
        b0.b_2 composableLambda = (b0.b_2) function;
        int localFlags3 = flags;
        ComposeHelpersKt.ModalSheet(
                (Function0) this.callback,
                modifier,
                (Q.Q1_2) content,
                composableLambda,
                composer3,
                objectChanged3,
                localFlags3
        );
        return Unit.INSTANCE;
    }
}
}
