package app.replay2

import androidx.compose.ui.layout.LayoutInfo as B_2

/**
 * Pairs a layout node with its owner view, its index and its packed size.
 */
internal class LayoutNodeInfo(
    // the layout node
    val layoutNode: B_2,
    val owner: ViewNode?,
    val index: Int,
    val size: Long
) : HierarchyNode
