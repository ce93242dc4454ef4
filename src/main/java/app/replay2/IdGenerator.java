/*
 * Hands out increasing ints from one shared, lazily built AtomicInteger.
 */
package app.replay2;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class IdGenerator {
    public static final Lazy counter = LazyKt.lazy(ReflectionLookup.AtomicCounterFactory);

    public static int nextId() {
        // incrementAndGet adds first, then returns. A counter at 10 yields 11.
        return ((AtomicInteger) counter.getValue()).incrementAndGet();
    }
}
