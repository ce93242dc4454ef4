package app.replay2

import F0.n_2

/**
 * drawModifierNode may be null.
 */
internal data class ModifierNodeData(
    val modifierData: ModifierData,
    val drawModifierNode: n_2?,
)
