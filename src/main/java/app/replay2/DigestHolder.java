package app.replay2;

import l7.m_2;
import l7.w_2;

public abstract class DigestHolder {
    /**
     * A MessageDigest keeps state between update and digest calls, so this shared instance must
     * not be used from several threads at once.
     */
    public static final w_2 sha256Digest = m_2.b(DiagnosticMessage.LOG_DIGEST);
}
