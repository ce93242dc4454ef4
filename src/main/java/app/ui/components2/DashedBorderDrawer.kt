/*
 * Draws a dashed rounded-rectangle outline behind content in Compose's cached draw phase. invoke
 * builds a second drawer from the same values and registers its draw as the behind-content
 * callback, so the border is painted before the content on each frame that reuses the cache.
 */
package app.ui.components2

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class DashedBorderDrawer(
    private val strokeWidth: Float,
    private val dotSize: Float,
    private val mode: Int,
    private val color: Color
) {

    // Mode 0 sets up the cached draw; the mode 1 instance it creates does the drawing.
    fun invoke(cache: CacheDrawScope): DrawResult {
        val drawer = DashedBorderDrawer(strokeWidth, dotSize, 1, color)
        return cache.onDrawBehind { with(drawer) { draw() } }
    }

    private fun DrawScope.draw() {
        // Dashes and gaps are each 10 pixels long whatever the stroke width, and the pattern
        // starts at phase 0.
        val effect = PathEffect.dashPathEffect(floatArrayOf(10.0f, 10.0f), 0.0f)
        val stroke = Stroke(width = strokeWidth, pathEffect = effect)
        // With no topLeft or size given, the rectangle spans the whole draw area, and dotSize is
        // used for both corner radii.
        drawRoundRect(
            color = color,
            cornerRadius = CornerRadius(dotSize, dotSize),
            style = stroke
        )
    }
}
