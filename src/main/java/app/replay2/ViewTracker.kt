/*
 * Pairs an Android View with an optional ViewNode as a HierarchyNode.
 */
package app.replay2

import android.view.View

internal class ViewTracker(
    val view: View,
    val listener: ViewNode?,
) : HierarchyNode
