package app.timing;

/**
 * DEFAULT_VALUE is fixed at 0 once, when the class is first initialised.
 */
public abstract class ThreadLocalPool {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Four thread-local slots are allocated here but not kept.
        ThreadLocal<Object>[] locals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            locals[i] = new ThreadLocal<>();
        }
    }
}
