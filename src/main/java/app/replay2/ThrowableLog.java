/*
 * Builds error log lines on demand from a stored Throwable, choosing the text by classId 0 to 6.
 * Any other id gives the snapshot-processing message.
 */
package app.replay2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ThrowableLog extends Lambda implements Function0 {
    public final int $r8$classId;
    public final Throwable $throwable;

    public ThrowableLog(Throwable th, int classId) {
        super(0);
        this.$r8$classId = classId;
        this.$throwable = th;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // toString includes the exception class name and its message.
                return "Error clearing block: " + this.$throwable;
            case 1:
                return "Error serializing diagnostics: " + this.$throwable;
            case 2:
                return "Error uploading events to server: " + this.$throwable;
            case 3:
                return "Error registering activity lifecycle callbacks: " + this.$throwable;
            case 4:
                // Ids 4 and 6 use getMessage, so the class name is dropped and a null message
                // prints as "null".
                return "Error writing to file: " + this.$throwable.getMessage();
            case 5:
                return "Connection Error: " + this.$throwable;
            case 6:
                return "Error writing data to file: " + this.$throwable.getMessage();
            default:
                return "Error processing snapshot: " + this.$throwable;
        }
    }
}
