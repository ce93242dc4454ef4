/*
 * Measure policy whose four variants run identical steps and differ only in the variant number
 * handed to EntryCollectorLambda. Each pass creates a fresh LinkedHashMap. DensityState.measure
 * then computes the size from the constraints, layout direction, CoroutineHolder and child list,
 * filling that map as it goes. Finally MeasureScope.layout is called with that size and a
 * placement lambda that holds the same helper, children and map.
 */
package paywall;

import constraint.CoroutineHolder;
import constraint.DensityState;
import layout.LayoutMeasurePolicyInterface;
import layout.MeasureResult;
import layout.MeasureScope;
import runtime.MutableState;

import java.util.LinkedHashMap;
import java.util.List;

public final class LayoutMeasurePolicy implements LayoutMeasurePolicyInterface {
    public final int variant;
    public final DensityState measureHelper;
    public final CoroutineHolder measureConfig;
    public final MutableState density;
    public final MutableState scrollState;

    /**
     * Argument order differs from field order: the first MutableState becomes density, the second
     * becomes scrollState, and the variant comes last.
     */
    public LayoutMeasurePolicy(MutableState mutableState, DensityState densityState, CoroutineHolder coroutineHolder, MutableState mutableState2, int i) {
        this.variant = i;
        this.density = mutableState;
        this.measureHelper = densityState;
        this.measureConfig = coroutineHolder;
        this.scrollState = mutableState2;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List list, long constraints) {
        switch (this.variant) {
            case 0:
                // A new map per pass keeps entries from an earlier measurement out of this pass's
                // placement.
                LinkedHashMap breakpointMap = new LinkedHashMap();
                // Both state reads in this branch discard their values; they are the only uses of
                // density and scrollState in this class.
                this.density.getValue();
                // measure must run before the layout call, because it fills breakpointMap, which
                // the placement lambda then receives. The returned long packs the width into the
                // high 32 bits and the height into the low 32 bits.
                long boundsRect = this.measureHelper.measure(constraints, scope.getLayoutDirection(), this.measureConfig, list, breakpointMap);
                this.scrollState.getValue();
                // Example: boundsRect 0x00000140000000C8 unpacks to width 320 and height 200; the
                // mask 4294967295L keeps only the low 32 bits.
                return MeasureScope.layout(scope, (int) (boundsRect >> 32), (int) (boundsRect & 4294967295L), new EntryCollectorLambda(this.measureHelper, list, breakpointMap, 0));
            case 1:
                LinkedHashMap breakpointMap2 = new LinkedHashMap();
                this.density.getValue();
                long boundsRect2 = this.measureHelper.measure(constraints, scope.getLayoutDirection(), this.measureConfig, list, breakpointMap2);
                this.scrollState.getValue();
                return MeasureScope.layout(scope, (int) (boundsRect2 >> 32), (int) (boundsRect2 & 4294967295L), new EntryCollectorLambda(this.measureHelper, list, breakpointMap2, 1));
            case 2:
                LinkedHashMap breakpointMap3 = new LinkedHashMap();
                this.density.getValue();
                long boundsRect3 = this.measureHelper.measure(constraints, scope.getLayoutDirection(), this.measureConfig, list, breakpointMap3);
                this.scrollState.getValue();
                return MeasureScope.layout(scope, (int) (boundsRect3 >> 32), (int) (boundsRect3 & 4294967295L), new EntryCollectorLambda(this.measureHelper, list, breakpointMap3, 2));
            default:
                LinkedHashMap breakpointMap4 = new LinkedHashMap();
                this.density.getValue();
                long boundsRect4 = this.measureHelper.measure(constraints, scope.getLayoutDirection(), this.measureConfig, list, breakpointMap4);
                this.scrollState.getValue();
                return MeasureScope.layout(scope, (int) (boundsRect4 >> 32), (int) (boundsRect4 & 4294967295L), new EntryCollectorLambda(this.measureHelper, list, breakpointMap4, 3));
        }
    }
}
