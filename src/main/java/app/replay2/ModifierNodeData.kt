/*
 * Pairs modifier data with a draw modifier node, which may be null.
 */
package app.replay2

import androidx.compose.ui.node.DrawModifierNode

data class ModifierNodeData(
    val modifierData: ModifierData,
    val drawModifierNode: DrawModifierNode?,
)
