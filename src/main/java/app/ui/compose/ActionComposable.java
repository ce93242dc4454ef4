/*
 * Wraps a call to one of two selectable composables as a two-argument function. The constructor
 * used decides whether invoke draws SelectableChips.RenderSelectableChip or
 * SelectableRows.SelectableRow, each time with the stored label, modifier, click callback and
 * selection flag.
 */
package app.ui.compose;

import T.x_2;

import f0.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.helpers.SelectableChips;

import v4.SelectableRows;

public final class ActionComposable implements Function2 {
    public final int variant;
    public final String label;
    public final Function0 onClick;
    public final q_2 modifier;
    public final boolean selected;

    /**
     * Sets variant 1, the SelectableRow branch. It differs from the other constructor only in
     * putting onClick before selected, so the argument order picks the variant.
     */
    public ActionComposable(String label, Function0 onClick, q_2 modifier, boolean selected, int changed) {
        variant = 1;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                // Both arguments are checked by cast. The first must be a T.l_2 and the second an
                // Integer, whose value is not read.
                T.l_2 composer = (T.l_2) obj;
                ((Integer) obj2).getClass();
                int flags = x_2.E(3073);
                SelectableChips.RenderSelectableChip(flags, composer, this.modifier, label, this.onClick, this.selected);
                return Unit.INSTANCE;
            }
            default: {
                T.l_2 composer = (T.l_2) obj;
                ((Integer) obj2).getClass();
                int flags = x_2.E(1);
                SelectableRows.SelectableRow(flags, composer, this.modifier, label, this.onClick, this.selected);
                return Unit.INSTANCE;
            }
        }
    }

    public ActionComposable(String label, boolean selected, Function0 onClick, q_2 modifier, int changed) {
        variant = 0;
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
    }
}
