/*
 * A singleton whose toString names the system nanosecond clock; it first touches the Kotlin
 * monotonic time source, then returns that fixed text.
 */
package app.timing;

public final class SystemTimeSource {
    @Override
    public final String toString() {
        kotlin.time.TimeSource.Monotonic.INSTANCE.getClass();
        return "TimeSource(System.nanoTime())";
    }

    public static final SystemTimeSource INSTANCE = new SystemTimeSource();
}
