/*
 * Measures lazy list items on demand and remembers the result per index, while forwarding every
 * density and layout call of MeasureScope to the wrapped SubcomposeScope. measureItem looks up an
 * item's key and content type in the slot table, asks the content factory for its composable,
 * subcomposes it under that key and measures each resulting child. The slot table is fetched once
 * in the constructor, so later changes to the factory's item provider are not seen by this
 * instance.
 */
package app.layout;

import measure.MeasureResult;
import measure.MeasureScope;
import measure.Measurable;
import measure.SubcomposeScope;

import app.compose.dispatch.SwitchFunction1;

import collection.IntKeyMap;
import collection.IntKeyMaps;

import units.LayoutDirection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CachedMeasureScope implements MeasureScope {
    public final SlotTableProvider slotTable;
    public final ItemContentFactory scope;
    public final SubcomposeScope density;
    /**
     * Maps each item index to its list of placeables, filled by measureItem.
     */
    public final IntKeyMap cache;

    public final List measureItem(final int index, final long constraints) {
        // The cache is keyed by index alone. A second call for the same index returns the first
        // list, even when the constraints differ.
        List cached = (List) this.cache.get(index);
        if (cached == null) {
            final SlotTableProvider slotTable = this.slotTable;
            final Object key = slotTable.getKeyAt(index);
            final Object type = slotTable.getContentTypeAt(index);
            Function2 block = scope.contentFor(index, key, type);

            List measurables = density.subcompose(key, block);
            int size = measurables.size();
            // Every child of the item is measured with the same constraints. An item that composes
            // nothing yields an empty list, which is cached too.
            final ArrayList placeable = new ArrayList<>(size);
            for (int i = 0; i < size; ++i) {
                placeable.add(((Measurable) measurables.get(i)).measure(constraints));
            }

            cache.put(index, placeable);
            return placeable;
        } else {
            return cached;
        }
    }

    @Override
    public final float unitToDp(final long p1) {
        // This and the density and layout calls below delegate unchanged to the subcompose scope.
        return this.density.unitToDp(p1);
    }

    @Override
    public final int roundToPx(final float p1) {
        return this.density.roundToPx(p1);
    }

    @Override
    public final long sizeToPx(final long p1) {
        return this.density.sizeToPx(p1);
    }

    @Override
    public final float unitToPx(final long p1) {
        return this.density.unitToPx(p1);
    }

    @Override
    public final long dpToUnit(final float p1) {
        return this.density.dpToUnit(p1);
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public final float intPxToDp(final int p1) {
        return this.density.intPxToDp(p1);
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.density.getLayoutDirection();
    }

    @Override
    public final float dpToPx(final float p1) {
        return this.density.dpToPx(p1);
    }

    @Override
    public final boolean isLookingAhead() {
        return this.density.isLookingAhead();
    }

    @Override
    public final long pxToUnit(final float p1) {
        return this.density.pxToUnit(p1);
    }

    @Override
    public final long sizeToDp(final long p1) {
        return this.density.sizeToDp(p1);
    }

    @Override
    public final float pxToDp(final float p1) {
        return this.density.pxToDp(p1);
    }

    @Override
    public final MeasureResult layout(final int p1, final int p2,
                                      final Map p3, final Function1 p4) {
        return this.density.layout(p1, p2, p3, p4);
    }

    @Override
    public final MeasureResult layoutWithRulers(final int p1, final int p2,
                                                final Map p3, final SwitchFunction1 p4,
                                                final Function1 p5) {
        return this.density.layoutWithRulers(p1, p2, p3, p4, p5);
    }


    // constructors

    public CachedMeasureScope(ItemContentFactory scope, SubcomposeScope density) {
        this.scope = scope;
        this.density = density;

        // itemProvider is invoked here once; its result must be a SlotTableProvider or the cast
        // throws.
        this.slotTable = (SlotTableProvider) scope.itemProvider.invoke();
        final IntKeyMap emptyMap = IntKeyMaps.EMPTY;
        // Each instance gets a new map, so cached measurements never carry over between scopes.
        this.cache = new IntKeyMap();
    }
}
