package paywall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import pro.renvelio.android.R
import theme.LocalAppColors
import java.util.Locale

/**
 * Composable content of the paywall's price labels; [variant] selects which label is drawn.
 * As a function, the first argument is the composer, the second the changed-flags of the call.
 */
@Suppress("UNCHECKED_CAST")
class PaywallContent(
    val variant: Int,
    val state: PaywallUiState,
) : Function2<Any?, Any?, Any?> {
    private val content: @Composable () -> Unit = { Content() }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        (content as (Composer, Int) -> Unit)(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    /**
     * Values 0 to 8 are drawn inline, 9 to 13 go to the private render functions, and every other
     * value, negative ones included, falls to the last else branch.
     */
    @Composable
    fun Content() = when (variant) {
        0 -> {
            // Every variant that builds a column lays it out from the top and the start. Only the
            // else branch, renderSecondaryOffer and renderLifetimeOffer center it instead.
            Column {
                val uiState = state
                if (uiState.isFullStyle) {
                    Text(stringResource(R.string.paywall_plan_first))
                } else {
                    // Locale.ROOT gives the same uppercase on every device; under a Turkish
                    // default locale, "i" would otherwise turn into a dotted capital.
                    val title = stringResource(R.string.paywall_plan_first).uppercase(Locale.ROOT)
                    Text(title)
                    // getOrNull gives null when the list has no element 0, so an empty list shows
                    // the $6.99 literal instead of throwing. The cast lets null through but throws
                    // if the element is some other type. The fallback literal is fixed and does
                    // not follow the device locale.
                    val tier = uiState.products.getOrNull(0) as ProductState?
                    val listPrice = tier?.price ?: "$6.99"
                    // The list price is the single format argument of resource
                    // R.string.paywall_plan_first_price. The result is drawn in bodyMedium and
                    // onSurfaceVariant, unlike the plain title above it.
                    val strikeText = stringResource(R.string.paywall_plan_first_price, listPrice)
                    val style: TextStyle = MaterialTheme.typography.bodyMedium
                    Text(strikeText, color = MaterialTheme.colorScheme.onSurfaceVariant, style = style)
                }
            }
        }
        1 -> {
            Column {
                val uiState = state
                // Full style shows the price of element 0 and falls back to $39.99. The other
                // style shows pricePerDay, falling back to $0.99, followed by label
                // R.string.paywall_per_day.
                val products = uiState.products
                if (uiState.isFullStyle) {
                    val tier = products.getOrNull(0) as ProductState?
                    val listPrice = tier?.price ?: "$39.99"
                    Text(listPrice)
                } else {
                    val tier = products.getOrNull(0) as ProductState?
                    val subText = tier?.pricePerDay ?: "$0.99"
                    Text(subText)
                    val label = stringResource(R.string.paywall_per_day)
                    val style: TextStyle = MaterialTheme.typography.bodyMedium
                    Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = style)
                }
            }
        }
        2 -> {
            Column {
                val uiState = state
                if (uiState.isFullStyle) {
                    Text(stringResource(R.string.paywall_plan_second))
                } else {
                    val title = stringResource(R.string.paywall_plan_second).uppercase(Locale.ROOT)
                    Text(title)
                    // This variant mirrors variant 0 but reads element 1 and formats with resource
                    // R.string.paywall_plan_second_price. A list with fewer than two entries shows
                    // $6.99.
                    val tier = uiState.products.getOrNull(1) as ProductState?
                    val listPrice = tier?.price ?: "$6.99"
                    val strikeText = stringResource(R.string.paywall_plan_second_price, listPrice)
                    val style: TextStyle = MaterialTheme.typography.bodyMedium
                    Text(strikeText, color = MaterialTheme.colorScheme.onSurfaceVariant, style = style)
                }
            }
        }
        3 -> {
            Column {
                val uiState = state
                val products = uiState.products
                if (uiState.isFullStyle) {
                    val tier = products.getOrNull(1) as ProductState?
                    val listPrice = tier?.price ?: "$6.99"
                    Text(listPrice)
                } else {
                    val tier = products.getOrNull(1) as ProductState?
                    val subText = tier?.pricePerDay ?: "$0.99"
                    Text(subText)
                    val label = stringResource(R.string.paywall_per_day)
                    val style: TextStyle = MaterialTheme.typography.bodyMedium
                    Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = style)
                }
            }
        }
        4 -> {
            Column {
                val uiState = state
                if (uiState.isFullStyle) {
                    // Variants 4 to 7 repeat 0 to 3 but draw in the scheme's inverseOnSurface
                    // argument, and the last Int argument changes together with it.
                    Text(stringResource(R.string.paywall_plan_first), color = MaterialTheme.colorScheme.inverseOnSurface)
                } else {
                    val title = stringResource(R.string.paywall_plan_first).uppercase(Locale.ROOT)
                    Text(title, color = MaterialTheme.colorScheme.inverseOnSurface)
                    val tier = uiState.products.getOrNull(0) as ProductState?
                    val listPrice = tier?.price ?: "$6.99"
                    val strikeText = stringResource(R.string.paywall_plan_first_price, listPrice)
                    val style: TextStyle = MaterialTheme.typography.bodyMedium
                    // The colors come from the app's own colours, with
                    // the same constant in variants 4 to 7. The strike text then takes
                    // colors.subtitle instead of the onSurfaceVariant used in variants 0 to 3.
                    val colors = LocalAppColors.current
                    Text(strikeText, color = colors.subtitle, style = style)
                }
            }
        }
        5 -> {
            Column {
                val uiState = state
                val products = uiState.products
                if (uiState.isFullStyle) {
                    val tier = products.getOrNull(0) as ProductState?
                    val listPrice = tier?.price ?: "$39.99"
                    Text(listPrice, color = MaterialTheme.colorScheme.inverseOnSurface)
                } else {
                    val tier = products.getOrNull(0) as ProductState?
                    val subText = tier?.pricePerDay ?: "$0.99"
                    Text(subText, color = MaterialTheme.colorScheme.inverseOnSurface)
                    val label = stringResource(R.string.paywall_per_day)
                    val style: TextStyle = MaterialTheme.typography.bodyMedium
                    val colors = LocalAppColors.current
                    Text(label, color = colors.subtitle, style = style)
                }
            }
        }
        6 -> {
            Column {
                val uiState = state
                if (uiState.isFullStyle) {
                    Text(stringResource(R.string.paywall_plan_second), color = MaterialTheme.colorScheme.inverseOnSurface)
                } else {
                    val title = stringResource(R.string.paywall_plan_second).uppercase(Locale.ROOT)
                    Text(title, color = MaterialTheme.colorScheme.inverseOnSurface)
                    val tier = uiState.products.getOrNull(1) as ProductState?
                    val listPrice = tier?.price ?: "$6.99"
                    val strikeText = stringResource(R.string.paywall_plan_second_price, listPrice)
                    val style: TextStyle = MaterialTheme.typography.bodyMedium
                    val colors = LocalAppColors.current
                    Text(strikeText, color = colors.subtitle, style = style)
                }
            }
        }
        7 -> {
            Column {
                val uiState = state
                val products = uiState.products
                if (uiState.isFullStyle) {
                    val tier = products.getOrNull(1) as ProductState?
                    val listPrice = tier?.price ?: "$6.99"
                    Text(listPrice, color = MaterialTheme.colorScheme.inverseOnSurface)
                } else {
                    val tier = products.getOrNull(1) as ProductState?
                    val subText = tier?.pricePerDay ?: "$0.99"
                    Text(subText, color = MaterialTheme.colorScheme.inverseOnSurface)
                    val label = stringResource(R.string.paywall_per_day)
                    val style: TextStyle = MaterialTheme.typography.bodyMedium
                    val colors = LocalAppColors.current
                    Text(label, color = colors.subtitle, style = style)
                }
            }
        }
        8 -> {
            run {
                // This variant builds no layout and draws a single text. In the non-full style
                // that text is resource R.string.paywall_continue, and neither products nor the
                // selected plan is read.
                val uiState = state
                val msgText: String
                if (!uiState.isFullStyle) {
                    msgText = stringResource(R.string.paywall_continue)
                } else {
                    val selected = uiState.selectedProductIndex
                    val products = uiState.products
                    // Only plan 0 selects element 0, the $39.99 fallback and resource
                    // R.string.paywall_button_first. Every other value, negative included, selects
                    // element 1, $6.99 and resource R.string.paywall_button_second.
                    if (selected == 0) {
                        val tier = products.getOrNull(0) as ProductState?
                        val listPrice = tier?.price ?: "$39.99"
                        msgText = stringResource(R.string.paywall_button_first, listPrice)
                    } else {
                        val tier = products.getOrNull(1) as ProductState?
                        val listPrice = tier?.price ?: "$6.99"
                        msgText = stringResource(R.string.paywall_button_second, listPrice)
                    }
                }
                // Here the style is titleMedium, while the other variants use bodyMedium or
                // titleLarge.
                Text(msgText, style = MaterialTheme.typography.titleMedium)
            }
        }
        9 -> renderPrimaryOffer()
        10 -> renderSecondaryOffer()
        11 -> renderTrialNote()
        12 -> renderLifetimeOffer()
        13 -> renderAnnualOffer()
        else -> {
            Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                val uiState = state
                val products = uiState.products
                // This branch draws the same labels as renderSecondaryOffer: full style shows the
                // element 0 price (fallback $39.99) with label R.string.paywall_per_year. The other
                // style shows pricePerWeek, falling back to $0.77, with label
                // R.string.paywall_per_week.
                if (uiState.isFullStyle) {
                    val tier = products.getOrNull(0) as ProductState?
                    val listPrice = tier?.price ?: "$39.99"
                    Text(listPrice)
                    val label = stringResource(R.string.paywall_per_year)
                    val style: TextStyle = MaterialTheme.typography.bodyMedium
                    Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = style)
                } else {
                    val tier = products.getOrNull(0) as ProductState?
                    val priceText = tier?.pricePerWeek ?: "$0.77"
                    Text(priceText)
                    val label2 = stringResource(R.string.paywall_per_week)
                    val style: TextStyle = MaterialTheme.typography.bodyMedium
                    Text(label2, color = MaterialTheme.colorScheme.onSurfaceVariant, style = style)
                }
            }
        }
    }

    /**
     * Both styles draw the uppercased R.string.paywall_plan_first title; variant 0, by contrast,
     * keeps its case in the full style. Only the non-full style adds the price line formatted with
     * R.string.paywall_plan_first_price, using element 0 and a $6.99 fallback.
     */
    @Composable
    private fun renderPrimaryOffer() {
        Column {
            val uiState = state
            if (uiState.isFullStyle) {
                val title = stringResource(R.string.paywall_plan_first).uppercase(Locale.ROOT)
                Text(title)
            } else {
                val title = stringResource(R.string.paywall_plan_first).uppercase(Locale.ROOT)
                Text(title)
                val tier = uiState.products.getOrNull(0) as ProductState?
                val listPrice = tier?.price ?: "$6.99"
                val strikeText = stringResource(R.string.paywall_plan_first_price, listPrice)
                val style: TextStyle = MaterialTheme.typography.bodyMedium
                Text(strikeText, color = MaterialTheme.colorScheme.onSurfaceVariant, style = style)
            }
        }
    }

    /**
     * The full style pairs the element 0 price with label R.string.paywall_per_year. The other
     * style pairs pricePerWeek with label R.string.paywall_per_week; with an empty list these show
     * $39.99 and $0.77.
     */
    @Composable
    private fun renderSecondaryOffer() {
        Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            val uiState = state
            val products = uiState.products
            if (uiState.isFullStyle) {
                val tier = products.getOrNull(0) as ProductState?
                val listPrice = tier?.price ?: "$39.99"
                Text(listPrice)
                val label = stringResource(R.string.paywall_per_year)
                val style: TextStyle = MaterialTheme.typography.bodyMedium
                Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = style)
            } else {
                val tier = products.getOrNull(0) as ProductState?
                val priceText = tier?.pricePerWeek ?: "$0.77"
                Text(priceText)
                val label2 = stringResource(R.string.paywall_per_week)
                val style: TextStyle = MaterialTheme.typography.bodyMedium
                Text(label2, color = MaterialTheme.colorScheme.onSurfaceVariant, style = style)
            }
        }
    }

    /**
     * The R.string.paywall_trial title keeps its case in both styles. Only the non-full style adds
     * the element 1 price, formatted with R.string.paywall_trial_then; a list with fewer than two
     * entries shows $6.99.
     */
    @Composable
    private fun renderTrialNote() {
        Column {
            val uiState = state
            if (uiState.isFullStyle) {
                Text(stringResource(R.string.paywall_trial))
            } else {
                Text(stringResource(R.string.paywall_trial))
                val tier = uiState.products.getOrNull(1) as ProductState?
                val listPrice = tier?.price ?: "$6.99"
                val strikeText = stringResource(R.string.paywall_trial_then, listPrice)
                val style: TextStyle = MaterialTheme.typography.bodyMedium
                Text(strikeText, color = MaterialTheme.colorScheme.onSurfaceVariant, style = style)
            }
        }
    }

    /**
     * This function centers its column, like
     * renderSecondaryOffer.
     */
    @Composable
    private fun renderLifetimeOffer() {
        Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            val uiState = state
            if (uiState.isFullStyle) {
                val title = stringResource(R.string.paywall_lifetime)
                val tier = uiState.products.getOrNull(1) as ProductState?
                val listPrice = tier?.price ?: "$6.99"
                // The title, a single space and the element 1 price are joined into one text, so a
                // list with fewer than two entries ends that text in $6.99.
                val combined = title + " " + listPrice
                Text(combined)
                val label = stringResource(R.string.paywall_per_week)
                val style: TextStyle = MaterialTheme.typography.bodyMedium
                Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = style)
            } else {
                // The non-full style draws only this uppercased R.string.paywall_best_offer label,
                // using titleLarge instead of bodyMedium, and reads no product at all.
                val uppercaseLabel = stringResource(R.string.paywall_best_offer).uppercase(Locale.ROOT)
                val style: TextStyle = MaterialTheme.typography.titleLarge
                Text(uppercaseLabel, textAlign = TextAlign.Center, style = style)
            }
        }
    }

    /**
     * The structure matches renderPrimaryOffer, but the fallback for element 0 here is $39.99
     * rather than $6.99.
     */
    @Composable
    private fun renderAnnualOffer() {
        Column {
            val uiState = state
            if (uiState.isFullStyle) {
                val uppercaseLabel = stringResource(R.string.paywall_plan_first).uppercase(Locale.ROOT)
                Text(uppercaseLabel)
            } else {
                val uppercaseLabel2 = stringResource(R.string.paywall_plan_first).uppercase(Locale.ROOT)
                Text(uppercaseLabel2)
                val tier = uiState.products.getOrNull(0) as ProductState?
                val listPrice = tier?.price ?: "$39.99"
                // The strike line appears only in the non-full style, and it uses resource
                // R.string.paywall_plan_first_price like variant 0.
                val strikeText = stringResource(R.string.paywall_plan_first_price, listPrice)
                val style: TextStyle = MaterialTheme.typography.bodyMedium
                Text(strikeText, color = MaterialTheme.colorScheme.onSurfaceVariant, style = style)
            }
        }
    }
}
