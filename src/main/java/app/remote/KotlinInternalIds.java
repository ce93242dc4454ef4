/*
 * Holds a shared FqName constant for kotlin.internal.PlatformDependent, built once when the class
 * loads.
 */
package app.remote;

import naming.FqName;

public abstract class KotlinInternalIds {
    public static final FqName PLATFORM_DEPENDENT_ID = new FqName("kotlin.internal.PlatformDependent");
}
