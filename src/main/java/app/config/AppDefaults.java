/*
 * Holds one shared static SdkCompatAdapter, built once from five P_2.c() results.
 */
package app.config;

import app.imagecache.SdkCompatAdapter;

import kotlin.collections.P_2;

public abstract class AppDefaults {
    public static final SdkCompatAdapter defaults = new SdkCompatAdapter(P_2.c(), P_2.c(), P_2.c(), P_2.c(), P_2.c());
}
