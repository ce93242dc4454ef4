/*
 * Converts dp border settings to pixels for the current density and attaches a DashedBorderDrawer
 * to a modifier chain through drawWithCache.
 */
package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

class DashedBorderModifier(
    private val strokeWidth: Dp,
    private val dotSize: Dp,
    private val color: Color
) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val density = LocalDensity.current
        val strokeWidthPx = with(density) { strokeWidth.toPx() }
        val dotSizePx = with(density) { dotSize.toPx() }
        // Keyed on the pixel values and color, so recompositions with unchanged inputs pass the
        // same drawer, and the bound reference handed to drawWithCache stays equal.
        val drawer = remember(strokeWidthPx, dotSizePx, color) { DashedBorderDrawer(strokeWidthPx, dotSizePx, 0, color) }
        // then appends after the caller's modifier, so the caller's earlier modifiers keep their
        // place in the chain.
        return modifier.then(Modifier.drawWithCache(drawer::invoke))
    }
}
