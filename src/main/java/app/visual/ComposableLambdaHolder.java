/*
 * Holds one shared composable lambda whose body is the VisibilityHandler singleton.
 */
package app.visual;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Cached {@code ComposableLambda} wrapping {@link VisibilityHandler}. */
public abstract class ComposableLambdaHolder {
    public static final ComposableLambdaImpl composableLambda =
            new ComposableLambdaImpl(96933469, false, VisibilityHandler.instance);
}
