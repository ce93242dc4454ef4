package store;

import java.util.ArrayList;

import logging.Logger2;

/**
 * Shared static state. The entries list is a raw ArrayList with no synchronization of its own.
 */
public abstract class Registry {
    public static final ArrayList entries = new ArrayList();
    public static final Logger2 EMPTY_KEY = new Logger2(1);
    /**
     * Volatile, so a reassigned array is seen by other threads. It starts as an empty array, not
     * null.
     */
    public static volatile Logger2[] snapshot = new Logger2[0];
}
