/*
 * Provides twenty composable branches behind one Function2 class. The constructor fixes an index
 * that picks the branch and a Function0 action that each branch passes on, either directly to a
 * button, through a nested body, or through a remembered wrapper. Most branches draw a text button
 * whose inner content comes from a slot holder in another class. Others draw an icon button, a
 * close button, or a bar hosting a nested DialogContent built with a lower index and the same
 * action, then handed to ComposableLambdas.remember under a fixed key. Every branch applies the
 * same skip rule on the changed mask and returns Unit.
 */
package app.ui.components;

import app.dispatch.AppBars;
import app.dispatch.ButtonPalette;
import app.dispatch.Buttons;
import app.dispatch.ColorProvider;

import app.foreground.ButtonContent;
import app.foreground.ForegroundButtons;

import app.photoui.ScreenSingletons;

import app.result.ContentDefaults;

import app.ui.billing.ButtonStyles;
import app.ui.billing.TextStyles;

import app.ui.components2.ActionSlots;

import actions.ClickLambda;

import shapes.RoundedShape;
import shapes.RoundedShapes;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RememberSentinel;

import lambdas.ComposableLambdas;

import screens.ScreenSlots;

import toolbar.Toolbars;

import widgets.CloseButtons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContent implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 18 have their own case, and anything else,
     * including 19, uses the default branch.
     */
    public final int index;
    /**
     * Click callback handed to the button a branch draws; branches 6, 8 and 15 pass it on to the
     * nested body they create instead.
     */
    public final Function0 action;

    public DialogContent(int index, Function0 action) {
        this.index = index;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // Read once so every branch, and any nested DialogContent, uses the same callback for this
        // invocation.
        Function0 action = this.action;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                // Runs the body unless the low two bits of changed are 2 and the composer may
                // skip. For instance, changed 2 with skipping allowed goes to skipToGroupEnd,
                // while changed 0 always renders.
                if ((changed & 3) != 2 || !((ComposerImpl) composer).isSkipping()) {
                    // Only branch that supplies its own palette and shape: the palette comes from
                    // the current composer and the corners are rounded with 24.
                    ButtonPalette palette = ColorProvider.buttonPalette(composer);
                    RoundedShape shape = RoundedShapes.rounded(24);
                    // Content is DialogSlots.slot0; the null and false arguments leave the
                    // button's other parameters unset.
                    Buttons.textButton(action, null, false, shape, palette, null, DialogSlots.slot0, composer, 805306368, 486);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObj;
                int changed2 = ((Number) changedObj).intValue();
                if ((changed2 & 3) != 2 || !((ComposerImpl) composer2).isSkipping()) {
                    // Same text button without palette or shape, filled by DialogSlots.slot3,
                    // which holds a DialogLambda body.
                    Buttons.textButton(action, null, false, null, null, null, DialogSlots.slot3, composer2, 805306368, 510);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObj;
                int changed3 = ((Number) changedObj).intValue();
                if ((changed3 & 3) != 2 || !((ComposerImpl) composer3).isSkipping()) {
                    // Close button bound straight to action; index 14 draws the identical element.
                    CloseButtons.CloseButton(action, null, composer3, 0);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerObj;
                int changed4 = ((Number) changedObj).intValue();
                if ((changed4 & 3) != 2 || !((ComposerImpl) composer4).isSkipping()) {
                    // Indices 1, 3, 4, 9, 10, 12, 13, 16, 17, 18 and the default repeat this call
                    // and differ only in which external content slot fills the button.
                    Buttons.textButton(action, null, false, null, null, null, ContentDefaults.buttonContent, composer4, 805306368, 510);
                } else {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerObj;
                int changed5 = ((Number) changedObj).intValue();
                if ((changed5 & 3) != 2 || !((ComposerImpl) composer5).isSkipping()) {
                    Buttons.textButton(action, null, false, null, null, null, ContentDefaults.altButtonContent, composer5, 805306368, 510);
                } else {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerObj;
                int changed6 = ((Number) changedObj).intValue();
                if ((changed6 & 3) != 2 || !((ComposerImpl) composer6).isSkipping()) {
                    // Icon button whose content is ButtonStyles.bodyStyle; index 6 creates this
                    // body as its nested lambda.
                    Buttons.iconButton(action, null, false, null, ButtonStyles.bodyStyle, composer6, 196608, 30);
                } else {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerObj;
                int changed7 = ((Number) changedObj).intValue();
                if ((changed7 & 3) != 2 || !((ComposerImpl) composer7).isSkipping()) {
                    // Builds DialogContent 5 with the same action and passes it through
                    // ComposableLambdas.remember with key -1401211207 and the composer. The result
                    // goes to topAppBar as its third argument, after ButtonStyles.headerStyle.
                    AppBars.topAppBar(ButtonStyles.headerStyle, null, ComposableLambdas.remember(-1401211207, new DialogContent(5, action), composer7), null, 0.0f, null, null, composer7, 390, 250);
                } else {
                    ((ComposerImpl) composer7).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) composerObj;
                int changed8 = ((Number) changedObj).intValue();
                if ((changed8 & 3) != 2 || !((ComposerImpl) composer8).isSkipping()) {
                    // Same icon button as index 5 but filled by TextStyles.subtitleStyle; index 8
                    // nests it.
                    Buttons.iconButton(action, null, false, null, TextStyles.subtitleStyle, composer8, 196608, 30);
                } else {
                    ((ComposerImpl) composer8).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) composerObj;
                int changed9 = ((Number) changedObj).intValue();
                if ((changed9 & 3) != 2 || !((ComposerImpl) composer9).isSkipping()) {
                    // Same nesting pattern as index 6: DialogContent 7 with the shared action goes
                    // through remember under its own key and is given to toolbar beside
                    // TextStyles.titleStyle.
                    Toolbars.toolbar(TextStyles.titleStyle, null, null, ComposableLambdas.remember(-1495880047, new DialogContent(7, action), composer9), null, 0L, composer9, 3078, 54);
                } else {
                    ((ComposerImpl) composer9).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) composerObj;
                int changed10 = ((Number) changedObj).intValue();
                if ((changed10 & 3) != 2 || !((ComposerImpl) composer10).isSkipping()) {
                    Buttons.textButton(action, null, false, null, null, null, ActionSlots.buttonContent, composer10, 805306368, 510);
                } else {
                    ((ComposerImpl) composer10).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) composerObj;
                int changed11 = ((Number) changedObj).intValue();
                if ((changed11 & 3) != 2 || !((ComposerImpl) composer11).isSkipping()) {
                    Buttons.textButton(action, null, false, null, null, null, ActionSlots.altButtonContent, composer11, 805306368, 510);
                } else {
                    ((ComposerImpl) composer11).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) composerObj;
                int changed12 = ((Number) changedObj).intValue();
                if ((changed12 & 3) != 2 || !((ComposerImpl) composer12).isSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer12;
                    // Remembers a click handler wrapping the action, recreated when the action changes
                    composerImpl.startReplaceGroup(583041621);
                    // changed(action) reports whether action differs from the value recorded at
                    // this spot in the previous composition, and records the current one.
                    boolean actionChanged = composerImpl.changed(action);
                    Object remembered = composerImpl.rememberedValue();
                    // On first composition the slot holds the empty sentinel, so a handler is
                    // always built then. Afterwards it is rebuilt only when action changed, so the
                    // same ClickLambda is kept across recompositions otherwise.
                    if (actionChanged || remembered == RememberSentinel.EMPTY) {
                        remembered = new ClickLambda(20, action);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    // Closes the group opened by startReplaceGroup; removing either call leaves
                    // the composer's group nesting unbalanced.
                    composerImpl.endGroup(false);
                    // Unlike the other text buttons, this one receives the remembered handler
                    // instead of action itself.
                    Buttons.textButton(onClick, null, false, null, null, null, ForegroundButtons.buttonContent, composerImpl, 805306368, 510);
                } else {
                    ((ComposerImpl) composer12).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) composerObj;
                int changed13 = ((Number) changedObj).intValue();
                if ((changed13 & 3) != 2 || !((ComposerImpl) composer13).isSkipping()) {
                    Buttons.textButton(action, null, false, null, null, null, ForegroundButtons.altButtonContent, composer13, 805306368, 510);
                } else {
                    ((ComposerImpl) composer13).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) composerObj;
                int changed14 = ((Number) changedObj).intValue();
                if ((changed14 & 3) != 2 || !((ComposerImpl) composer14).isSkipping()) {
                    Buttons.textButton(action, null, false, null, null, null, app.foreground.TextStyles.buttonContent, composer14, 805306368, 510);
                } else {
                    ((ComposerImpl) composer14).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) composerObj;
                int changed15 = ((Number) changedObj).intValue();
                if ((changed15 & 3) != 2 || !((ComposerImpl) composer15).isSkipping()) {
                    // Same close button as index 2; index 15 nests this body inside its toolbar.
                    CloseButtons.CloseButton(action, null, composer15, 0);
                } else {
                    ((ComposerImpl) composer15).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) composerObj;
                int changed16 = ((Number) changedObj).intValue();
                if ((changed16 & 3) != 2 || !((ComposerImpl) composer16).isSkipping()) {
                    // Nests DialogContent 14, the close button, through remember under key
                    // -859307863, and passes it to toolbar with ButtonContent.title.
                    Toolbars.toolbar(ButtonContent.title, null, null, ComposableLambdas.remember(-859307863, new DialogContent(14, action), composer16), null, 0L, composer16, 3078, 54);
                } else {
                    ((ComposerImpl) composer16).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) composerObj;
                int changed17 = ((Number) changedObj).intValue();
                if ((changed17 & 3) != 2 || !((ComposerImpl) composer17).isSkipping()) {
                    Buttons.textButton(action, null, false, null, null, null, ScreenSingletons.buttonContent, composer17, 805306368, 510);
                } else {
                    ((ComposerImpl) composer17).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) composerObj;
                int changed18 = ((Number) changedObj).intValue();
                if ((changed18 & 3) != 2 || !((ComposerImpl) composer18).isSkipping()) {
                    Buttons.textButton(action, null, false, null, null, null, ScreenSingletons.altButtonContent, composer18, 805306368, 510);
                } else {
                    ((ComposerImpl) composer18).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) composerObj;
                int changed19 = ((Number) changedObj).intValue();
                if ((changed19 & 3) != 2 || !((ComposerImpl) composer19).isSkipping()) {
                    Buttons.textButton(action, null, false, null, null, null, ScreenSlots.buttonContent, composer19, 805306368, 510);
                } else {
                    ((ComposerImpl) composer19).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer20 = (Composer) composerObj;
                int changed20 = ((Number) changedObj).intValue();
                if ((changed20 & 3) != 2 || !((ComposerImpl) composer20).isSkipping()) {
                    // Default branch for index 19 and every index outside 0 to 18, including
                    // negatives, so an unknown index still draws a text button.
                    Buttons.textButton(action, null, false, null, null, null, ScreenSlots.altButtonContent, composer20, 805306368, 510);
                } else {
                    ((ComposerImpl) composer20).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
