/*
 * Builds a script-injection log line: success text for classId 0, failure text for any other id.
 */
package app.replay2;

import kotlin.jvm.internal.Lambda;

import android.webkit.WebView;

import kotlin.jvm.functions.Function0;

public final class RrwebInjectionLog extends Lambda implements Function0 {
    public final int $r8$classId;
    public final WebView $this_loadJS;
    public final String $script;

    public RrwebInjectionLog(WebView webView, String str, int classId) {
        super(0);
        this.$r8$classId = classId;
        this.$this_loadJS = webView;
        this.$script = str;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // getUrl is called at invoke time, so the line shows the page's URL then, followed
                // by the full script text.
                return "[WebView] Injected rrweb script into " + this.$this_loadJS.getUrl() + ": " + this.$script;
            default:
                return "[WebView] Failed to inject rrweb script into " + this.$this_loadJS.getUrl() + ": " + this.$script;
        }
    }
}
