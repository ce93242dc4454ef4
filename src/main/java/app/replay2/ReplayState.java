/*
 * Mutable WebView session id and active flag. WebViewAttachListener clears active on detach.
 */
package app.replay2;

public final class ReplayState {
    public String sessionId;
    public boolean active;
}
