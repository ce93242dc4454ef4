/*
 * Draws one list item per call of j, with the variant fixed at construction choosing the item
 * type, the state read from extra, the item composable and the click object. j takes an item
 * scope, the item index, a composer and an int of flags, and reads items at that index, so the
 * index must be inside the list. Each branch folds the incoming flags with the results of f and d,
 * then asks N; when N returns false it calls Q and draws nothing. Variants 0 to 4 keep their click
 * object through K and g0, rebuilding it when its inputs are reported changed or when K returns
 * T.k_2.a.
 */
package app.ui.compose;

import A7.s_2;

import T.q_2;

import com.google.android.gms.internal.measurement.B1_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.helpers.SelectableChips;

import animation.ComposeHelpersKt;

import pro.renvelio.android.domain.inspire.InspireStyle;
import pro.renvelio.android.model.DesignStyle;

import exterior.ExteriorRedesignUiState;

import app.photoui.InstantRemodelUiState;

import app.design.screen.DesignScreenState;
import app.design.screen.DesignScreensKt;

import app.inspire.InspireDefaults;

import app.redesign.model.RecentDesign;

import app.style.ContextAppFactory;

import app.ui.ReaderTask;

import app.util.GenerateScreenKt;

public final class StyleListItems extends s_2 implements z7.m_2 {
    /**
     * The four-argument constructor stores any int given, and 0 to 4 have their own branches. The
     * three-argument constructor fixes 5, and every value outside 0 to 4 takes the default branch.
     */
    public final int variant;
    /**
     * Holds String in variant 0, and must be an ArrayList there because of the cast. It holds
     * DesignStyle in 1, 2 and 4, InspireStyle in 3 and RecentDesign in the default branch.
     */
    public final List items;
    /**
     * Read as ChipListState in variant 0, DesignScreenState in 1, ExteriorRedesignUiState in 2, a
     * List of Integer indices in 3, InstantRemodelUiState in 4 and a Function1 in the default
     * branch. A value of another type fails at the cast with a ClassCastException.
     */
    public final Object extra;
    /**
     * Given to the click object in variants 0 to 4, and passed directly to StyleItemCard in the
     * default branch.
     */
    public final Function1 onClick;

    /**
     * The variant argument comes last here, after the list, the state object and the callback.
     */
    public StyleListItems(List list, Object obj, Function1 function1, int variant) {
        super(4);
        this.variant = variant;
        this.items = list;
        this.extra = obj;
        this.onClick = function1;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                // The scope is only passed to f for the flag bits below; nothing draws with it.
                z.a_2 itemScope = (z.a_2) obj;
                int intValue = ((Number) obj2).intValue();
                T.l_2 composer = (T.l_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int flags;
                // When the bits under mask 6 of the incoming int are all clear, the result of f on
                // the scope adds 4 (true) or 2 (false); otherwise the incoming value is kept.
                // Incoming 0 with f true gives 4.
                if ((intValue2 & 6) == 0) {
                    flags = (((q_2) composer).f(itemScope) ? 4 : 2) | intValue2;
                } else {
                    flags = intValue2;
                }
                // Likewise, when the bits under mask 48 are clear, d on the index adds 32 (true)
                // or 16 (false). Incoming 0 with f true and d false yields 4|16 = 20.
                if ((intValue2 & 48) == 0) {
                    flags |= ((q_2) composer).d(intValue) ? 32 : 16;
                }
                q_2 composerImpl = (q_2) composer;
                // 147 is 128|16|2|1 and 146 is 128|16|2, so the second argument is false only when
                // bits 128, 16 and 2 are set and bit 1 is clear. For example, flags 146 or 150
                // give false, while flags 20 gives true.
                if (composerImpl.N(flags & 1, (flags & 147) != 146)) {
                    // The ArrayList cast requires variant 0 to be built with an ArrayList; other
                    // List types throw here.
                    String str = (String) ((ArrayList) this.items).get(intValue);
                    composerImpl.V(260673198);
                    Integer num = ((ChipListState) this.extra).selectedIndex;
                    // Selected only when selectedIndex is non-null and equals this index, so a
                    // null selection leaves every chip unselected.
                    boolean selected = num != null && num.intValue() == intValue;
                    composerImpl.V(285508612);
                    boolean changed = composerImpl.f(this.onClick);
                    // & binds before ^, so this reads (flags & 112) ^ 48. Taking bit 64 as clear,
                    // a field of 32 is true through the second test, and 16 gives 32, which is not
                    // above 32, so false. 0 gives 48 and defers to d(intValue), while 48 gives 0
                    // and false.
                    boolean indexChanged = ((flags & 112 ^ 48) > 32 && composerImpl.d(intValue)) || (flags & 48) == 32;
                    boolean mustRecreate = indexChanged | changed;
                    Object rememberedValue = composerImpl.K();
                    // The ItemClickAction built here uses variant 0, so onClick receives the boxed
                    // index. Otherwise the object K returned is passed on unchanged.
                    if (mustRecreate || rememberedValue == T.k_2.a) {
                        rememberedValue = new ItemClickAction(intValue, 0, this.onClick);
                        composerImpl.g0(rememberedValue);
                    }
                    // This p(false) follows V(285508612), and the one after the chip follows
                    // V(260673198). Each V in the branch is thus matched by one p(false), with the
                    // chip drawn between them.
                    composerImpl.p(false);
                    SelectableChips.RenderSelectableChip(3072, composerImpl, androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.a, 0.0F, 4, 1), str, (Function0) rememberedValue, selected);
                    composerImpl.p(false);
                } else {
                    // Runs instead of any drawing whenever N returns false.
                    composerImpl.Q();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                z.a_2 itemScope = (z.a_2) obj;
                int intValue = ((Number) obj2).intValue();
                T.l_2 composer = (T.l_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int flags;
                if ((intValue2 & 6) == 0) {
                    flags = (((q_2) composer).f(itemScope) ? 4 : 2) | intValue2;
                } else {
                    flags = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    flags |= ((q_2) composer).d(intValue) ? 32 : 16;
                }
                q_2 composerImpl = (q_2) composer;
                if (composerImpl.N(flags & 1, (flags & 147) != 146)) {
                    DesignStyle designStyle = (DesignStyle) this.items.get(intValue);
                    composerImpl.V(-2092352292);
                    // The title is looked up through L from the resource id ContextAppFactory
                    // gives for the style, and the image comes from the style's URL.
                    String title = J4.b_2.L(composerImpl, ContextAppFactory.titleResId(designStyle));
                    String imageUrl = designStyle.getImageUrl();
                    // Compared as ints, so there is no null case; a selectedStyleIndex matching no
                    // item leaves every item unselected.
                    boolean selected = intValue == ((DesignScreenState) this.extra).selectedStyleIndex;
                    f0.q_2 modifier = androidx.compose.foundation.layout.c_2.b(f0.n_2.b, 212);
                    composerImpl.V(-1868601523);
                    boolean changed = composerImpl.f(this.onClick);
                    // Same change test as in variant 0, traced there with worked bit values.
                    boolean indexChanged = ((flags & 112 ^ 48) > 32 && composerImpl.d(intValue)) || (flags & 48) == 32;
                    boolean mustRecreate = changed | indexChanged;
                    Object rememberedValue = composerImpl.K();
                    if (mustRecreate || rememberedValue == T.k_2.a) {
                        // Click variant 1, so a click reaches onClick as a StyleSelected wrapping
                        // this index.
                        rememberedValue = new ItemClickAction(intValue, 1, this.onClick);
                        composerImpl.g0(rememberedValue);
                    }
                    composerImpl.p(false);
                    ComposeHelpersKt.ImageActionButton(title, imageUrl, selected, (Function0) rememberedValue, modifier, composerImpl, 24576);
                    composerImpl.p(false);
                } else {
                    composerImpl.Q();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                z.a_2 itemScope = (z.a_2) obj;
                int intValue = ((Number) obj2).intValue();
                T.l_2 composer = (T.l_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int flags;
                if ((intValue2 & 6) == 0) {
                    flags = (((q_2) composer).f(itemScope) ? 4 : 2) | intValue2;
                } else {
                    flags = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    flags |= ((q_2) composer).d(intValue) ? 32 : 16;
                }
                q_2 composerImpl = (q_2) composer;
                if (composerImpl.N(flags & 1, (flags & 147) != 146)) {
                    DesignStyle designStyle = (DesignStyle) this.items.get(intValue);
                    composerImpl.V(1186574617);
                    String title = J4.b_2.L(composerImpl, ContextAppFactory.titleResId(designStyle));
                    String imageUrl = designStyle.getImageUrl();
                    // Selection comes from ExteriorRedesignUiState. Apart from that, the 127
                    // passed to c_2.h, ImageChoiceItem and click variant 2, which delivers an
                    // ExteriorStyleClick, this branch matches variant 1.
                    boolean selected = intValue == ((ExteriorRedesignUiState) this.extra).selectedStyleIndex;
                    f0.q_2 modifier = androidx.compose.foundation.layout.c_2.h(f0.n_2.b, 127);
                    composerImpl.V(1700854046);
                    boolean changed = composerImpl.f(this.onClick);
                    boolean indexChanged = ((flags & 112 ^ 48) > 32 && composerImpl.d(intValue)) || (flags & 48) == 32;
                    boolean mustRecreate = changed | indexChanged;
                    Object rememberedValue = composerImpl.K();
                    if (mustRecreate || rememberedValue == T.k_2.a) {
                        rememberedValue = new ItemClickAction(intValue, 2, this.onClick);
                        composerImpl.g0(rememberedValue);
                    }
                    composerImpl.p(false);
                    GenerateScreenKt.ImageChoiceItem(title, imageUrl, selected, (Function0) rememberedValue, modifier, composerImpl, 24576);
                    composerImpl.p(false);
                } else {
                    composerImpl.Q();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // The scope here is a C.f_2 rather than a z.a_2; the flag folding is the same.
                C.f_2 itemScope = (C.f_2) obj;
                int intValue = ((Number) obj2).intValue();
                T.l_2 composer = (T.l_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int flags;
                if ((intValue2 & 6) == 0) {
                    flags = (((q_2) composer).f(itemScope) ? 4 : 2) | intValue2;
                } else {
                    flags = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    flags |= ((q_2) composer).d(intValue) ? 32 : 16;
                }
                q_2 composerImpl = (q_2) composer;
                if (composerImpl.N(flags & 1, (flags & 147) != 146)) {
                    InspireStyle inspireStyle = (InspireStyle) this.items.get(intValue);
                    composerImpl.V(-1905852338);
                    Integer boxedIndex = intValue;
                    // The index is boxed so contains compares Integer values. With extra [0, 2],
                    // item 2 gets height 186 and item 1 gets 260.
                    float height = ((List) this.extra).contains(boxedIndex) ? 186 : 260;
                    String imageUrlAfter = inspireStyle.getImageUrlAfter();
                    f0.q_2 modifier = P2.g_2.n(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, height), G.e_2.b(24));
                    composerImpl.V(769823502);
                    // The rebuild test depends on onClick and the InspireStyle object rather than
                    // the index, and both f calls run because | does not short-circuit.
                    boolean changed = composerImpl.f(this.onClick) | composerImpl.f(inspireStyle);
                    Object rememberedValue = composerImpl.K();
                    if (changed || rememberedValue == T.k_2.a) {
                        rememberedValue = new ReaderTask(5, this.onClick, inspireStyle);
                        composerImpl.g0(rememberedValue);
                    }
                    composerImpl.p(false);
                    // The remembered object is the Function0 handed to foundation a_2.e together
                    // with 7, and B1_2.j receives the after-image URL, that modifier and
                    // InspireDefaults.Colors.
                    B1_2.j(imageUrlAfter, androidx.compose.foundation.a_2.e(modifier, null, null, (Function0) rememberedValue, 7), InspireDefaults.Colors, composerImpl);
                    composerImpl.p(false);
                } else {
                    composerImpl.Q();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                z.a_2 itemScope = (z.a_2) obj;
                int intValue = ((Number) obj2).intValue();
                T.l_2 composer = (T.l_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int flags;
                if ((intValue2 & 6) == 0) {
                    flags = (((q_2) composer).f(itemScope) ? 4 : 2) | intValue2;
                } else {
                    flags = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    flags |= ((q_2) composer).d(intValue) ? 32 : 16;
                }
                q_2 composerImpl = (q_2) composer;
                if (composerImpl.N(flags & 1, (flags & 147) != 146)) {
                    DesignStyle designStyle = (DesignStyle) this.items.get(intValue);
                    composerImpl.V(1515494044);
                    String title = J4.b_2.L(composerImpl, ContextAppFactory.titleResId(designStyle));
                    String imageUrl = designStyle.getImageUrl();
                    // Reads InstantRemodelUiState; otherwise this branch is built like variant 2.
                    boolean selected = intValue == ((InstantRemodelUiState) this.extra).selectedStyleIndex;
                    f0.q_2 modifier = androidx.compose.foundation.layout.c_2.h(f0.n_2.b, 127);
                    composerImpl.V(-1613671005);
                    boolean changed = composerImpl.f(this.onClick);
                    boolean indexChanged = ((flags & 112 ^ 48) > 32 && composerImpl.d(intValue)) || (flags & 48) == 32;
                    boolean mustRecreate = changed | indexChanged;
                    Object rememberedValue = composerImpl.K();
                    if (mustRecreate || rememberedValue == T.k_2.a) {
                        // Click variant 3 falls to the default case of ItemClickAction, so clicks
                        // arrive as StyleClick, not as ExteriorStyleClick.
                        rememberedValue = new ItemClickAction(intValue, 3, this.onClick);
                        composerImpl.g0(rememberedValue);
                    }
                    composerImpl.p(false);
                    GenerateScreenKt.ImageChoiceItem(title, imageUrl, selected, (Function0) rememberedValue, modifier, composerImpl, 24576);
                    composerImpl.p(false);
                } else {
                    composerImpl.Q();
                }
                return Unit.INSTANCE;
            }
            default: {
                A.p_2 itemScope = (A.p_2) obj;
                int intValue = ((Number) obj2).intValue();
                T.l_2 composer = (T.l_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int flags;
                if ((intValue2 & 6) == 0) {
                    flags = (((q_2) composer).f(itemScope) ? 4 : 2) | intValue2;
                } else {
                    flags = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    flags |= ((q_2) composer).d(intValue) ? 32 : 16;
                }
                q_2 composerImpl = (q_2) composer;
                if (composerImpl.N(flags & 1, (flags & 147) != 146)) {
                    // RecentDesign items, with one V paired with one p(false) and no remembered
                    // click object. onClick and the extra Function1 go straight to StyleItemCard.
                    RecentDesign recentDesign = (RecentDesign) this.items.get(intValue);
                    composerImpl.V(-463922734);
                    f0.q_2 modifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.a, 1.0F, false);
                    DesignScreensKt.StyleItemCard(recentDesign, this.onClick, (Function1) this.extra, modifier, composerImpl, 3072);
                    composerImpl.p(false);
                } else {
                    composerImpl.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes variant 5 and stores the second Function1 in extra, which the default branch casts
     * back to Function1. Here onClick comes before extra, while the other constructor takes extra
     * before onClick.
     */
    public StyleListItems(List list, Function1 function1, Function1 function12) {
        super(4);
        this.variant = 5;
        this.items = list;
        this.onClick = function1;
        this.extra = function12;
    }
}
