/*
 * Draws a full-width image, cropped to fill its bounds, with the title laid over its bottom-left
 * corner 12 dp in from the edges. The alpha sits on the outer box, so a disabled card dims the
 * image and the title together to half opacity. The title also serves as the image's content
 * description.
 */
package app.design.card

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * A card's picture with its title over the bottom edge; a card that is not enabled shows dimmed.
 */
@Composable
fun ImageCardContent(imageUrl: String, enabled: Boolean, text: String) {
    Box(Modifier.fillMaxWidth().alpha(if (enabled) 1f else 0.5f)) {
        AsyncImage(imageUrl, text, Modifier.fillMaxWidth(), contentScale = ContentScale.Crop)
        Text(text, Modifier.align(Alignment.BottomStart).padding(12.dp), style = MaterialTheme.typography.titleSmall)
    }
}
