/*
 * Composable body that draws the content held in valueState with a FillElement modifier and passes
 * it a float supplier that reads from state. Both kind branches do the same work. They differ only
 * in the group key passed to V and the kind handed to FloatValueSupplier, and that supplier's
 * result does not depend on kind. The supplier is kept in the composer, so it is rebuilt only when
 * state changes or no value was stored yet.
 */
package app.ui.about;

import androidx.compose.foundation.layout.FillElement;

import b3.h_2;
import b3.o_2;

import T.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LegalWebContent implements Function2 {
    public final int kind;
    public final h_2 state;
    public final o_2 valueState;



    public LegalWebContent(h_2 state, o_2 valueState, int i) {

        this.kind = i;
        this.state = state;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                T.l_2 composer2 = (T.l_2) obj;
                // Same skip test as the default branch: if the low two bits of the argument are 2
                // and z() is true, Q() runs and nothing is drawn.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    q_2 composerImpl = (q_2) composer2;
                    if (composerImpl.z()) {
                        composerImpl.Q();
                        return Unit.INSTANCE;
                    }
                }

                X2.a_2 composition = (X2.a_2) this.valueState.getValue();
                D0.Z_2 scale = D0.i.a;
                f0.i alignment = f0.d_2.t;
                FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                q_2 composerImpl2 = (q_2) composer2;
                composerImpl2.V(1769926684);
                h_2 progressState = this.state;
                // A true result from f, or K returning T.k_2.a, creates a new supplier that g0
                // stores; otherwise the one from an earlier call is reused.
                boolean changed = composerImpl2.f(progressState);
                Object remembered = composerImpl2.K();
                if (changed || remembered == T.k_2.a) {
                    remembered = new FloatValueSupplier(progressState, 1);
                    composerImpl2.g0(remembered);
                }
                // V is called before the remember step and p(false) after it, on each path that
                // reaches the draw call.
                composerImpl2.p(false);
                x9.d_2.d(composition, (Function0) remembered, fillElement, false, false, false, false, 0, false, alignment, scale, false, false, null, 0, false, composerImpl2, 384, 54, 127992);
                return Unit.INSTANCE;
            default:
                T.l_2 composer22 = (T.l_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    q_2 composerImpl3 = (q_2) composer22;
                    if (composerImpl3.z()) {
                        composerImpl3.Q();
                        return Unit.INSTANCE;
                    }
                }
                X2.a_2 composition2 = (X2.a_2) this.valueState.getValue();
                D0.Z_2 scale2 = D0.i.a;
                f0.i alignment2 = f0.d_2.t;
                FillElement fillElement2 = androidx.compose.foundation.layout.c_2.c;
                q_2 composerImpl4 = (q_2) composer22;
                composerImpl4.V(2108664984);
                h_2 progressState2 = this.state;
                boolean changed2 = composerImpl4.f(progressState2);
                Object remembered2 = composerImpl4.K();
                if (changed2 || remembered2 == T.k_2.a) {
                    remembered2 = new FloatValueSupplier(progressState2, 2);
                    composerImpl4.g0(remembered2);
                }
                composerImpl4.p(false);
                x9.d_2.d(composition2, (Function0) remembered2, fillElement2, false, false, false, false, 0, false, alignment2, scale2, false, false, null, 0, false, composerImpl4, 384, 54, 127992);
                return Unit.INSTANCE;
        }
    }
}
