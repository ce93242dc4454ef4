/*
 * Attach-state listener whose role depends on classId. With 0, the first attach unregisters it,
 * logs, enables JavaScript and exposes a WebViewEventBridge to the page. With any other id, the
 * first detach unregisters it, logs, removes that bridge, drops the id from the manager's webViews
 * and marks the ReplayState inactive. The listener is registered on attachedView but acts on
 * webView.
 */
package app.replay2;

import android.view.View;
import android.webkit.WebView;

public final class WebViewAttachListener implements View.OnAttachStateChangeListener {
    public final int $r8$classId;
    public final WebView attachedView;
    public final WebViewSessionManager this$0;
    public final WebView webView;
    public final ReplayState state;
    public final int id;

    public WebViewAttachListener(int id, WebView attachedView, WebView webView, ReplayState state, WebViewSessionManager webViewSessionManager, int classId) {
        this.$r8$classId = classId;
        this.attachedView = attachedView;
        this.this$0 = webViewSessionManager;
        this.webView = webView;
        this.state = state;
        this.id = id;
    }

    private final void onAttachedNoOp(View view) {}

    private final void onDetachedNoOp(View view) {}

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.$r8$classId) {
            case 0:
                {
                    this.attachedView.removeOnAttachStateChangeListener(this);
                    WebViewSessionManager manager = this.this$0;
                    manager.logger.logDebugLazy(new WebViewJsInterfaceLog(this.webView, this.id, 0));
                    // Enabled before the interface is added. The detach branch does not turn it
                    // off again.
                    this.webView.getSettings().setJavaScriptEnabled(true);
                    // Each event is wrapped as a one-element list. storeEvents is read from the
                    // manager when an event arrives, not when this listener fires.
                    kotlin.jvm.functions.Function1 dispatcher = event -> manager.storeEvents.invoke(java.util.Collections.singletonList(event));
                    // Exposes the native bridge to scripts running in the page
                    this.webView.addJavascriptInterface(new WebViewEventBridge(this.state, dispatcher, manager.logger), "AmplitudeNativeSessionReplay");
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.$r8$classId) {
            case 0:
                break;
            default:
                {
                    this.attachedView.removeOnAttachStateChangeListener(this);
                    WebViewSessionManager manager = this.this$0;
                    manager.logger.logDebugLazy(new WebViewJsInterfaceLog(this.webView, this.id, 1));
                    // The name must match the one used on attach, or the bridge stays exposed.
                    this.webView.removeJavascriptInterface("AmplitudeNativeSessionReplay");
                    manager.webViews.remove(Integer.valueOf(this.id));
                    // Any bridge holding this same ReplayState object sees active as false from
                    // now on.
                    this.state.active = false;
                    break;
                }
        }
    }
}
