/*
 * Supplies eleven small composable bodies behind one Function2 class, with the branch chosen by
 * the integer index given at construction. Each invoke receives a Composer and a changed bit mask.
 * It then either renders one element, a text label from a string resource or an icon from a
 * drawable, or skips when Compose has nothing to redo. Static instances for indices 0 to 10 are
 * shared, so slot holders elsewhere can reference a body without allocating a new lambda, and
 * every branch returns Unit.
 */
package app.ui.components;

import images.Banner;

import app.dispatch.Labels;
import app.dispatch.Surface2;

import resources.UiHelpers;

import runtime.Composer;
import runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    /**
     * Shared instances. Index 10 has no case of its own and falls through to the default branch,
     * so Content10 renders the card_no_cards_text label.
     */
    public static final ContentLambda Content0 = new ContentLambda(0);
    public static final ContentLambda Content1 = new ContentLambda(1);
    public static final ContentLambda Content2 = new ContentLambda(2);
    public static final ContentLambda Content3 = new ContentLambda(3);
    public static final ContentLambda Content4 = new ContentLambda(4);
    public static final ContentLambda Content5 = new ContentLambda(5);
    public static final ContentLambda Content6 = new ContentLambda(6);
    public static final ContentLambda Content7 = new ContentLambda(7);
    public static final ContentLambda Content8 = new ContentLambda(8);
    public static final ContentLambda Content9 = new ContentLambda(9);
    public static final ContentLambda Content10 = new ContentLambda(10);

    /**
     * Chooses the branch in invoke and is fixed for the life of the instance, so each instance
     * always draws the same element.
     */
    public final int index;

    public ContentLambda(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.index) {
            case 0:
                Composer memoize = (Composer) composerObj;
                // The changed argument arrives boxed, so it is unboxed through Number before its
                // low bits are tested.
                int changed = ((Number) changedObj).intValue();
                // Skip rule shared by every branch: the body runs unless the low two bits of
                // changed equal 2 and the composer reports it may skip, in which case
                // skipToGroupEnd moves past the group's earlier output so later groups stay
                // aligned. For example, changed 2 with skipping on takes the else path, while
                // changed 0, 1 or 3, or skipping off, renders again.
                if ((changed & 3) != 2 || !((ComposerImpl) memoize).isSkipping()) {
                    // Resolves the string resource through the composer and passes it to label
                    // with every other argument left at its zero, false or null value.
                    Labels.label(UiHelpers.stringResourceById(memoize, R.string.web_view_button_close), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, memoize, 0, 0, 131070);
                } else {
                    ((ComposerImpl) memoize).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer memoize2 = (Composer) composerObj;
                int changed2 = ((Number) changedObj).intValue();
                if ((changed2 & 3) != 2 || !((ComposerImpl) memoize2).isSkipping()) {
                    // Icon branch: the drawable is loaded through the composer and passed to icon,
                    // with the remaining arguments left null or zero.
                    Surface2.icon(Banner.loadIcon(R.drawable.ic_close_white_24dp, 0, memoize2), null, null, 0L, memoize2, 48, 12);
                } else {
                    ((ComposerImpl) memoize2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer memoize3 = (Composer) composerObj;
                int changed3 = ((Number) changedObj).intValue();
                if ((changed3 & 3) != 2 || !((ComposerImpl) memoize3).isSkipping()) {
                    // Same label pattern as index 0, and only the string resource differs; indices
                    // 3, 5, 7 and 9 follow it too.
                    Labels.label(UiHelpers.stringResourceById(memoize3, R.string.notification_emprty_text), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, memoize3, 0, 0, 131070);
                } else {
                    ((ComposerImpl) memoize3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer memoize4 = (Composer) composerObj;
                int changed4 = ((Number) changedObj).intValue();
                if ((changed4 & 3) != 2 || !((ComposerImpl) memoize4).isSkipping()) {
                    Labels.label(UiHelpers.stringResourceById(memoize4, R.string.action_dismiss), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, memoize4, 0, 0, 131070);
                } else {
                    ((ComposerImpl) memoize4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer memoize5 = (Composer) composerObj;
                int changed5 = ((Number) changedObj).intValue();
                if ((changed5 & 3) != 2 || !((ComposerImpl) memoize5).isSkipping()) {
                    // Same icon pattern as index 1 with another drawable; indices 6 and 8 repeat
                    // it.
                    Surface2.icon(Banner.loadIcon(R.drawable.ic_extension_white_24dp, 0, memoize5), null, null, 0L, memoize5, 48, 12);
                } else {
                    ((ComposerImpl) memoize5).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer memoize6 = (Composer) composerObj;
                int changed6 = ((Number) changedObj).intValue();
                if ((changed6 & 3) != 2 || !((ComposerImpl) memoize6).isSkipping()) {
                    Labels.label(UiHelpers.stringResourceById(memoize6, R.string.button_back), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, memoize6, 0, 0, 131070);
                } else {
                    ((ComposerImpl) memoize6).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer memoize7 = (Composer) composerObj;
                int changed7 = ((Number) changedObj).intValue();
                if ((changed7 & 3) != 2 || !((ComposerImpl) memoize7).isSkipping()) {
                    Surface2.icon(Banner.loadIcon(R.drawable.ic_priority_high_white_24dp, 0, memoize7), null, null, 0L, memoize7, 48, 12);
                } else {
                    ((ComposerImpl) memoize7).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer memoize8 = (Composer) composerObj;
                int changed8 = ((Number) changedObj).intValue();
                if ((changed8 & 3) != 2 || !((ComposerImpl) memoize8).isSkipping()) {
                    Labels.label(UiHelpers.stringResourceById(memoize8, R.string.buy_dialog_later), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, memoize8, 0, 0, 131070);
                } else {
                    ((ComposerImpl) memoize8).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer memoize9 = (Composer) composerObj;
                int changed9 = ((Number) changedObj).intValue();
                if ((changed9 & 3) != 2 || !((ComposerImpl) memoize9).isSkipping()) {
                    Surface2.icon(Banner.loadIcon(R.drawable.ic_clear_white_24dp, 0, memoize9), null, null, 0L, memoize9, 48, 12);
                } else {
                    ((ComposerImpl) memoize9).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer memoize10 = (Composer) composerObj;
                int changed10 = ((Number) changedObj).intValue();
                if ((changed10 & 3) != 2 || !((ComposerImpl) memoize10).isSkipping()) {
                    Labels.label(UiHelpers.stringResourceById(memoize10, R.string.tools_ignore_battery_optimizations_expiry_header), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, memoize10, 0, 0, 131070);
                } else {
                    ((ComposerImpl) memoize10).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached for index 10 and for any index outside 0 to 9, including negative values, so
            // an out-of-range index still renders a label rather than failing.
            default:
                Composer memoize11 = (Composer) composerObj;
                int changed11 = ((Number) changedObj).intValue();
                if ((changed11 & 3) != 2 || !((ComposerImpl) memoize11).isSkipping()) {
                    Labels.label(UiHelpers.stringResourceById(memoize11, R.string.card_no_cards_text), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, memoize11, 0, 0, 131070);
                } else {
                    ((ComposerImpl) memoize11).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
