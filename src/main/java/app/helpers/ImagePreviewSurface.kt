package app.helpers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.animateLottieCompositionAsState

/**
 * Stand-in for ImagePreviewSurface of app/helpers/ComposeHelpers.kt (x9's `u0_2.e`), which is not
 * in the build yet: a surface that plays the animation, over the given fraction of its width, for
 * as long as it is shown. To be dropped when that file comes in.
 */
@Composable
fun ImagePreviewSurface(image: LottieComposition?, fraction: Float, modifier: Modifier) {
    Surface(modifier, color = MaterialTheme.colorScheme.background) {
        val progress by animateLottieCompositionAsState(image, iterations = Int.MAX_VALUE)
        Box(contentAlignment = Alignment.Center) {
            LottieAnimation(image, { progress }, Modifier.fillMaxWidth(fraction))
        }
    }
}
