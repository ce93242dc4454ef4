/*
 * Builds log lines for adding (classId 0) or removing (any other id) the WebView JS interface.
 */
package app.replay2;

import kotlin.jvm.internal.Lambda;

import android.webkit.WebView;

import kotlin.jvm.functions.Function0;

public final class WebViewJsInterfaceLog extends Lambda implements Function0 {
    public final int $r8$classId;
    public final WebView $this_run;
    public final int $nodeId;

    public WebViewJsInterfaceLog(WebView webView, int nodeId, int classId) {
        super(0);
        this.$r8$classId = classId;
        this.$this_run = webView;
        this.$nodeId = nodeId;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // The URL is read at invoke time, while the node id is the value fixed at
                // construction.
                return "[WebView] Adding JS interface to WebView: " + this.$this_run.getUrl() + " with nodeId: " + this.$nodeId;
            default:
                return "[WebView] Removing JS interface from WebView: " + this.$this_run.getUrl() + " with nodeId: " + this.$nodeId;
        }
    }
}
