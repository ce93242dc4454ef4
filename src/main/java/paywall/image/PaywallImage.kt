/*
 * Draws a drawable resource as a Compose Image sized by the modifier; a null description marks the
 * image as decorative for accessibility services.
 */
package paywall.image

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** A drawable resource of the paywall, drawn at [modifier]'s size. */
@Composable
fun PaywallImage(drawableRes: Int, contentDescription: String?, modifier: Modifier) {
    Image(painterResource(drawableRes), contentDescription, modifier)
}
