package app.result

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.decode.ValueDecoder
import app.image.ContentWithLocalOwner

object ImageTransitionContent {
    @Composable
    fun renderContent(contentScope: AnimatedContentScope, targetImage: String) {
        val modifier = androidx.compose.foundation.layout.c_2.c
        // remember keeps one ValueDecoder across recompositions instead of building a new one each
        // time.
        val scope = remember { ValueDecoder(26) }
        ContentWithLocalOwner(targetImage, modifier, scope)
    }
}
