/*
 * Builds JSON-parse error messages on demand from a stored JsonSyntaxException. classId 0 is for
 * WebView records, 1 for config read from storage, and any other id for remote config.
 */
package app.replay2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class RemoteConfigErrorLog extends Lambda implements Function0 {
    public final int $r8$classId;
    public final com.google.gson.JsonSyntaxException $error;

    public RemoteConfigErrorLog(com.google.gson.JsonSyntaxException error, int classId) {
        super(0);
        this.$r8$classId = classId;
        this.$error = error;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // Every branch uses getMessage, so a null message prints as "null".
                return "[Webview] JSON syntax error in record: " + this.$error.getMessage();
            case 1:
                return "Error parsing remote config from storage: " + this.$error.getMessage();
            default:
                return "Error parsing remote config: " + this.$error.getMessage();
        }
    }
}
