package app.replay2;

import java.util.concurrent.atomic.AtomicInteger;

import l7.m_2;
import l7.w_2;

public abstract class IdGenerator {
    /**
     * The counter is shared by every caller. ViewAttachCleanup can reset it to 10.
     */
    public static final w_2 counter = m_2.b(ReflectionLookup.atomicCounterFactory);

    public static int nextId() {
        // incrementAndGet returns the value after the increment. After a reset to 10, the next id
        // is 11.
        return ((AtomicInteger) counter.getValue()).incrementAndGet();
    }
}
