/*
 * Holds a composition local whose default, when nothing is provided, is computed by ActivityFinder
 * from the current context, so reads may give null.
 */
package app.ui3;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ActivityLocalHolder {
    public static final ProvidableCompositionLocal ActivityLocal = CompositionLocalKt.compositionLocalWithComputedDefaultOf(ActivityFinder.INSTANCE);
}
