package app.visual;

import composable.ComposableLambda;

/** Cached {@code ComposableLambda} wrapping {@link VisibilityHandler}. */
public abstract class ComposableLambdaHolder {
    /**
     * One shared instance wraps the stateless handler singleton.
     */
    public static final ComposableLambda composableLambda =
            new ComposableLambda(96933469, false, VisibilityHandler.instance);
}
