/*
 * Draws the target image string so it fills the available space. It passes the image to
 * ContentWithLocalOwner together with a ValueDecoder.
 */
package app.result

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.decode.ValueDecoder
import app.ui2.ComposeHelpers.ContentWithLocalOwner

object ImageTransitionContent {
    @Composable
    fun renderContent(contentScope: AnimatedContentScope, targetImage: String) {
        val modifier = Modifier.fillMaxSize()
        // remember keeps the same decoder across recompositions, so a new one is not built on each
        // redraw.
        val scope = remember { ValueDecoder(26) }
        ContentWithLocalOwner(targetImage, modifier, scope)
    }
}
