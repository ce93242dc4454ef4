/*
 * Groups a named node's width, height, density, layout direction, offset, content alpha and list
 * of modifier node data into one data class.
 */
package app.replay2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

data class CompositionData(
    val nodeName: String,
    val width: Int,
    val height: Int,
    val density: Density,
    val layoutDirection: LayoutDirection,
    val offset: Offset,
    val nodes: ArrayList<ModifierNodeData>,
    val contentAlpha: Float,
)
