/*
 * Provides small Compose building blocks and converts Play Billing `ProductDetails` into the app's
 * `Product` model. The building blocks are a drag handle bar, a styled modal bottom sheet, a
 * bordered image card button and a progress spinner, and `ModalSheet` uses `HandleBar` as its drag
 * handle. The conversion turns each subscription offer into a `SubscriptionOption`, parsing every
 * pricing phase's ISO 8601 billing period into a count and unit. It then picks one display price:
 * the one-time price for in-app products, otherwise the price of the first offer that has exactly
 * one pricing phase. A product with neither price converts to null.
 */
package animation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.design.card.ImageCardContent
import billing.PeriodUnit as BillingPeriodUnit
import billing.Period
import billing.Price
import billing.PricingPhase
import billing.Product
import billing.ProductType
import billing.RecurrenceMode
import billing.SubscriptionOption
import billing.SubscriptionOptions as SubscriptionOptionList
import com.android.billingclient.api.ProductDetails

/**
 * Draws a 32 by 4 dp bar with no content, with corners at 28 percent of its shorter side, which is
 * about 1.1 dp at a 4 dp height.
 */
@Composable
fun HandleBar(modifier: Modifier) {
    Surface(
        modifier.size(width = 32.dp, height = 4.dp),
        RoundedCornerShape(28),
        MaterialTheme.colorScheme.outlineVariant,
        content = {}
    )
}

/**
 * Wraps `ModalBottomSheet` with surface colours, no tonal elevation and `HandleBar` as the drag
 * handle; the default sheet state is remembered at the call site, so a caller that must drive the
 * sheet's visibility passes its own state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    content: @Composable ColumnScope.() -> Unit,
) {
    // The radius is applied only to the top two corners, so the sheet's bottom corners stay
    // square.
    val cornerRadius = 28f
    ModalBottomSheet(
        onDismissRequest,
        modifier,
        sheetState,
        shape = RoundedCornerShape(topStart = cornerRadius.dp, topEnd = cornerRadius.dp),
        containerColor = MaterialTheme.colorScheme.surface,
        contentColor = MaterialTheme.colorScheme.onSurface,
        tonalElevation = 0.dp,
        scrimColor = BottomSheetDefaults.ScrimColor,
        dragHandle = { HandleBar(Modifier) },
        content = content
    )
}

/**
 * Shows `ImageCardContent` inside a card with 24 percent rounded corners and a 4 dp border;
 * `selected` sets both the border colour and the content's own selected look.
 */
@Composable
fun ImageActionButton(
    text: String,
    imageUrl: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    val borderWidth = 4f
    // An unselected button keeps its border but switches it to the neutral colour.
    val borderColor = if (selected) MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.outlineVariant
    val border = BorderStroke(borderWidth.dp, borderColor)
    Card(onClick, modifier, shape = RoundedCornerShape(24), border = border) {
        ImageCardContent(imageUrl, selected, text)
    }
}

/**
 * `asList` wraps the given array rather than copying it, so later writes to the array show through
 * the returned list.
 */
fun enumEntriesOf(entries: Array<Enum<*>>): List<Enum<*>> {
    return entries.asList()
}

fun intsEqual(i1: Int, i2: Int): Boolean {
    return i1 == i2
}

/**
 * Returns null when no display price can be found, as traced at the `priceForDisplay` step.
 */
fun ProductDetails.toProductModel(): Product? {
    // Any type string other than "subs" is treated as an in-app product.
    val productType = if (this.productType == "subs") ProductType.SUBS else ProductType.INAPP
    val subscriptionOfferDetails = if (productType == ProductType.SUBS) this.subscriptionOfferDetails else null

    val subscriptionOptions: SubscriptionOptionList? = if (productType == ProductType.SUBS && subscriptionOfferDetails != null) {
        // Offers keep their original order, which matters because later steps take the first
        // matching offer.
        SubscriptionOptionList(subscriptionOfferDetails.map { offer ->
            val productId = this.productId
            val pricingPhases = offer.pricingPhases.pricingPhaseList.map { phase ->
                val billingPeriod = phase.billingPeriod
                // Accepts durations made of optional year, month, week and day parts, with
                // decimals allowed; the lookahead rejects a bare "P", and a time part such as
                // "PT1H" does not match.
                val periodRegex = Regex("^P(?!$)(\\d+(?:\\.\\d+)?Y)?(\\d+(?:\\.\\d+)?M)?(\\d+(?:\\.\\d+)?W)?(\\d+(?:\\.\\d+)?D)?$")
                val matchResult = periodRegex.matchEntire(billingPeriod)
                // A period that fails to match becomes a count of 0 with unit UNKNOWN.
                val (count, unit) = if (matchResult != null) {
                    // Each group is a number followed by its unit letter; missing groups count as 0.
                    val partValue: (String) -> Int = { part -> part.dropLast(1).toDoubleOrNull()?.toInt() ?: 0 }
                    val years = partValue(matchResult.groupValues[1])
                    val months = partValue(matchResult.groupValues[2])
                    val weeks = partValue(matchResult.groupValues[3])
                    val days = partValue(matchResult.groupValues[4])

                    // The smallest non-zero part sets the unit, so "P1Y2M" is counted in months.
                    val unit = when {
                        days > 0 -> BillingPeriodUnit.DAY
                        weeks > 0 -> BillingPeriodUnit.WEEK
                        months > 0 -> BillingPeriodUnit.MONTH
                        years > 0 -> BillingPeriodUnit.YEAR
                        else -> BillingPeriodUnit.UNKNOWN
                    }

                    // Whole period expressed in its smallest non-zero unit.
                    val totalCount = when (unit) {
                        // Worked numbers: "P1Y2M" gives 12 + 2 = 14 months, "P1W3D" gives 7 + 3 =
                        // 10 days, and "P1M2W" gives 4.345… + 2, truncated to 6 weeks.
                        BillingPeriodUnit.DAY -> (years * 365.0) + (months * 30.0) + (weeks * 7.0) + days
                        BillingPeriodUnit.WEEK -> (years * 52.142857142857146) + (months * 4.345238095238096) + weeks
                        BillingPeriodUnit.MONTH -> (years * 12.0) + months
                        BillingPeriodUnit.YEAR -> years.toDouble()
                        BillingPeriodUnit.UNKNOWN -> 0.0
                    }
                    totalCount.toInt() to unit
                } else {
                    0 to BillingPeriodUnit.UNKNOWN
                }

                val period = Period(count, unit, billingPeriod)
                // The mode is matched on its integer value, and values with no matching entry fall
                // back to UNKNOWN.
                val recurrenceMode = RecurrenceMode.entries.firstOrNull { it.value == phase.recurrenceMode }
                    ?: RecurrenceMode.UNKNOWN
                val price = Price(phase.formattedPrice, phase.priceAmountMicros, phase.priceCurrencyCode)
                PricingPhase(period, price, recurrenceMode, phase.billingCycleCount)
            }
            SubscriptionOption(
                productId,
                offer.basePlanId,
                offer.offerId,
                pricingPhases,
                offer.offerTags,
                offer.offerToken,
                this
            )
        })
    } else {
        null
    }

    // Offers with more than one phase are skipped, and if every offer has several phases there is
    // no subscription price.
    val selectedOption = subscriptionOptions?.firstOrNull { it.pricingPhases.size == 1 }
    val selectedPhase = selectedOption?.let { it.pricingPhases.lastOrNull() }
    val finalPrice: Price? = selectedPhase?.price
    val oneTime = if (productType == ProductType.INAPP) this.oneTimePurchaseOfferDetails else null
    val oneTimePrice = if (oneTime != null) {
        Price(oneTime.formattedPrice, oneTime.priceAmountMicros, oneTime.priceCurrencyCode)
    } else {
        null
    }
    // The one-time price wins, then the subscription price; when both are null the whole function
    // returns null.
    val priceForDisplay = oneTimePrice ?: finalPrice ?: return null

    // `type` is recomputed from the raw string with the same rule as `productType`, and
    // `defaultOption` repeats the search used for `selectedOption`, so both fields refer to the
    // same offer.
    return Product(
        id = productId,
        basePlanId = selectedOption?.id,
        type = if (this.productType == "subs") ProductType.SUBS else ProductType.INAPP,
        name = name,
        title = title,
        description = description,
        price = priceForDisplay,
        period = selectedOption?.let { it.pricingPhases.lastOrNull()?.period },
        defaultOption = subscriptionOptions?.firstOrNull { it.pricingPhases.size == 1 },
        subscriptionOptions = subscriptionOptions,
        productDetails = this
    )
}

/** The spinner shown while something loads. */
@Composable
fun ProgressSpinner(modifier: Modifier) {
    CircularProgressIndicator(modifier)
}

const val DefaultIndex = 0
