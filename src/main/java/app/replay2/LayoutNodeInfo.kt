/*
 * Holds a Compose layout node with its owner view node, index and size.
 */
package app.replay2

import androidx.compose.ui.layout.LayoutInfo

internal class LayoutNodeInfo(
    // the layout node
    val layoutNode: LayoutInfo,
    val owner: ViewNode?,
    val index: Int,
    val size: Long
) : HierarchyNode
