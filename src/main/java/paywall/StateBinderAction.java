/*
 * Function1 applied to a DrawScope whose four variants all do the same thing. Each reads the first
 * entry of LazyLayoutDefaults.properties, then calls LazyLayoutDefaults.binder.bind with the scope
 * and the stored DensityState, and the result is always Unit.INSTANCE.
 */
package paywall;

import common.KProperty;
import constraint.DensityState;
import constraint.LazyLayoutDefaults;
import jvm.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import semantics.DrawScope;

public final class StateBinderAction extends Lambda implements Function1 {
    public final int variant;
    public final DensityState handler;

    /**
     * The variant is the last constructor argument and does not change what invoke does.
     */
    public StateBinderAction(DensityState densityState, int i) {
        super(1);
        this.variant = i;
        this.handler = densityState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast comes before the switch, so any argument that is not a DrawScope throws
        // ClassCastException in every variant.
        DrawScope onDrawWithContent = (DrawScope) obj;
        switch (this.variant) {
            case 0:
                KProperty[] kPropertyArr = LazyLayoutDefaults.properties;
                // properties must hold at least one entry, or this index throws
                // ArrayIndexOutOfBoundsException before bind runs.
                KProperty kProperty = kPropertyArr[0];
                LazyLayoutDefaults.binder.bind(onDrawWithContent, this.handler);
                return Unit.INSTANCE;
            case 1:
                KProperty[] kPropertyArr2 = LazyLayoutDefaults.properties;
                KProperty kProperty2 = kPropertyArr2[0];
                LazyLayoutDefaults.binder.bind(onDrawWithContent, this.handler);
                return Unit.INSTANCE;
            case 2:
                KProperty[] kPropertyArr3 = LazyLayoutDefaults.properties;
                KProperty kProperty3 = kPropertyArr3[0];
                LazyLayoutDefaults.binder.bind(onDrawWithContent, this.handler);
                return Unit.INSTANCE;
            default:
                KProperty[] kPropertyArr4 = LazyLayoutDefaults.properties;
                KProperty kProperty4 = kPropertyArr4[0];
                LazyLayoutDefaults.binder.bind(onDrawWithContent, this.handler);
                return Unit.INSTANCE;
        }
    }
}
