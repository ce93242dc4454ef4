package app.replay2

import androidx.compose.ui.node.DrawModifierNode as n_2

/**
 * drawModifierNode may be null.
 */
data class ModifierNodeData(
    val modifierData: ModifierData,
    val drawModifierNode: n_2?,
)
