/*
 * Composable slot body that draws one full-size paywall screen chosen by branch. It feeds that
 * screen the current PaywallUiState and a remembered UiEventHandler. The handler is built from the
 * activity, view model, dismiss callback, URI handler and analytics sink, and is cached in the
 * composer's slot table until one of those five changes. The SnackbarHostState is passed straight
 * through to whichever paywall composable is drawn.
 */
package paywall;

import app.analytics.AnalyticsSink;
import androidx.compose.material3.SnackbarHostState;
import app.paywall.PaywallHelpers;
import androidx.compose.ui.platform.UriHandler;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Branch-to-screen map: 0 TrialPaywall, 1 StylesPaywall, 2 OffersPaywall, 3 FullPaywall, 4
 * PaywallContainer, 5 DarkPaywall, and any other value PaywallContainer.
 */
public final class ComposeSlotLambda implements Function2 {
    /**
     * In cases 0 to 5 this value is also forwarded to UiEventHandler as its last argument. The
     * default case forwards 6 instead, so for example branch 9 builds a handler with 6.
     */
    public final int branch;
    public final AnalyticsSink launcher;
    public final UriHandler controller;
    public final Function0 onDismiss;
    /**
     * Passed to the paywall composable in the position right after the fill-size modifier.
     */
    public final SnackbarHostState shapes;
    /**
     * Must hold a PaywallUiState, because every case casts getValue() to that type.
     */
    public final State stateValue;
    public final Activity activity;
    public final PaywallViewModel owner;

    /**
     * All references are stored as given. If any of the five remember keys is a new instance on
     * each recomposition, the handler is rebuilt every time.
     */
    public ComposeSlotLambda(final Activity activity, final PaywallViewModel owner, final Function0 onDismiss, final UriHandler controller, final AnalyticsSink launcher, final SnackbarHostState shapes, final State stateValue, int branch) {
        this.branch = branch;
        this.activity = activity;
        this.owner = owner;
        this.onDismiss = onDismiss;
        this.controller = controller;
        this.launcher = launcher;
        this.shapes = shapes;
        this.stateValue = stateValue;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer obj = (Composer)p1;
        final int intValue = ((Number)p2).intValue();
        switch (this.branch) {
            default: {
                // When the low flag bits equal 2 and skipping is allowed, the previous output is
                // kept and the state is not read at all.
                if ((intValue & 0x3) == 0x2 && obj.getSkipping()) {
                    obj.skipToGroupEnd();
                    break;
                }
                // Reading the State during composition subscribes this scope, so a new
                // PaywallUiState value recomposes this slot.
                final PaywallUiState paywallUiState = (PaywallUiState)this.stateValue.getValue();
                final Composer composer = obj;
                // Opens a replace group around the remember step, which endReplaceGroup closes
                // before the paywall call. Each case uses its own key, so a cached handler is only
                // looked up within its own case's group.
                composer.startReplaceGroup(-487037745);
                // The non-short-circuit | makes every check run, and each changed call also
                // records its value in the slot table. With ||, a true first result would skip the
                // later slots and leave them out of step on the next pass.
                final boolean changed = composer.changed(this.activity) | composer.changed(this.owner) | composer.changedInstance(this.onDismiss) | composer.changed(this.controller) | composer.changed(this.launcher);
                // On first composition this is Composer.Companion.getEmpty(), which forces the
                // handler to be created below.
                Object handler = composer.rememberedValue();
                if (changed || handler == Composer.Companion.getEmpty()) {
                    // The last argument is fixed at 6 here, whatever the actual branch value is.
                    handler = new UiEventHandler(this.activity, this.owner, this.onDismiss, this.controller, this.launcher, 6);
                    composer.updateRememberedValue(handler);
                }
                // The same handler instance is reused across recompositions while all five keys
                // stay unchanged.
                final Function1 onEvent = (Function1)handler;
                composer.endReplaceGroup();
                // PaywallContainer takes an extra trailing int, as do StylesPaywall and
                // TrialPaywall.
                PaywallHelpers.PaywallContainer(paywallUiState, onEvent, SizeKt.fillMaxSize(Modifier.Companion, 1f), this.shapes, composer, 3456, 0);
                break;
            }
            case 5: {
                if ((intValue & 0x3) == 0x2 && obj.getSkipping()) {
                    obj.skipToGroupEnd();
                    break;
                }
                final PaywallUiState paywallUiState2 = (PaywallUiState)this.stateValue.getValue();
                final Composer composer = obj;
                composer.startReplaceGroup(-487061905);
                final boolean changed = composer.changed(this.activity) | composer.changed(this.owner) | composer.changedInstance(this.onDismiss) | composer.changed(this.controller) | composer.changed(this.launcher);
                Object handler = composer.rememberedValue();
                if (changed || handler == Composer.Companion.getEmpty()) {
                    // Passes 5, the same value as the case.
                    handler = new UiEventHandler(this.activity, this.owner, this.onDismiss, this.controller, this.launcher, 5);
                    composer.updateRememberedValue(handler);
                }
                final Function1 onEvent = (Function1)handler;
                composer.endReplaceGroup();
                // DarkPaywall is called without the trailing int, as are FullPaywall and
                // OffersPaywall.
                PaywallHelpers.DarkPaywall(paywallUiState2, onEvent, SizeKt.fillMaxSize(Modifier.Companion, 1f), this.shapes, composer, 3456);
                break;
            }
            case 4: {
                if ((intValue & 0x3) == 0x2 && obj.getSkipping()) {
                    obj.skipToGroupEnd();
                    break;
                }
                final PaywallUiState paywallUiState3 = (PaywallUiState)this.stateValue.getValue();
                final Composer composer = obj;
                composer.startReplaceGroup(-487088529);
                final boolean changed = composer.changed(this.activity) | composer.changed(this.owner) | composer.changedInstance(this.onDismiss) | composer.changed(this.controller) | composer.changed(this.launcher);
                Object handler = composer.rememberedValue();
                if (changed || handler == Composer.Companion.getEmpty()) {
                    handler = new UiEventHandler(this.activity, this.owner, this.onDismiss, this.controller, this.launcher, 4);
                    composer.updateRememberedValue(handler);
                }
                final Function1 onEvent = (Function1)handler;
                composer.endReplaceGroup();
                // Draws the same PaywallContainer as the default case. Only the group key and the
                // handler's last argument differ (4 here instead of 6).
                PaywallHelpers.PaywallContainer(paywallUiState3, onEvent, SizeKt.fillMaxSize(Modifier.Companion, 1f), this.shapes, composer, 3456, 0);
                break;
            }
            case 3: {
                if ((intValue & 0x3) == 0x2 && obj.getSkipping()) {
                    obj.skipToGroupEnd();
                    break;
                }
                final PaywallUiState paywallUiState4 = (PaywallUiState)this.stateValue.getValue();
                final Composer composer = obj;
                composer.startReplaceGroup(-487114993);
                final boolean changed = composer.changed(this.activity) | composer.changed(this.owner) | composer.changedInstance(this.onDismiss) | composer.changed(this.controller) | composer.changed(this.launcher);
                Object handler = composer.rememberedValue();
                if (changed || handler == Composer.Companion.getEmpty()) {
                    handler = new UiEventHandler(this.activity, this.owner, this.onDismiss, this.controller, this.launcher, 3);
                    composer.updateRememberedValue(handler);
                }
                final Function1 onEvent = (Function1)handler;
                composer.endReplaceGroup();
                PaywallHelpers.FullPaywall(paywallUiState4, onEvent, SizeKt.fillMaxSize(Modifier.Companion, 1f), this.shapes, composer, 3456);
                break;
            }
            case 2: {
                if ((intValue & 0x3) == 0x2 && obj.getSkipping()) {
                    obj.skipToGroupEnd();
                    break;
                }
                final PaywallUiState paywallUiState5 = (PaywallUiState)this.stateValue.getValue();
                final Composer composer = obj;
                composer.startReplaceGroup(-487141297);
                final boolean changed = composer.changed(this.activity) | composer.changed(this.owner) | composer.changedInstance(this.onDismiss) | composer.changed(this.controller) | composer.changed(this.launcher);
                Object handler = composer.rememberedValue();
                if (changed || handler == Composer.Companion.getEmpty()) {
                    handler = new UiEventHandler(this.activity, this.owner, this.onDismiss, this.controller, this.launcher, 2);
                    composer.updateRememberedValue(handler);
                }
                final Function1 onEvent = (Function1)handler;
                composer.endReplaceGroup();
                PaywallHelpers.OffersPaywall(paywallUiState5, onEvent, SizeKt.fillMaxSize(Modifier.Companion, 1f), this.shapes, composer, 3456);
                break;
            }
            case 1: {
                if ((intValue & 0x3) == 0x2 && obj.getSkipping()) {
                    obj.skipToGroupEnd();
                    break;
                }
                final PaywallUiState paywallUiState6 = (PaywallUiState)this.stateValue.getValue();
                final Composer composer = obj;
                composer.startReplaceGroup(-487167601);
                final boolean changed = composer.changed(this.activity) | composer.changed(this.owner) | composer.changedInstance(this.onDismiss) | composer.changed(this.controller) | composer.changed(this.launcher);
                Object handler = composer.rememberedValue();
                if (changed || handler == Composer.Companion.getEmpty()) {
                    handler = new UiEventHandler(this.activity, this.owner, this.onDismiss, this.controller, this.launcher, 1);
                    composer.updateRememberedValue(handler);
                }
                final Function1 onEvent = (Function1)handler;
                composer.endReplaceGroup();
                PaywallHelpers.StylesPaywall(paywallUiState6, onEvent, SizeKt.fillMaxSize(Modifier.Companion, 1f), this.shapes, composer, 3456, 0);
                break;
            }
            case 0: {
                if ((intValue & 0x3) == 0x2 && obj.getSkipping()) {
                    obj.skipToGroupEnd();
                    break;
                }
                final PaywallUiState paywallUiState7 = (PaywallUiState)this.stateValue.getValue();
                final Composer composer = obj;
                composer.startReplaceGroup(-487193553);
                final boolean changed = composer.changed(this.activity) | composer.changed(this.owner) | composer.changedInstance(this.onDismiss) | composer.changed(this.controller) | composer.changed(this.launcher);
                Object handler = composer.rememberedValue();
                if (changed || handler == Composer.Companion.getEmpty()) {
                    handler = new UiEventHandler(this.activity, this.owner, this.onDismiss, this.controller, this.launcher, 0);
                    composer.updateRememberedValue(handler);
                }
                final Function1 onEvent = (Function1)handler;
                composer.endReplaceGroup();
                PaywallHelpers.TrialPaywall(paywallUiState7, onEvent, SizeKt.fillMaxSize(Modifier.Companion, 1f), this.shapes, composer, 3456, 0);
                break;
            }
        }
        // Returned after both the skip path and the draw path.
        return Unit.INSTANCE;
    }
}
