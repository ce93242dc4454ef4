package paywall;

import app.analytics.AnalyticsSink;
import connectivity.ConnectivityChecker;
import app.dispatch.ImageFileSaver;
import app.paywall.PaywallHelpers;
import platform.Controller;

import runtime.Composer;
import runtime.Composer2;
import runtime.ComposerImpl;
import runtime.MutableState;

import v4.PaywallScreen;
import widgets.Button;

import android.app.Activity;

import com.google.android.gms.internal.measurement.K1_2;
import com.google.android.gms.internal.measurement.f2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable slot that draws one of seven paywall layouts, chosen by branch. Every branch reads
 * the current state, remembers an event handler keyed on the five captured collaborators, and
 * passes that handler and shapes to the chosen content.
 */
public final class ComposeSlotLambda implements Function2 {
    public final int branch;
    public final AnalyticsSink launcher;
    public final Controller controller;
    public final Function0 onDismiss;
    public final ImageFileSaver shapes;
    public final MutableState stateValue;
    public final Activity activity;
    public final PaywallViewModel owner;

    public ComposeSlotLambda(final Activity activity, final PaywallViewModel owner, final Function0 onDismiss, final Controller controller, final AnalyticsSink launcher, final ImageFileSaver shapes, final MutableState stateValue, int branch) {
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
        final Composer2 obj = (Composer2)p1;
        // intValue is the Compose changed-flags word. Low two bits equal to 0b10 mean no argument
        // changed, so while the composer is skipping, the whole group is skipped and nothing below
        // runs.
        final int intValue = ((Number)p2).intValue();
        switch (this.branch) {
            // The default branch covers branch 6 and any value outside 0 to 5.
            default: {
                if ((intValue & 0x3) == 0x2 && ((ComposerImpl)obj).getSkipping()) {
                    ((ComposerImpl)obj).skipToGroupEnd();
                    break;
                }
                // Reading stateValue during composition ties this slot to the state, so it
                // recomposes whenever the state value changes.
                final PaywallUiState paywallUiState = (PaywallUiState)this.stateValue.getValue();
                final ComposerImpl composer = (ComposerImpl)obj;
                // Each branch opens its own group key, so a handler remembered by one layout is
                // never handed to another. The keys must stay distinct across branches.
                composer.startReplaceGroup(-487037745);
                // Non-short-circuit | so every changed call runs. The composer stores each
                // comparison in its own slot, and skipping one would shift the slots read on the
                // next pass. onDismiss is compared by instance, the others by changed.
                final boolean changed = composer.changed(this.activity) | composer.changed(this.owner) | composer.changedInstance(this.onDismiss) | composer.changed(this.controller) | composer.changed(this.launcher);
                Object handler = composer.rememberedValue();
                // A new handler is built only on first composition (Empty) or when any of the five
                // inputs differs. Otherwise the remembered instance is reused, so the content does
                // not get a new lambda every pass.
                if (changed || handler == Composer.Empty) {
                    // The last argument tags the handler. Here it is 6, and in each numbered
                    // branch it equals the branch number.
                    handler = new UiEventHandler(this.activity, this.owner, this.onDismiss, this.controller, this.launcher, 6);
                    composer.updateRememberedValue(handler);
                }
                final Function1 onEvent = (Function1)handler;
                // The replace group closes before the content call, so only the remember step
                // lives inside it.
                composer.end(false);
                PaywallHelpers.PaywallContainer(paywallUiState, onEvent, androidx.compose.foundation.layout.c_2.c, this.shapes, composer, 3456, 0);
                break;
            }
            case 5: {
                if ((intValue & 0x3) == 0x2 && ((ComposerImpl)obj).getSkipping()) {
                    ((ComposerImpl)obj).skipToGroupEnd();
                    break;
                }
                final PaywallUiState paywallUiState2 = (PaywallUiState)this.stateValue.getValue();
                final ComposerImpl composer = (ComposerImpl)obj;
                composer.startReplaceGroup(-487061905);
                final boolean changed = composer.changed(this.activity) | composer.changed(this.owner) | composer.changedInstance(this.onDismiss) | composer.changed(this.controller) | composer.changed(this.launcher);
                Object handler = composer.rememberedValue();
                if (changed || handler == Composer.Empty) {
                    handler = new UiEventHandler(this.activity, this.owner, this.onDismiss, this.controller, this.launcher, 5);
                    composer.updateRememberedValue(handler);
                }
                final Function1 onEvent = (Function1)handler;
                composer.end(false);
                K1_2.h(paywallUiState2, onEvent, androidx.compose.foundation.layout.c_2.c, this.shapes, composer, 3456);
                break;
            }
            // Same content as the default branch; only the group key and the handler tag differ.
            case 4: {
                if ((intValue & 0x3) == 0x2 && ((ComposerImpl)obj).getSkipping()) {
                    ((ComposerImpl)obj).skipToGroupEnd();
                    break;
                }
                final PaywallUiState paywallUiState3 = (PaywallUiState)this.stateValue.getValue();
                final ComposerImpl composer = (ComposerImpl)obj;
                composer.startReplaceGroup(-487088529);
                final boolean changed = composer.changed(this.activity) | composer.changed(this.owner) | composer.changedInstance(this.onDismiss) | composer.changed(this.controller) | composer.changed(this.launcher);
                Object handler = composer.rememberedValue();
                if (changed || handler == Composer.Empty) {
                    handler = new UiEventHandler(this.activity, this.owner, this.onDismiss, this.controller, this.launcher, 4);
                    composer.updateRememberedValue(handler);
                }
                final Function1 onEvent = (Function1)handler;
                composer.end(false);
                PaywallHelpers.PaywallContainer(paywallUiState3, onEvent, androidx.compose.foundation.layout.c_2.c, this.shapes, composer, 3456, 0);
                break;
            }
            case 3: {
                if ((intValue & 0x3) == 0x2 && ((ComposerImpl)obj).getSkipping()) {
                    ((ComposerImpl)obj).skipToGroupEnd();
                    break;
                }
                final PaywallUiState paywallUiState4 = (PaywallUiState)this.stateValue.getValue();
                final ComposerImpl composer = (ComposerImpl)obj;
                composer.startReplaceGroup(-487114993);
                final boolean changed = composer.changed(this.activity) | composer.changed(this.owner) | composer.changedInstance(this.onDismiss) | composer.changed(this.controller) | composer.changed(this.launcher);
                Object handler = composer.rememberedValue();
                if (changed || handler == Composer.Empty) {
                    handler = new UiEventHandler(this.activity, this.owner, this.onDismiss, this.controller, this.launcher, 3);
                    composer.updateRememberedValue(handler);
                }
                final Function1 onEvent = (Function1)handler;
                composer.end(false);
                f2_2.g(paywallUiState4, onEvent, androidx.compose.foundation.layout.c_2.c, this.shapes, composer, 3456);
                break;
            }
            case 2: {
                if ((intValue & 0x3) == 0x2 && ((ComposerImpl)obj).getSkipping()) {
                    ((ComposerImpl)obj).skipToGroupEnd();
                    break;
                }
                final PaywallUiState paywallUiState5 = (PaywallUiState)this.stateValue.getValue();
                final ComposerImpl composer = (ComposerImpl)obj;
                composer.startReplaceGroup(-487141297);
                final boolean changed = composer.changed(this.activity) | composer.changed(this.owner) | composer.changedInstance(this.onDismiss) | composer.changed(this.controller) | composer.changed(this.launcher);
                Object handler = composer.rememberedValue();
                if (changed || handler == Composer.Empty) {
                    handler = new UiEventHandler(this.activity, this.owner, this.onDismiss, this.controller, this.launcher, 2);
                    composer.updateRememberedValue(handler);
                }
                final Function1 onEvent = (Function1)handler;
                composer.end(false);
                PaywallScreen.Content(paywallUiState5, onEvent, androidx.compose.foundation.layout.c_2.c, this.shapes, composer, 3456);
                break;
            }
            case 1: {
                if ((intValue & 0x3) == 0x2 && ((ComposerImpl)obj).getSkipping()) {
                    ((ComposerImpl)obj).skipToGroupEnd();
                    break;
                }
                final PaywallUiState paywallUiState6 = (PaywallUiState)this.stateValue.getValue();
                final ComposerImpl composer = (ComposerImpl)obj;
                composer.startReplaceGroup(-487167601);
                final boolean changed = composer.changed(this.activity) | composer.changed(this.owner) | composer.changedInstance(this.onDismiss) | composer.changed(this.controller) | composer.changed(this.launcher);
                Object handler = composer.rememberedValue();
                if (changed || handler == Composer.Empty) {
                    handler = new UiEventHandler(this.activity, this.owner, this.onDismiss, this.controller, this.launcher, 1);
                    composer.updateRememberedValue(handler);
                }
                final Function1 onEvent = (Function1)handler;
                composer.end(false);
                Button.Content(paywallUiState6, onEvent, androidx.compose.foundation.layout.c_2.c, this.shapes, composer, 3456, 0);
                break;
            }
            case 0: {
                if ((intValue & 0x3) == 0x2 && ((ComposerImpl)obj).getSkipping()) {
                    ((ComposerImpl)obj).skipToGroupEnd();
                    break;
                }
                final PaywallUiState paywallUiState7 = (PaywallUiState)this.stateValue.getValue();
                final ComposerImpl composer = (ComposerImpl)obj;
                composer.startReplaceGroup(-487193553);
                final boolean changed = composer.changed(this.activity) | composer.changed(this.owner) | composer.changedInstance(this.onDismiss) | composer.changed(this.controller) | composer.changed(this.launcher);
                Object handler = composer.rememberedValue();
                if (changed || handler == Composer.Empty) {
                    handler = new UiEventHandler(this.activity, this.owner, this.onDismiss, this.controller, this.launcher, 0);
                    composer.updateRememberedValue(handler);
                }
                final Function1 onEvent = (Function1)handler;
                composer.end(false);
                ConnectivityChecker.Content(paywallUiState7, onEvent, androidx.compose.foundation.layout.c_2.c, this.shapes, composer, 3456, 0);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
