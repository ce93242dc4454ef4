/*
 * Declares a composition local that reads null unless a value is provided, because its default
 * factory is IdProvider.emptyProvider; under structural equality, providing an equal value does
 * not invalidate readers.
 */
package app.ui3;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class IdLocalHolder {
    public static final ProvidableCompositionLocal IdLocal = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), IdProvider.emptyProvider);
}
