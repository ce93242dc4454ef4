/*
 * A no-argument function that builds member values for its StaticScope's container when invoked.
 * The kind field, fixed at construction, chooses what is built.
 */
package scope;

import kotlin.collections.I_2;
import kotlin.collections.z_2;
import kotlin.jvm.functions.Function0;

import lambda.Lambda;

import members.MemberFactory;

public final class LazyValueFunction extends Lambda implements Function0 {
    public final int kind;
    public final StaticScope owner;

    public LazyValueFunction(StaticScope scope, int kind) {
        super(0);
        this.kind = kind;
        this.owner = scope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 passes the primary and secondary members from MemberFactory to z_2.h.
                return z_2.h(MemberFactory.createPrimary(this.owner.container), MemberFactory.createSecondary(this.owner.container));
            default:
                StaticScope scope = this.owner;
                // Every other kind yields the optional member through z_2.i only when includeExtra
                // is set, and otherwise yields I_2.d.
                return scope.includeExtra ? z_2.i(MemberFactory.createOptional(scope.container)) : I_2.d;
        }
    }
}
