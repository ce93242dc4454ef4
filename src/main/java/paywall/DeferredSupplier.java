package paywall;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Deferred computation chosen by branch. source must be the type that branch casts it to, or a
 * ClassCastException is thrown when invoked. Branches 1 to 3 were library bodies, kept in
 * DeferredSupplierInternals.
 */
public final class DeferredSupplier implements Function0 {
    public final Object source;
    public final int branch;

    public DeferredSupplier(int branch, final Object source) {
        this.branch = branch;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0: {
                ((Function1)this.source).invoke(new OnBoxClick(0, false));
                return Unit.INSTANCE;
            }
            default: {
                // Returns source as-is, cast to List.
                return (List)this.source;
            }
        }
    }
}
