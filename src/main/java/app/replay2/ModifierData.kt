package app.replay2

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.ModifierInfo
import androidx.compose.ui.platform.InspectableValue

/**
 * Data captured for a single modifier.
 *
 * @param info The information about the modifier.
 * @param hashCode The hash code of the modifier.
 * @param inspectableValue The inspectable value of the modifier, if available.
 * @param graphicsLayerScope The graphics layer scope of the modifier, if available.
 */
data class ModifierData(
    val info: ModifierInfo,
    val hashCode: Int,
    val inspectableValue: InspectableValue?,
    val graphicsLayerScope: GraphicsLayerScope?
)
