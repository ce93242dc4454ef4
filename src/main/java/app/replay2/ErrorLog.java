/*
 * Builds config or Compose error messages on demand from a stored exception. Ids 0 and 1 embed the
 * exception's toString.
 */
package app.replay2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ErrorLog extends Lambda implements Function0 {
    public final int $r8$classId;
    public final Exception $throwable;

    public ErrorLog(int classId, Exception exception) {
        super(0);
        this.$r8$classId = classId;
        this.$throwable = exception;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return "Error updating config from storage: " + this.$throwable;
            case 1:
                return "Error updating config from remote: " + this.$throwable;
            default:
                // Any id other than 0 or 1 uses only getMessage, so the exception class is dropped
                // and a null message prints as "null".
                return "Compose draw error: " + this.$throwable.getMessage();
        }
    }
}
