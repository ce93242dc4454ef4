/*
 * Restartable callback that calls one of three screen composables with six captured values:
 * GenerateScreen for element0 0, RenderDesignScreen for 1 and ImageCompareView for any other
 * value. The two Function0 fields go in argument positions three and four for GenerateScreen and
 * ImageCompareView, but in positions one and two for RenderDesignScreen. first, second, third and
 * fourth are cast to whatever the selected composable expects.
 */
package app.remodel.ui;

import app.compose.runtime.Composer2;
import app.compose.runtime.ComposerUtils;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierBox;
import app.design.navigation.DesignNavigator;
import app.helpers.ComposeHelpers;
import app.remodel.ui2.InspireCardViewModel;
import app.ui5.ScreenHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentWrapper implements Function2 {
    public final int element0;
    public final Object first;
    public final Object second;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Object third;
    public final Object fourth;

    /**
     * element0 comes from the last parameter. The objects are stored in argument order: obj, obj2,
     * the two actions, obj3, obj4.
     */
    public ScreenContentWrapper(Object obj, Object obj2, Function0 function0, Function0 function02, Object obj3, Object obj4, int i, int i2) {
        this.element0 = i2;
        this.first = obj;
        this.second = obj2;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Always builds the RenderDesignScreen variant. The five callbacks fill primaryAction,
     * secondaryAction, first, second and third in argument order, and case 1 passes them back in
     * that same order, followed by the view model.
     */
    public ScreenContentWrapper(Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, InspireCardViewModel inspireCardViewModel, int i) {
        this.element0 = 1;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.first = function03;
        this.second = function04;
        this.third = function05;
        this.fourth = inspireCardViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.element0) {
            case 0: {
                Composer2 composer = (Composer2) obj;
                ((Number) obj2).intValue();
                // 1 | 1 is just 1, so every branch passes updateChangedFlags(1), whatever flags
                // arrive in obj2.
                int updateChangedFlags = ComposerUtils.updateChangedFlags(1 | 1);
                ModifierBox modifierBox = (ModifierBox) this.third;
                // first must be a DesignNavigator, second a Function1, third a ModifierBox and
                // fourth a ReplaceViewModel, or ClassCastException is thrown at recomposition.
                ReplaceViewModel replaceViewModel = (ReplaceViewModel) this.fourth;
                ScreenHelpers.GenerateScreen((DesignNavigator) this.first, (Function1) this.second, this.primaryAction, this.secondaryAction, modifierBox, replaceViewModel, composer, updateChangedFlags);
                return Unit.a;
            }
            case 1: {
                Composer2 composer2 = (Composer2) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = ComposerUtils.updateChangedFlags(1 | 1);
                Function0 onShowAllClick = (Function0) this.third;
                InspireCardViewModel viewModel = (InspireCardViewModel) this.fourth;
                ComposeHelpers.RenderDesignScreen(this.primaryAction, this.secondaryAction, (Function0) this.first, (Function0) this.second, onShowAllClick, viewModel, composer2, updateChangedFlags2);
                return Unit.a;
            }
            default: {
                Composer2 composer3 = (Composer2) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags3 = ComposerUtils.updateChangedFlags(1 | 1);
                Function0 function0 = (Function0) this.third;
                Modifier modifier2 = (Modifier) this.fourth;
                // This variant needs Strings in first and second, a Function0 in third and a
                // Modifier in fourth.
                app.ui2.ComposeHelpers.ImageCompareView((String) this.first, (String) this.second, this.primaryAction, this.secondaryAction, function0, modifier2, composer3, updateChangedFlags3);
                return Unit.a;
            }
        }
    }
}
