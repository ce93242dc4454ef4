/*
 * Handles a tap on a legal link during onboarding. It logs which link was chosen, then opens the
 * page in whatever app handles a VIEW intent for that address, using the stored Context.
 */
package app.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.analytics.AnalyticsSink;

import app.analytics.events.OnboardingExperienceAction;
import app.analytics.events.OnboardingWelcomeClickedEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LinkOpener implements Function0 {
    public final Context context;
    public final AnalyticsSink events;
    public final int kind;

    @Override
    public final Object invoke() {
        // Kind 0 opens the privacy policy; all other kinds open the terms of use.
        switch (this.kind) {
            case 0: {
                final OnboardingWelcomeClickedEvent event = new OnboardingWelcomeClickedEvent(
                        OnboardingExperienceAction.PRIVACY_POLICY);
                // Tracking comes first, so the click is logged even when no activity can handle
                // the intent and startActivity throws ActivityNotFoundException.
                this.events.track(event);
                String url = "https://privacy.app.example";
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return Unit.INSTANCE;
            }

            default:{
                final OnboardingWelcomeClickedEvent event = new OnboardingWelcomeClickedEvent(
                        OnboardingExperienceAction.TERMS_OF_USE);
                this.events.track(event);
                String url = "https://terms.app.example";
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return Unit.INSTANCE;
            }
        }
    }

    // constructors

    public LinkOpener(AnalyticsSink events, Context context, int kind) {
        this.kind = kind;
        this.events = events;
        this.context = context;
    }
}
