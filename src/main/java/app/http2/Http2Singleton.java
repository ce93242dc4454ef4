package app.http2;

/** Stateless class with one shared instance. */
public final class Http2Singleton {
    /**
     * With no fields, this one instance can be shared by every caller.
     */
    public static final Http2Singleton INSTANCE = new Http2Singleton();
}
