package http;

import java.util.List;

public abstract class HopByHopHeaders {
    /**
     * A fixed list of two header names in canonical capitalization.
     */
    public static final List hopByHopHeaders = kotlin.collections.v_2.c(new String[]{"Transfer-Encoding", "Upgrade"});
}
