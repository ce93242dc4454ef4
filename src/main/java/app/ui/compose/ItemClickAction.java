/*
 * A no-argument click object that passes a stored index to a Function1, wrapped in an event type
 * chosen by variant. StyleListItems builds these with variants 0 to 3.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.design.screen.StyleSelected;

import app.exterior.ExteriorStyleClick;

import app.photoui.StyleClick;

public final class ItemClickAction implements Function0 {
    public final int variant;
    public final int index;
    public final Function1 onClick;

    /**
     * The index is stored as given; there is no range check here or in invoke.
     */
    public ItemClickAction(int index, int variant, Function1 onClick) {
        this.variant = variant;
        this.onClick = onClick;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 passes the boxed Integer index itself, 1 wraps it in StyleSelected and 2 in
        // ExteriorStyleClick. Every other value falls to StyleClick, and each path returns Unit.
        switch (this.variant) {
            case 0:
                Integer boxedIndex = this.index;
                this.onClick.invoke(boxedIndex);
                return Unit.INSTANCE;
            case 1:
                StyleSelected styleSelected = new StyleSelected(this.index);
                this.onClick.invoke(styleSelected);
                return Unit.INSTANCE;
            case 2:
                ExteriorStyleClick exteriorStyleClick = new ExteriorStyleClick(this.index);
                this.onClick.invoke(exteriorStyleClick);
                return Unit.INSTANCE;
            default:
                StyleClick styleClick = new StyleClick(this.index);
                this.onClick.invoke(styleClick);
                return Unit.INSTANCE;
        }
    }
}
