/*
 * Renders a centred column with a price line and then an offer line for a paywall product, taking
 * the price from the second entry of state.products. The object is also a two-argument function,
 * so a caller can invoke it with a Composer and an int. invoke passes both to the stored content
 * lambda, which calls Content.
 */
package app.ui.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import paywall.PaywallUiState
import paywall.ProductState
import pro.renvelio.android.R

@Suppress("UNCHECKED_CAST")
class PriceLabel(
    val kind: Int,
    val state: PaywallUiState,
    val showDiscount: Boolean,
) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = { Content() }

    /**
     * The cast lets the stored no-argument composable lambda be called with the composer and the
     * int given here, so the object can stand wherever a (Composer, Int) -> Unit is expected.
     */
    override fun invoke(composer: Composer, i: Int) {
        (content as (Composer, Int) -> Unit)(composer, i)
    }

    @Composable
    fun Content() {
        Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            // Fallback shown when the second product has no price
            var price = "\$9.99"
            val priceText: String
            // Any kind other than 1 or 2 always gets the label prefix, and kinds 1 and 2 get it
            // only when showDiscount is true. So kind 2 with showDiscount false yields a leading
            // space and no label.
            if (kind != 1 && kind != 2) {
                val label = stringResource(R.string.paywall_lifetime)
                // getOrNull(1) gives null when products has fewer than two entries, so price keeps
                // the fallback: with one product the line ends in "$9.99".
                val product = state.products.getOrNull(1) as ProductState?
                if (product != null) {
                    val productPrice = product.price
                    if (productPrice != null) {
                        price = productPrice
                    }
                }
                priceText = "$label $price"
            } else if (showDiscount) {
                val label = stringResource(R.string.paywall_lifetime)
                val product = state.products.getOrNull(1) as ProductState?
                if (product != null) {
                    val productPrice = product.price
                    if (productPrice != null) {
                        price = productPrice
                    }
                }
                priceText = "$label $price"
            } else {
                // This branch reads no label, so the text is a space and then the price, e.g.
                // " $4.99".
                val product = state.products.getOrNull(1) as ProductState?
                if (product != null) {
                    val productPrice = product.price
                    if (productPrice != null) {
                        price = productPrice
                    }
                }
                priceText = " " + price
            }
            // The price line is emitted before the offer line; only the offer line takes a colour
            // (onSurfaceVariant) and a style (bodyMedium).
            Text(priceText)
            val offerText = stringResource(R.string.paywall_per_week)
            val textStyle = MaterialTheme.typography.bodyMedium
            Text(
                offerText,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = textStyle,
            )
        }
    }
}
