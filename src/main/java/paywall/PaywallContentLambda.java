/*
 * Composable body of arity two, called with a composer and an integer of changed bits, whose
 * behavior depends on variant. Variants 0 and 1 build a price button and a gradient-backed label
 * from a PaywallUiState, placed through two references taken from a LaunchState. They differ in
 * the constraint callback, click handler, button function and colour sources. Any other variant
 * wires a NavBackStackEntry and a ViewModel into a disposable effect and hosts the screen. All
 * three skip their body when the changed bits and the composer allow it.
 */
package paywall;

import com.google.android.gms.internal.measurement.f2_2;

import app.paywall.PaywallHelpers;
import composables.ComposableLambda;
import composables.ComposableLambdas;
import constraint.ConstrainedModifier;
import constraint.LaunchState;
import constraint.LazyItemProvider;
import drawing.Brush;
import app.compose.actions.ComposeActionHandler;
import foundation.PaddingValues;
import graphics.Color;
import graphics.GradientBrush;
import jvm.Lambda;
import app.dispatch.ColorScheme;
import app.dispatch.ColorSchemeLocal;
import material.Texts;
import app.dispatch.Theme;
import app.dispatch.TypographyLocal;
import navigation.NavBackStackEntry;
import offers.InfoBarKt;
import app.ui.ReaderTask;
import presentation.Action;
import presentation.ViewModel;
import resources.UiHelpers;
import runtime.Composer;
import runtime.Composer2;
import runtime.ComposerImpl;
import runtime.ComposerUtils;
import runtime.CompositionLocal;
import runtime.EmptyMarker;
import runtime.MutableState;
import screens.ScreenComposables;
import shapes.CornerShapes;
import state.CallbackList;
import app.decode.TextStyle;
import theme.AppColors;
import theme.AppThemeLocals;
import ui.Modifier;
import app.layout.Wrapper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaywallContentLambda extends Lambda implements Function2 {
    public final int variant;
    /**
     * The five fields are typed Object because their meaning changes with variant. In 0 and 1,
     * stateHolder is a MutableState, viewModel a LaunchState, style a PaywallUiState and onClick a
     * Function1, and colors is not read. Otherwise, stateHolder is a NavBackStackEntry, viewModel
     * a ViewModel, colors a Brush, style a CallbackList and onClick an Action.
     */
    public final Object stateHolder;
    public final Object viewModel;
    public final Object colors;
    public final Object style;
    public final Object onClick;

    public PaywallContentLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        super(2);
        this.variant = i;
        this.stateHolder = obj;
        this.viewModel = obj2;
        this.colors = obj3;
        this.style = obj4;
        this.onClick = obj5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer2 composable = (Composer2) obj;
                ComposerImpl skippingComposer;
                // The body is skipped when the low two bits of the changed integer equal 2 and the
                // composer reports skipping. The state write and launchState.start() below
                // therefore run only on passes that compose.
                if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composable).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    ((MutableState) this.stateHolder).setValue(Unit.INSTANCE);
                    LaunchState launchState = (LaunchState) this.viewModel;
                    // start() runs before get(), and every composing pass calls it again.
                    launchState.start();
                    ComposerImpl composer = (ComposerImpl) composable;
                    composer.startReplaceGroup(39483938);
                    // The two getItems() calls are made in this order, so the first result goes to
                    // the button and the second to the label.
                    LaunchState currentState = (LaunchState) launchState.get().colors;
                    LazyItemProvider buttonRef = currentState.getItems();
                    LazyItemProvider labelRef = currentState.getItems();
                    composer.startReplaceGroup(1802472558);
                    Object latest = composer.rememberedValue();
                    EmptyMarker empty = Composer.Empty;
                    // This slot has no key. DEFAULT_CALLBACK is stored only while the slot still
                    // holds the Empty marker, and later passes reuse the stored value.
                    if (latest == empty) {
                        latest = PaywallDefaults.DEFAULT_CALLBACK;
                        composer.updateRememberedValue(latest);
                    }
                    Function1 function1 = (Function1) latest;
                    composer.end(false);
                    Modifier buttonModifier = androidx.compose.foundation.layout.a_2.m(new ConstrainedModifier(buttonRef, function1)
                            .then(androidx.compose.foundation.layout.c_2.a), 16, 0.0f, 2);
                    PaywallUiState paywallUiState = (PaywallUiState) this.style;
                    // z is true only when product 0 is selected, and it fills PriceButton's
                    // enabled position. With selectedProductIndex 1, for example, the button gets
                    // false.
                    boolean z = paywallUiState.selectedProductIndex == 0;
                    float horizontal = 24;
                    float vertical;
                    // Horizontal padding is always 24. Vertical padding is 24 when expanded and 14
                    // otherwise, so a collapsed state yields (24, 14, 24, 14).
                    if (paywallUiState.expanded) {
                        vertical = horizontal;
                    } else {
                        vertical = 14;
                    }
                    PaddingValues padding = new PaddingValues(horizontal, vertical, horizontal, vertical);
                    composer.startReplaceGroup(1802387636);
                    Function1 function12 = (Function1) this.onClick;
                    boolean changed = composer.changed(function12);
                    Object rememberedValue = composer.rememberedValue();
                    // The handler is rebuilt when onClick differs from the one seen before or the
                    // slot is empty, so a new callback from the caller replaces the stored
                    // ParameterizedOnClick.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ParameterizedOnClick(0, function12);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composer.end(false);
                    // Both content lambdas are PriceButtonContent over the same state, variants 0
                    // and 1, and the shape argument is null.
                    PaywallHelpers.PriceButton(buttonModifier, function0, ComposableLambdas.rememberLambda(-1331437192, new PriceButtonContent(0, paywallUiState), composer),
                            ComposableLambdas.rememberLambda(1886428951, new PriceButtonContent(1, paywallUiState), composer), z, padding, null, composer, 3456, 64);
                    String label = UiHelpers.stringResourceById(composer, 2131623995);
                    TextStyle textStyle = ((Theme) composer.consume(TypographyLocal.current)).labelStyle;
                    CompositionLocal colorSchemeLocal = ColorSchemeLocal.current;
                    // The label's text colour is onSecondary from the colour scheme.
                    long textColor = ((ColorScheme) composer.consume(colorSchemeLocal)).onSecondary;
                    composer.startReplaceGroup(1802511674);
                    boolean refChanged = composer.changed(buttonRef);
                    Object rememberedBrush = composer.rememberedValue();
                    // The label's constraint lambda is keyed on buttonRef, so it is rebuilt
                    // whenever the button's reference changes.
                    if (refChanged || rememberedBrush == empty) {
                        rememberedBrush = new StyleAwareBrush(buttonRef, 0);
                        composer.updateRememberedValue(rememberedBrush);
                    }
                    Function1 function2 = (Function1) rememberedBrush;
                    composer.end(false);
                    ConstrainedModifier labelModifier = new ConstrainedModifier(labelRef, function2);
                    Color[] gradientColors = new Color[2];
                    // The gradient has two stops: secondary first, primary second.
                    long startColor = ((ColorScheme) composer.consume(colorSchemeLocal)).secondary;
                    gradientColors[0] = new Color(startColor);
                    long endColor = ((ColorScheme) composer.consume(colorSchemeLocal)).primary;
                    gradientColors[1] = new Color(endColor);
                    List list = kotlin.collections.z_2.h(gradientColors);
                    Texts.Text(label,
                            androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.a(labelModifier,
                            new GradientBrush(list, null, 0L, 9187343241974906880L), CornerShapes.rounded(12), 4), 8, 3), textColor, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
                    // Closes the group opened at the top of this branch; each startReplaceGroup
                    // here is matched by an end(false) in nesting order.
                    composer.end(false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer2 composable = (Composer2) obj;
                ComposerImpl skippingComposer;
                if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composable).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    ((MutableState) this.stateHolder).setValue(Unit.INSTANCE);
                    LaunchState launchState = (LaunchState) this.viewModel;
                    launchState.start();
                    ComposerImpl composer = (ComposerImpl) composable;
                    composer.startReplaceGroup(-949062006);
                    LaunchState currentState = (LaunchState) launchState.get().colors;
                    LazyItemProvider buttonRef = currentState.getItems();
                    LazyItemProvider labelRef = currentState.getItems();
                    composer.startReplaceGroup(523675430);
                    Object latest = composer.rememberedValue();
                    EmptyMarker empty = Composer.Empty;
                    // In this variant, the unkeyed callback slot is filled with InfoBarKt.instance
                    // instead.
                    if (latest == empty) {
                        latest = InfoBarKt.instance;
                        composer.updateRememberedValue(latest);
                    }
                    Function1 function1 = (Function1) latest;
                    composer.end(false);
                    Modifier buttonModifier = androidx.compose.foundation.layout.a_2.m(new ConstrainedModifier(buttonRef, function1)
                            .then(androidx.compose.foundation.layout.c_2.a), 16, 0.0f, 2);
                    PaywallUiState paywallUiState = (PaywallUiState) this.style;
                    boolean z = paywallUiState.selectedProductIndex == 0;
                    float horizontal = 24;
                    float vertical;
                    if (paywallUiState.expanded) {
                        vertical = horizontal;
                    } else {
                        vertical = 14;
                    }
                    PaddingValues padding = new PaddingValues(horizontal, vertical, horizontal, vertical);
                    composer.startReplaceGroup(523572680);
                    Function1 function12 = (Function1) this.onClick;
                    // The non-short-circuit | makes both changed() calls run on every pass. The
                    // handler is rebuilt when either onClick or the state changes, so the
                    // ReaderTask holds the state of the latest change.
                    boolean changed = composer.changed(function12) | composer.changed(paywallUiState);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ReaderTask(0, function12, paywallUiState);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composer.end(false);
                    // The same modifier, handler, enabled flag and padding as in variant 0 are
                    // handed to f2_2.f, with PriceButtonContent variants 4 and 5 as the two
                    // content lambdas.
                    f2_2.f(buttonModifier, function0, ComposableLambdas.rememberLambda(-1237902714, new PriceButtonContent(4, paywallUiState), composer),
                            ComposableLambdas.rememberLambda(-1404854841, new PriceButtonContent(5, paywallUiState), composer), z, padding, null, composer, 3456);
                    String label = UiHelpers.stringResourceById(composer, 2131623995);
                    TextStyle textStyle = ((Theme) composer.consume(TypographyLocal.current)).labelStyle;
                    // Here the text colour comes from AppColors.textColor, read inside its own
                    // replace group.
                    composer.startReplaceGroup(-155135748);
                    CompositionLocal appColorsLocal = AppThemeLocals.LocalAppColors;
                    AppColors appColors = (AppColors) composer.consume(appColorsLocal);
                    composer.end(false);
                    long textColor = appColors.textColor;
                    composer.startReplaceGroup(523714258);
                    boolean refChanged = composer.changed(buttonRef);
                    Object rememberedBrush = composer.rememberedValue();
                    if (refChanged || rememberedBrush == empty) {
                        rememberedBrush = new StyleAwareBrush(buttonRef, 1);
                        composer.updateRememberedValue(rememberedBrush);
                    }
                    Function1 function2 = (Function1) rememberedBrush;
                    composer.end(false);
                    ConstrainedModifier labelModifier = new ConstrainedModifier(labelRef, function2);
                    composer.startReplaceGroup(-155135748);
                    Color[] gradientColors = new Color[2];
                    AppColors appColors2 = (AppColors) composer.consume(appColorsLocal);
                    composer.end(false);
                    // The gradient starts at the app's gradientStart colour and ends at the
                    // scheme's primary.
                    long startColor = appColors2.gradientStart;
                    gradientColors[0] = new Color(startColor);
                    long endColor = ((ColorScheme) composer.consume(ColorSchemeLocal.current)).primary;
                    gradientColors[1] = new Color(endColor);
                    List list = kotlin.collections.z_2.h(gradientColors);
                    Texts.Text(label,
                            androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.a(labelModifier,
                            new GradientBrush(list, null, 0L, 9187343241974906880L), CornerShapes.rounded(12), 4), 8, 3), textColor, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
                    composer.end(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer2 composable = (Composer2) obj;
                ComposerImpl skippingComposer;
                if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composable).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    ComposerImpl composer = (ComposerImpl) composable;
                    NavBackStackEntry entry = (NavBackStackEntry) this.stateHolder;
                    boolean entryChanged = composer.changedInstance(entry);
                    ViewModel viewModel = (ViewModel) this.viewModel;
                    // The handler is rebuilt when the entry instance or the ViewModel changes; |
                    // again keeps both checks running on every pass.
                    boolean changed = entryChanged | composer.changed(viewModel);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Empty) {
                        // The CallbackList held in style, the entry and the ViewModel go into a
                        // ComposeActionHandler built with the constant 13.
                        rememberedValue = new ComposeActionHandler((CallbackList) this.style, entry, viewModel, 13);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The effect takes the entry as its key and the remembered handler as its
                    // body.
                    ComposerUtils.disposableEffect(entry, (Function1) rememberedValue, composer);
                    // The screen content lambda wraps onClick, cast to Action, together with the
                    // entry, and colors is handed to ScreenHost as a Brush.
                    ComposableLambda composableLambda = ComposableLambdas.rememberLambda(-497631156, new Wrapper(15, (Action) this.onClick, entry), composer);
                    ScreenComposables.ScreenHost(entry, (Brush) this.colors, composableLambda, composer, 384);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
