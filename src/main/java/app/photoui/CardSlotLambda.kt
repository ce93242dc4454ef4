/*
 * Draws one of two card layouts for a composable slot, chosen by kind. Kind 0 gives a text card:
 * the subtitle and a trailing arrow icon sit in one row, with the title below them. Every other
 * kind gives an image card: title is loaded with Coil as the image model, and the subtitle is laid
 * over its bottom edge on a gradient. The constructor sets the three fields, and invoke only reads
 * them during composition; it never reads the receiver.
 */
package app.photoui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import pro.renvelio.android.R

/**
 * Only a kind of 0 selects the text card; every other value, negatives included, selects the image
 * card.
 */
class CardSlotLambda(
    @JvmField val kind: Int,
    @JvmField val title: String,
    @JvmField val subtitle: String,
) {

    @Composable
    operator fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                // The padding value also sets the arrow icon's size, so changing the horizontal
                // padding resizes the icon as well.
                val padding = 16.dp
                val gap = 8.dp
                Column(Modifier.padding(horizontal = padding, vertical = 18.dp), verticalArrangement = Arrangement.spacedBy(gap)) {
                    Row(horizontalArrangement = Arrangement.spacedBy(gap), verticalAlignment = Alignment.CenterVertically) {
                        val headingStyle = MaterialTheme.typography.titleSmall
                        // A weight of 1 with fill set to true makes the subtitle take all the row
                        // width the icon leaves. This pushes the icon to the row's end.
                        Text(subtitle, Modifier.weight(1.0f, true), maxLines = 1, overflow = TextOverflow.Ellipsis, style = headingStyle)
                        // The content description is null, so accessibility services skip the
                        // icon.
                        Icon(painterResource(R.drawable.ic_form_card_arrow_24), null, Modifier.size(padding))
                    }
                    val bodyStyle = MaterialTheme.typography.bodyMedium
                    // The title sits below the subtitle row and, like the subtitle, is cut to one
                    // line with an ellipsis.
                    Text(this@CardSlotLambda.title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = bodyStyle)
                }
            }
            else -> {
                // fillMaxSize makes the card fill whatever bounds its caller gives.
                // matchParentSize on the image then stretches it to the Box without changing how
                // the Box is measured.
                Box(Modifier.fillMaxSize()) {
                    // Here title is the image model, so it must be something Coil can load.
                    // PlaceholderImageContent shows while the load is in progress.
                    SubcomposeAsyncImage(this@CardSlotLambda.title, null, Modifier.matchParentSize(), loading = PlaceholderImageContent, contentScale = ContentScale.Crop)
                    val labelStyle = MaterialTheme.typography.titleSmall
                    val labelColor = MaterialTheme.colorScheme.onPrimary
                    // Gradient behind the label, from transparent to opaque
                    val gradientColors = listOf(Color(0x000A2440), Color(0x800A2440), Color(0xFF0A2440))
                    // Modifier order matters here. Because background comes before padding, the
                    // gradient also covers the 8 dp padding, and align keeps the label at the
                    // bottom edge.
                    val labelModifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter)
                        .background(Brush.verticalGradient(gradientColors)).padding(8.dp)
                    Text(subtitle, labelModifier, color = labelColor, textAlign = TextAlign.Center, style = labelStyle)
                }
            }
        }
    }
}
