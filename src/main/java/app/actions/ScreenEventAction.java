/*
 * Pairs a click callback with an analytics event chosen by kind. The onboarding styles, welcome
 * and support screens log a continue action, and two pop-up kinds log an upgrade tap from the home
 * source. Both constructors store the same three values and differ only in argument order.
 */
package app.actions;

import app.analytics.AnalyticsSink;

import app.analytics.events.OnboardingAction;
import app.analytics.events.OnboardingExperienceAction;
import app.analytics.events.OnboardingStylesClickedEvent;
import app.analytics.events.PopUpAction2;
import app.analytics.events.PopUpGenerationLimitsClicked;
import app.analytics.events.PopUpOutOfFreeGenerationsClicked;
import app.analytics.events.PopUpSource;
import app.analytics.events.SupportClicked;
import app.analytics.events.WelcomeClicked;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenEventAction implements Function0 {
    public final int kind;
    public final Function0 callback;
    public final AnalyticsSink events;

    @Override
    public final Object invoke() {
        final AnalyticsSink events = this.events;
        final Function0 callback = this.callback;
        // Kinds 0 to 2 track before running the callback. Kind 3 and every other value run the
        // callback first, so a callback that throws leaves those pop-up clicks unrecorded.
        switch (this.kind) {
            case 0:{
                final OnboardingExperienceAction action = OnboardingExperienceAction.CONTINUE;
                events.track(new OnboardingStylesClickedEvent());
                callback.invoke();
                return Unit.INSTANCE;
            }

            case 1:{
                final OnboardingAction action_ = OnboardingAction.CONTINUE;
                events.track(new WelcomeClicked(OnboardingAction.CONTINUE));
                callback.invoke();
                return Unit.INSTANCE;
            }

            case 2:{
                final OnboardingAction action = OnboardingAction.CONTINUE;
                events.track(new SupportClicked(OnboardingAction.CONTINUE));
                callback.invoke();
                return Unit.INSTANCE;
            }

            case 3:{
                callback.invoke();
                final PopUpAction2 action_ = PopUpAction2.UPGRADE;
                final PopUpSource source = PopUpSource.HOME;
                // The third event argument is null here and in the default branch.
                events.track(new PopUpGenerationLimitsClicked(PopUpAction2.UPGRADE, PopUpSource.HOME, null));
                return Unit.INSTANCE;
            }

            // Any kind above 3 or below 0 ends here and logs the out-of-free-generations pop-up.
            default: {
                callback.invoke();
                final PopUpAction2 action = PopUpAction2.UPGRADE;
                final PopUpSource source = PopUpSource.HOME;
                events.track(new PopUpOutOfFreeGenerationsClicked(PopUpAction2.UPGRADE, PopUpSource.HOME, null));
                return Unit.INSTANCE;
            }
        }
    }

    // constructors

    public ScreenEventAction(Function0 callback, AnalyticsSink events, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.events = events;
    }

    /**
     * Sets the same fields as the other constructor with the parameters swapped, so the static
     * types of the first two arguments decide which one a call resolves to.
     */
    public ScreenEventAction(AnalyticsSink events, Function0 callback, int kind) {
        this.kind = kind;
        this.events = events;
        this.callback = callback;
    }
}
