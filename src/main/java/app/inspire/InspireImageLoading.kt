package app.inspire

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

// Content slot of the SubcomposeAsyncImage used for inspire images.
object InspireImageLoading {
    /**
     * Shown while the image loads, and in its place when it can't be loaded: a box that fills the
     * card in the placeholder colour.
     */
    @Composable
    fun j(scope: SubcomposeAsyncImageScope, state: AsyncImagePainter.State) {
        Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surfaceVariant))
    }
}
