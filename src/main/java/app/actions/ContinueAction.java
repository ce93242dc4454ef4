/*
 * Runs a continue step: it records an analytics event for the screen picked by kind, then calls
 * onDone, so the event is sent before the completion runs.
 */
package app.actions;

import app.analytics.AnalyticsSink;

import app.analytics.events.OnboardingExperienceAction;
import app.analytics.events.OnboardingTransformClickedEvent;
import app.analytics.events.OnboardingWelcomeClickedEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContinueAction implements Function0 {
    public final int kind;
    public final Function0 onDone;
    public final AnalyticsSink events;

    @Override
    public final Object invoke() {
        final Function0 onDone = this.onDone;
        final AnalyticsSink events = this.events;
        // Kind 0 sends a welcome-click event carrying CONTINUE. Any other kind sends a
        // transform-click event, which takes no arguments.
        switch (this.kind) {
            case 0:{
                events.track(new OnboardingWelcomeClickedEvent(OnboardingExperienceAction.CONTINUE));
                onDone.invoke();
                return Unit.INSTANCE;
            }

            default: {
                final OnboardingExperienceAction action = OnboardingExperienceAction.CONTINUE;
                events.track(new OnboardingTransformClickedEvent());
                onDone.invoke();
                return Unit.INSTANCE;
            }
        }
    }

    // constructors

    public ContinueAction(AnalyticsSink events, Function0 onDone, int kind) {
        // Arguments are stored as given, with no null checks.
        this.kind = kind;
        this.events = events;
        this.onDone = onDone;
    }
}
