package app.timing;

public final class SystemTimeSource {
    @Override
    public final String toString() {
        NanoTimeSource.INSTANCE.getClass();
        return "TimeSource(System.nanoTime())";
    }

    public static final SystemTimeSource INSTANCE = new SystemTimeSource();
}
