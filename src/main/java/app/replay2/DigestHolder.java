/*
 * Shares one SHA-256 digest, created on first access by DiagnosticMessage.LOG_DIGEST.
 */
package app.replay2;

import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class DigestHolder {
    public static final Lazy<java.security.MessageDigest> sha256Digest = LazyKt.lazy(DiagnosticMessage.LOG_DIGEST);
}
