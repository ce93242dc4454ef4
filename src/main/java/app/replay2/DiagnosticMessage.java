/*
 * Supplies log message text on demand through a fixed set of shared instances, each of which picks
 * its result by its classId when invoked. Ids 0 to 10 return constant strings. Id 11 (LOG_DIGEST)
 * instead returns a new SHA-256 MessageDigest, and DigestHolder's lazy uses it to build its one
 * digest.
 */
package app.replay2;

import kotlin.jvm.internal.Lambda;

import java.security.MessageDigest;

import kotlin.jvm.functions.Function0;

public final class DiagnosticMessage extends Lambda implements Function0 {
    public static final DiagnosticMessage LOG_CONFIG_FETCHED = new DiagnosticMessage(0, 0);
    public static final DiagnosticMessage LOG_INCREMENTAL = new DiagnosticMessage(0, 1);
    public static final DiagnosticMessage LOG_NO_CHANGES = new DiagnosticMessage(0, 2);
    public static final DiagnosticMessage LOG_SESSION_REPLAY_MISSING = new DiagnosticMessage(0, 3);
    public static final DiagnosticMessage LOG_PRIVACY_MISSING = new DiagnosticMessage(0, 4);
    public static final DiagnosticMessage LOG_SAMPLING_MISSING = new DiagnosticMessage(0, 5);
    public static final DiagnosticMessage LOG_DEBOUNCER_ERROR = new DiagnosticMessage(0, 6);
    public static final DiagnosticMessage LOG_LOW_MEMORY = new DiagnosticMessage(0, 7);
    public static final DiagnosticMessage LOG_UPLOAD_THROTTLED = new DiagnosticMessage(0, 8);
    public static final DiagnosticMessage LOG_RESUME = new DiagnosticMessage(0, 9);
    public static final DiagnosticMessage LOG_BITMAP_BASE64 = new DiagnosticMessage(0, 10);
    public static final DiagnosticMessage LOG_DIGEST = new DiagnosticMessage(0, 11);
    /**
     * Selects the branch of invoke. The twelve constants use ids 0 to 11, one each, so no constant
     * reaches the default branch.
     */
    public final int $r8$classId;

    /**
     * The arity is passed to Lambda and is 0 for every constant, matching the no-argument invoke
     * of Function0.
     */
    public DiagnosticMessage(int arity, int classId) {
        super(arity);
        this.$r8$classId = classId;
    }

    @Override
    public final Object invoke() {
        // Each call builds its result anew. For id 11 that means every invoke creates a separate
        // digest object, not a cached one.
        switch (this.$r8$classId) {
            case 0:
                return "Fetched remote config";
            case 1:
                return "Processing an incremental snapshot.";
            case 2:
                return "No changes in incremental snapshot. Skipping.";
            case 3:
                return "Missing session replay config in remote config";
            case 4:
                return "Missing privacy config in remote config";
            case 5:
                return "Missing sampling config in remote config";
            case 6:
                return "Debouncer error";
            case 7:
                return "In low memory state, clearing cache and stopping session replay";
            case 8:
                return "Upload throttled";
            case 9:
                return "No longer in low memory state, resuming session replay";
            case 10:
                return "Error getting base64 for bitmap rendering";
            case 11:
                // MessageDigest.getInstance declares the checked NoSuchAlgorithmException, which
                // invoke cannot declare, so any throwable is passed to sneakyThrow.
                try {
                    return MessageDigest.getInstance("SHA-256");
                } catch (Throwable th) {
                    // sneakyThrow never returns. The throw keyword only tells the compiler that
                    // this path ends here.
                    throw sneakyThrow(th);
                }
            // Any classId outside 0 to 11 falls through to the response-body text.
            default:
                return "Error: Unable to read response body";
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable, checked or
        // not, propagates unchanged.
        throw (T) thrown;
    }
}
