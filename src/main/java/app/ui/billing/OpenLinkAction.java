/*
 * Click handler holding an analytics sink and a UriHandler: kind 0 tracks Logger2 then opens one
 * fixed address, while any other kind tracks Logger1 then opens the other.
 */
package app.ui.billing;

import androidx.compose.ui.platform.UriHandler;

import app.analytics.AnalyticsSink;

import events.Logger1;
import events.Logger2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenLinkAction implements Function0 {
    public final AnalyticsSink value2;
    public final UriHandler value;

    public final int kind; public OpenLinkAction(AnalyticsSink analyticsSink, UriHandler uriHandler, int kind) { value2 = analyticsSink; this.kind = kind; value = uriHandler; }

    @Override
    public final Object invoke() {
        int which = this.kind;
        Object result = Unit.INSTANCE;
        UriHandler uriHandler = value;
        AnalyticsSink analyticsSink = value2;
        // Records the event, then opens the matching page.
        switch (which) {
            case 0:
                // Tracking runs before openUri, so the event is recorded even when opening the
                // address throws.
                analyticsSink.track(Logger2.INSTANCE);
                uriHandler.openUri("https://tou.app.example");
                break;
            default:
                analyticsSink.track(Logger1.INSTANCE);
                uriHandler.openUri("https://pp.app.example");
                break;
        }
        // Unit is returned for every kind.
        return result;
    }
}
