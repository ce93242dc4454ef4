/*
 * A single helper that shows an image given as a string with Coil's AsyncImage, crop-scaled and
 * with no content description.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

object ComposeHelpers {
    /** The image at [image], cropped to fill [modifier]; a failed load is handed to [onError]. */
    @Composable
    fun ContentWithLocalOwner(image: String, modifier: Modifier, onError: (Any?) -> Any?) {
        AsyncImage(image, null, modifier, contentScale = ContentScale.Crop, onError = { onError(it) })
    }
}
