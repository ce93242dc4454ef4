/*
 * Logs one analytics event when invoked and returns Unit, so it can serve as a no-argument click
 * callback. The kind chosen at construction picks the event. Kinds 0 and 1 send an
 * onboarding-experience click for privacy policy or terms of use. Kinds 2 and 3 send a welcome
 * click with PP or TOU. Kind 4 sends a support click with PP, and any other kind sends a support
 * click with TOU.
 */
package app.ui.about;

import app.analytics.AnalyticsSink;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.analytics.events.OnboardingAction;
import app.analytics.events.OnboardingExperienceAction;
import app.analytics.events.OnboardingExperienceClickedEvent;
import app.analytics.events.SupportClicked;
import app.analytics.events.WelcomeClicked;

public final class LegalLinkClickHandler implements Function0 {
    /**
     * Fixed at construction; values outside 0 to 4 all reach the default branch.
     */
    public final int kind;
    public final AnalyticsSink eventSink;


    public LegalLinkClickHandler(AnalyticsSink eventSink, int i) {
        this.kind = i;
        this.eventSink = eventSink;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                OnboardingExperienceClickedEvent onboardingExperienceClickedEvent = new OnboardingExperienceClickedEvent(OnboardingExperienceAction.PRIVACY_POLICY);
                this.eventSink.logEvent(onboardingExperienceClickedEvent);
                return Unit.INSTANCE;
            }
            case 1: {
                OnboardingExperienceClickedEvent onboardingExperienceClickedEvent = new OnboardingExperienceClickedEvent(OnboardingExperienceAction.TERMS_OF_USE);

                this.eventSink.logEvent(onboardingExperienceClickedEvent);
                return Unit.INSTANCE;
            }
            case 2: {
                WelcomeClicked welcomeClicked = new WelcomeClicked(OnboardingAction.PP);
                this.eventSink.logEvent(welcomeClicked);
                return Unit.INSTANCE;
            }
            case 3: {
                WelcomeClicked welcomeClicked = new WelcomeClicked(OnboardingAction.TOU);

                this.eventSink.logEvent(welcomeClicked);
                return Unit.INSTANCE;
            }
            case 4: {
                SupportClicked supportClicked = new SupportClicked(OnboardingAction.PP);
                this.eventSink.logEvent(supportClicked);
                return Unit.INSTANCE;
            }

            // Any kind not matched above, including negative values, ends here and logs the TOU
            // support event.
            default: {
                SupportClicked supportClicked = new SupportClicked(OnboardingAction.TOU);
                this.eventSink.logEvent(supportClicked);
                return Unit.INSTANCE;
            }
        }
    }
}
