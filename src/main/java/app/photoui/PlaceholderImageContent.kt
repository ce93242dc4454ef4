package app.photoui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.modifier.loadingPlaceholder
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/** Placeholder shown while a subcomposed image is loading. */
val PlaceholderImageContent: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
    Box(modifier = Modifier.loadingPlaceholder())
}
