package animation

import androidx.compose.runtime.Composable
import app.borders.Borders
import app.design.card.ImageCardContent
import app.design.sheet.SheetInsetLambdas
import app.design.sheet.SheetLambdas
import app.dispatch.ButtonHost
import app.dispatch.ColorSchemeLocal
import app.dispatch.ModalSheetState
import app.dispatch.ModalSheets
import app.dispatch.Surfaces
import app.enums.EnumList
import app.graphics.Colors
import app.runtime.ComposableLambda
import app.shapes.CornerShapes
import billing.BillingPeriodUnit
import billing.Period
import billing.Price
import billing.PricingPhase
import billing.Product
import billing.ProductType
import billing.RecurrenceMode
import billing.SubscriptionOption
import billing.SubscriptionOptionList
import store.ProductDetails
import ui.Modifier
import util.NumberConversions

@Composable
fun HandleBar(modifier: Modifier) {
    Surfaces.surface(
        androidx.compose.foundation.layout.a_2.m(modifier, 0f, 0f, 3),
        CornerShapes.rounded(28),
        ColorSchemeLocal.current.handleColor,
        content = SheetLambdas.handleContent
    )
}

@Composable
fun ModalSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: ModalSheetState = ModalSheets.rememberSheetState(),
    content: ComposableLambda,
) {
    // The same radius is used for both top corners. The bottom corners are not rounded.
    val cornerRadius = 28f
    ModalSheets.modalSheet(
        onDismissRequest,
        modifier,
        sheetState,
        0f,
        CornerShapes.topRounded(cornerRadius, cornerRadius),
        ColorSchemeLocal.current.surface,
        ColorSchemeLocal.current.onSurface,
        0f,
        0L,
        SheetLambdas.dragHandle,
        SheetInsetLambdas.windowInsets,
        null,
        content
    )
}

@Composable
fun ImageActionButton(
    text: String,
    imageUrl: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    val borderWidth = 4f
    // A disabled button keeps its border but switches it to the neutral colour.
    val borderColor = if (enabled) ColorSchemeLocal.current.secondary else Colors.neutral
    val border = Borders.stroke(borderWidth, borderColor)
    ButtonHost.card(onClick, modifier, false, CornerShapes.rounded(24), null, null, border) {
        ImageCardContent(imageUrl, enabled, text)
    }
}

fun enumEntriesOf(entries: Array<Enum<*>>): EnumList {
    return EnumList(entries)
}

fun intsEqual(i1: Int, i2: Int): Boolean {
    return i1 == i2
}

fun ProductDetails.toProductModel(): Product? {
    // Only the exact string "subs" counts as a subscription. Any other value, unknown ones
    // included, is treated as a one-time product.
    val productType = if (this.productType == "subs") ProductType.SUBS else ProductType.INAPP
    val subscriptionOfferDetails = if (productType == ProductType.SUBS) this.subscriptionOfferDetails else null

    val subscriptionOptions: SubscriptionOptionList? = if (productType == ProductType.SUBS && subscriptionOfferDetails != null) {
        SubscriptionOptionList(subscriptionOfferDetails.map { offer ->
            val productId = this.productId
            val pricingPhases = offer.pricingPhases.pricingPhaseList.map { phase ->
                val billingPeriod = phase.billingPeriod
                // This matches an ISO 8601 date duration, such as "P1Y6M". The lookahead rejects a
                // bare "P". Fractional numbers match, but their fraction is dropped when
                // converted.
                val periodRegex = Regex("^P(?!$)(\\d+(?:\\.\\d+)?Y)?(\\d+(?:\\.\\d+)?M)?(\\d+(?:\\.\\d+)?W)?(\\d+(?:\\.\\d+)?D)?$")
                val matchResult = periodRegex.matchEntire(billingPeriod)
                val (count, unit) = if (matchResult != null) {
                    // Each group is a number followed by its unit letter; missing groups count as 0.
                    val partValue: (String) -> Int = { part -> part.dropLast(1).toDoubleOrNull()?.toInt() ?: 0 }
                    val years = partValue(matchResult.groupValues[1])
                    val months = partValue(matchResult.groupValues[2])
                    val weeks = partValue(matchResult.groupValues[3])
                    val days = partValue(matchResult.groupValues[4])

                    // The unit is the smallest one with a non-zero amount, so "P1Y6M" gives MONTH.
                    val unit = when {
                        days > 0 -> BillingPeriodUnit.DAY
                        weeks > 0 -> BillingPeriodUnit.WEEK
                        months > 0 -> BillingPeriodUnit.MONTH
                        years > 0 -> BillingPeriodUnit.YEAR
                        else -> BillingPeriodUnit.UNKNOWN
                    }

                    // Whole period expressed in its smallest non-zero unit.
                    val totalCount = when (unit) {
                        // A year counts as 365 days and a month as 30. For example, "P1W3D" gives
                        // 7 + 3 = 10 days.
                        BillingPeriodUnit.DAY -> (years * 365.0) + (months * 30.0) + (weeks * 7.0) + days
                        // The factors are 365 / 7 weeks per year and that figure divided by 12 per
                        // month. For example, "P1M2W" gives about 6.345 weeks before conversion to
                        // an Int.
                        BillingPeriodUnit.WEEK -> (years * 52.142857142857146) + (months * 4.345238095238096) + weeks
                        BillingPeriodUnit.MONTH -> (years * 12.0) + months
                        BillingPeriodUnit.YEAR -> years.toDouble()
                        BillingPeriodUnit.UNKNOWN -> 0.0
                    }
                    NumberConversions.toIntValue(totalCount) to unit
                } else {
                    // Unparseable periods become 0 UNKNOWN, but the raw string is still kept in
                    // the Period.
                    0 to BillingPeriodUnit.UNKNOWN
                }

                val period = Period(count, unit, billingPeriod)
                // Recurrence values with no matching entry fall back to UNKNOWN.
                val recurrenceMode = RecurrenceMode.entries.firstOrNull { it.value == phase.recurrenceMode }
                    ?: RecurrenceMode.UNKNOWN
                val price = Price(phase.priceAmountMicros, phase.formattedPrice, phase.priceCurrencyCode)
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

    // The default option is the first one with exactly one pricing phase, so that phase is both
    // first and last.
    val selectedOption = subscriptionOptions?.firstOrNull { it.pricingPhases.size == 1 }
    val selectedPhase = selectedOption?.let { it.pricingPhases.lastOrNull() }
    val finalPrice: Price? = selectedPhase?.price
    val oneTime = if (productType == ProductType.INAPP) this.oneTimePurchaseOfferDetails else null
    val oneTimePrice = if (oneTime != null) {
        Price(oneTime.priceAmountMicros, oneTime.formattedPrice, oneTime.priceCurrencyCode)
    } else {
        null
    }
    // A one-time price wins over the subscription price. The whole conversion returns null when
    // neither exists: for example, a subscription with no single-phase option, or in-app details
    // without a one-time offer.
    val priceForDisplay = oneTimePrice ?: finalPrice ?: return null

    return Product(
        productId = productId,
        offerId = selectedOption?.id,
        productType = if (this.productType == "subs") ProductType.SUBS else ProductType.INAPP,
        title = name,
        headline = title,
        subtitle = description,
        price = priceForDisplay,
        billingPeriod = selectedOption?.let { it.pricingPhases.lastOrNull()?.period },
        defaultSubscriptionOption = subscriptionOptions?.firstOrNull { it.pricingPhases.size == 1 },
        subscriptionOptions = subscriptionOptions,
        productDetails = this
    )
}

const val DefaultIndex = 0
