/*
 * Draws the given content inside a Box whose graphics layer is set from layerState, then passes
 * the content color, layout direction and content to ProvideContentStyle.
 */
package R

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import app.dispatch.DispatchFunction
import animation2.p0_2

class ComposableBoxContent(
    private val layerState: p0_2,
    private val contentColor: Long,
    val layoutDirection: Q0.M,
    val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        Box(
            modifier = modifier.graphicsLayer(remember(layerState) { DispatchFunction(4, layerState) }),
            content = {
                ProvideContentStyle(contentColor, layoutDirection, content)
            }
        )
    }
}
