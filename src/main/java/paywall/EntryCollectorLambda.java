/*
 * Single-argument callback that hands each Node it receives to the DensityState's collect method.
 * It passes along the captured list and LinkedHashMap, so repeated calls accumulate into the same
 * shared map. Every branch value runs the same call.
 */
package paywall;

import nodes.Node;

import density.DensityState;

import lambdas.Lambda;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EntryCollectorLambda extends Lambda implements Function1 {

    public final int branch;
    public final DensityState writer;
    public final List items;
    public final LinkedHashMap target;

    public EntryCollectorLambda(final DensityState writer, final List items, final LinkedHashMap target, final int branch) {
        // Arity 1 matches the single parameter of invoke.
        super(1);
        this.branch = branch;
        this.writer = writer;
        this.items = items;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object p1) {
        Unit result;
        switch (this.branch) {
            default: {
                // The argument must be a Node, or the cast throws ClassCastException. The items
                // and target instances are the same on every call.
                writer.collect((Node)p1, items, target);
                result = Unit.INSTANCE;
                break;
            }
            case 2: {
                writer.collect((Node)p1, items, target);
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                writer.collect((Node)p1, items, target);
                result = Unit.INSTANCE;
                break;
            }
            case 0: {
                writer.collect((Node)p1, items, target);
                result = Unit.INSTANCE;
                break;
            }
        }
        // Unit is returned whatever the branch.
        return result;
    }
}
