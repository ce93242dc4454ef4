package app.ui3;

import runtime.LocalDelegate;

public abstract class IdLocalHolder {
    /**
     * The default factory returns null, so this local defaults to null.
     */
    public static final LocalDelegate IdLocal = new LocalDelegate(IdProvider.emptyProvider);
}
