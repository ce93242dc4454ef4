/*
 * Creates one static b_2 at class load that wraps ComposableRouteContent.INSTANCE.
 */
package app.navigation;

import b0.b_2;

public abstract class ComposableCache {
    public static final b_2 composable;

    static {
        composable = new b_2(-668407553, false, ComposableRouteContent.INSTANCE);
    }
}
