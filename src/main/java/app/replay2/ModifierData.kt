package app.replay2

/**
 * Data captured for a single modifier.
 *
 * @param info The information about the modifier.
 * @param hashCode The hash code of the modifier.
 * @param inspectableValue The inspectable value of the modifier, if available.
 * @param graphicsLayerScope The graphics layer scope of the modifier, if available.
 */
data class ModifierData(
    val info: D0.Y_2,
    val hashCode: Int,
    val inspectableValue: G0.L0_2?,
    val graphicsLayerScope: m0.P_2?
)
