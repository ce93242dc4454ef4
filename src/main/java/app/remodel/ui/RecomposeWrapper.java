/*
 * Restartable composable callback that calls one of seven composables again with arguments
 * captured earlier. element0 selects the target, and first, second and third hold that target's
 * arguments in the types each branch casts to. On each invoke the composer arrives as obj and is
 * passed straight through. The stored changedFlags, after ORing in 1 and going through
 * ComposerUtils.updateChangedFlags, become the new changed argument.
 */
package app.remodel.ui;

import java.util.List;

import app.compose.brush.Brush;
import app.compose.lambda.ComposableLambda;
import app.compose.runtime.Composer2;
import app.compose.runtime.ComposerUtils;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierBox;
import app.context.ContextAppFactory;
import app.design.overlay.OverlayState;
import app.design.screen.DesignScreensKt;
import app.ui.layout.OffsetFactory;
import app.ui.result.ResultInfoUiState;
import app.ui5.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeWrapper implements Function2 {
    public final int element0;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Flags from the original call. E.g. a stored 6 becomes updateChangedFlags(7) in cases 0 to 3
     * and default, but updateChangedFlags(6) | 1 in case 4.
     */
    public final int changedFlags;

    /**
     * element0 is the last parameter and changedFlags the one before it; the objects are stored in
     * the order given.
     */
    public RecomposeWrapper(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.element0 = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changedFlags = i;
    }

    /**
     * Fixes element0 to 2 and stores modifier in third and modifier2 in second. Case 2 reads third
     * before second, so new RecomposeWrapper(list, a, b, f) ends as showList(list, a, b, …) with
     * the caller's order kept.
     */
    public RecomposeWrapper(List list, Modifier modifier, Modifier modifier2, int i) {
        this.element0 = 2;
        this.first = list;
        this.third = modifier;
        this.second = modifier2;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int element0 = this.element0;
        Composer2 composer = (Composer2) obj;
        Integer changed = (Integer) obj2;
        switch (element0) {
            case 0: {
                changed.intValue();
                int updateChangedFlags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                // The casts must match what the creator stored for this element0; a mismatch
                // throws ClassCastException at recomposition, not at construction.
                Function1 onEditable = (Function1) this.second;
                Modifier modifier = (Modifier) this.third;
                ComposeHelpers.ScreenContent((ReplaceUiState) this.first, onEditable, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                changed.intValue();
                int updateChangedFlags2 = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                Function1 onReaction = (Function1) this.second;
                ModifierBox modifierBox = (ModifierBox) this.third;
                ComposeHelpers.ReactionButtons((Boolean) this.first, onReaction, modifierBox, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            }
            case 2: {
                changed.intValue();
                int updateChangedFlags3 = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                Modifier listModifier = (Modifier) this.third;
                Modifier itemModifier = (Modifier) this.second;
                ContextAppFactory.showList((List) this.first, listModifier, itemModifier, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            }
            case 3: {
                changed.intValue();
                int updateChangedFlags4 = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                Function1 onChange = (Function1) this.second;
                Modifier modifier = (Modifier) this.third;
                OffsetFactory.ResultInfo((ResultInfoUiState) this.first, onChange, modifier, composer, updateChangedFlags4);
                return Unit.INSTANCE;
            }
            case 4: {
                changed.intValue();
                // here the flag is set after the update
                int updateChangedFlags5 = ComposerUtils.updateChangedFlags(this.changedFlags) | 1;
                ((ComposableLambda) this.first).invoke(this.second, this.third, composer, updateChangedFlags5);
                return Unit.INSTANCE;
            }
            case 5: {
                changed.intValue();
                int updateChangedFlags6 = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                ComposableLambda content = (ComposableLambda) this.third;
                ((Brush) this.first).draw(this.second, content, composer, updateChangedFlags6);
                return Unit.INSTANCE;
            }
            // Default handles element0 6 and any value outside 0 to 5.
            default: {
                changed.intValue();
                int updateChangedFlags7 = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                Function1 onChange2 = (Function1) this.second;
                Modifier modifier = (Modifier) this.third;
                DesignScreensKt.Overlay((OverlayState) this.first, onChange2, modifier, composer, updateChangedFlags7);
                return Unit.INSTANCE;
            }
        }
    }
}
