package app.ui.detail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.visual.GestureHandler
import coil.compose.AsyncImage
import zoom.ZoomedImage

/**
 * Composable content lambdas; [branch] selects which one runs: 2 the zoomable image of the zoom
 * screen, any other value but 0 and 1 an icon and text row. Branches 0 and 1 (coil's
 * SubcomposeAsyncImage content scope, and a Scaffold body over ScreenLayout / ScreenModel, which
 * are not in the tree) stay in PageContentLambdaCompiled.kt and draw nothing here.
 */
class PageContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val branch: Int,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content(p1: Any?) {
        when (branch) {
            0, 1 -> Unit
            2 -> {
                val paddingValue = p1 as PaddingValues
                val firstState = first as MutableState<Float>
                val secondState = second as MutableState<Float>
                val thirdState = third as MutableState<Float>
                val fourthState = fourth as MutableState<Any?>
                // Handlers are remembered across recompositions, so each keeps the four states it
                // was first given: the first pinches and pans, the second (the same four states in
                // a different order and with flag 1) handles the double tap.
                val firstHandler = remember { GestureHandler(firstState, secondState, thirdState, fourthState, 0) }
                val secondHandler = remember { GestureHandler(firstState, fourthState, secondState, thirdState, 1) }
                // The second handler wraps the first, and the layer transform (scale, then the
                // offsets) is chained after both.
                Box(
                    Modifier.fillMaxSize().padding(paddingValue)
                        .pointerInput(Unit, firstHandler)
                        .pointerInput(Unit, secondHandler)
                        .graphicsLayer {
                            scaleX = firstState.value
                            scaleY = firstState.value
                            translationX = secondState.value
                            translationY = thirdState.value
                        },
                ) {
                    AsyncImage((fifth as ZoomedImage).model, "Zoomed image", Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
                }
            }
            else -> {
                // A null resId skips both the icon and the 8-unit spacer after it.
                val resId = first as Int?
                if (resId != null) {
                    Icon(painterResource(resId), second as String?, third as Modifier)
                    Spacer(Modifier.width(8.dp))
                }
                Text(fourth as String, style = fifth as TextStyle)
            }
        }
    }
}
