package app.cache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Abstract holder for constants. Loading the class runs the static block once.
 */
public abstract class CacheDefaults {
    public static final int INITIAL_SIZE = 0;

    static {
        // The map is created but never kept
        new ConcurrentHashMap<>();
    }
}
