/*
 * Resolves a string resource id to its text through the held Context, whatever kind is.
 */
package app.remodel.ui

import android.content.Context

/** Looks up a string resource for a view model; [kind] names the call site only. */
class ScreenLookup(
    private val context: Context,
    private val kind: Int,
) : (Int) -> String {
    override fun invoke(resId: Int): String = context.getString(resId)
}
