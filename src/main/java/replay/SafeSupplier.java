/*
 * Wraps another Function0 and adapts its result by kind. Kind 0 passes the result, as an Iterable,
 * to CollectionsKt.o0. Kind 1 returns the result as a List, but an SSLPeerUnverifiedException
 * becomes an empty list. Any other kind runs the function only for its effect and returns Unit.
 */
package replay;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class SafeSupplier extends A7.s_2 implements Function0 {
    public final int kind;
    public final A7.s_2 function;

    public SafeSupplier(int i, Function0 function) {
        super(0);
        this.kind = i;
        // The cast requires the function to be an A7.s_2; anything else throws ClassCastException
        // during construction.
        this.function = (A7.s_2) function;
    }

    @Override
    public final Object invoke() {
        int mode = this.kind;
        A7.s_2 lambda = this.function;
        switch (mode) {
            case 0:
                return CollectionsKt.o0((Iterable) ((Function0) lambda).invoke());
            case 1:
                try {
                    // Lets javac accept catching the checked exception the Kotlin function may throw
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    return (List) ((Function0) lambda).invoke();
                } catch (SSLPeerUnverifiedException unused) {
                    // A failed peer verification gives an empty list instead of propagating, so
                    // callers see no entries.
                    return EmptyList.INSTANCE;
                }
            default:
                ((Function0) lambda).invoke();
                return Unit.INSTANCE;
        }
    }
}
