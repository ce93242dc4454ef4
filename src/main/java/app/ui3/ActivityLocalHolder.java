package app.ui3;

import runtime.LocalDelegate;

public abstract class ActivityLocalHolder {
    /**
     * The default comes from ActivityFinder and can therefore be null.
     */
    public static final LocalDelegate ActivityLocal = new LocalDelegate(ActivityFinder.INSTANCE);
}
