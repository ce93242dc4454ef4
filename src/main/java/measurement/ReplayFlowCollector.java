/*
 * Function2 object bound to a MeasurementClient that keeps its first argument in L$0. p reads L$0
 * back as a U8.z_2 after passing its own argument to x9.d_2.F.
 */
package measurement;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q7.j_2;

public final class ReplayFlowCollector extends j_2 implements Function2 {
    public Object L$0;
    public final MeasurementClient this$0;

    public ReplayFlowCollector(MeasurementClient measurementClient, o7.a_2 continuation) {
        super(2, continuation);
        this.this$0 = measurementClient;
    }

    @Override
    public final Object g(Object obj, Object continuation) {
        ((ReplayFlowCollector) k((U8.z_2) obj, (o7.a_2) continuation)).p(Unit.a);
        throw null;
    }

    @Override
    public final o7.a_2 k(Object obj, o7.a_2 continuation) {
        // Each call returns a new instance, so the receiver's L$0 never changes and only the copy
        // holds the argument.
        ReplayFlowCollector replayFlowCollector = new ReplayFlowCollector(this.this$0, continuation);
        replayFlowCollector.L$0 = obj;
        return replayFlowCollector;
    }

    @Override
    public final Object p(Object obj) {
        x9.d_2.F(obj);
        U8.z_2 scope = (U8.z_2) this.L$0;
        throw null;
    }
}
