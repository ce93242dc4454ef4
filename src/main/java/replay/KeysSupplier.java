/*
 * Supplier that passes one key set and one iterable to V_2.e and picks the pair by kind: kind 0
 * uses the keys of first.a_3 with second.o(), and any other kind uses the keys of first.b with
 * second.p().
 */
package replay;

import kotlin.collections.V_2;
import kotlin.jvm.functions.Function0;

public final class KeysSupplier extends A7.s_2 implements Function0 {
    public final int kind;
    public final p_2 first;
    public final r_2 second;

    public KeysSupplier(p_2 first, r_2 second, int kind) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return V_2.e(this.first.a_3.keySet(), (Iterable) this.second.o());
            default:
                return V_2.e(this.first.b.keySet(), (Iterable) this.second.p());
        }
    }
}
