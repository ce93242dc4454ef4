package app.deeplink

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import paywall.PaywallEvent
import paywall.PaywallUiState
import paywall.PlanSubtitle
import paywall.PlanTitle
import paywall.button.PurchaseButton
import paywall.components.CancelAnytimeLabel
import paywall.components.CloseButton
import paywall.components.FeatureList
import paywall.components.FeatureRow
import paywall.components.PaywallHeader
import paywall.components.PlanOptionCard
import paywall.components.PrivacyLabel
import paywall.components.RestoreAction
import paywall.components.TermsLabel
import paywall.image.PaywallImage
import paywall.topbar.PaywallTopBar
import paywall.trial.TrialToggle
import pro.renvelio.android.R

/**
 * Paywall screen content: feature list, plan options, purchase button and footer links.
 */
@Composable
fun PaywallScreenContent(
    state: PaywallUiState,
    onEvent: (PaywallEvent) -> Unit,
    trialEnabled: MutableState<Boolean>,
    titleRes: State<Int>,
    buttonTextRes: State<Int>,
) {
    // The column does not scroll, so every child except the weighted header box keeps its natural
    // height and the header gives up space on short screens.
    Column(modifier = Modifier.fillMaxSize()) {
        // The top bar gets an empty title, a fixed 44dp height, zero window insets and a
        // transparent container; its close and restore icons only forward Close and Restore
        // events.
        PaywallTopBar(
            title = {},
            modifier = Modifier.height(44.dp),
            navigationIcon = { CloseButton(onClick = { onEvent(PaywallEvent.Close) }) },
            actions = { RestoreAction(onClick = { onEvent(PaywallEvent.Restore) }) },
            windowInsets = WindowInsets(0.dp, 0.dp, 0.dp, 0.dp),
            containerColor = Color.Transparent,
        )

        // weight(1f) makes this box take whatever height remains after all other children are
        // measured, so the header is the part that grows or shrinks with the screen.
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            PaywallHeader()
        }

        // The headline comes from a fixed string resource, unlike the cancel note and button text,
        // which switch on whether products are loaded.
        Text(
            text = stringResource(R.string.paywall_title),
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineLarge,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The six feature strings appear in this list order, and the row layout receives an
        // explicit Ltr direction rather than the ambient one.
        FeatureList(
            items = listOf(R.string.paywall_feature_unlimited, R.string.paywall_feature_styles, R.string.paywall_feature_exterior, R.string.paywall_feature_replace, R.string.paywall_feature_watermark, R.string.paywall_feature_speed),
            layoutDirection = LayoutDirection.Ltr,
        ) { textRes -> FeatureRow(textRes) }

        Spacer(modifier = Modifier.height(14.dp))

        Column {
            // The local flag is written before ToggleTrial is sent, so the switch reads the new
            // value on recomposition and any later SelectPlan click carries it too.
            TrialToggle(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                onCheckedChange = { checked: Boolean ->
                    trialEnabled.value = checked
                    onEvent(PaywallEvent.ToggleTrial(checked))
                },
                checked = trialEnabled.value,
            )

            // The 1dp spacer separates the toggle from the badge layout; the badge itself is
            // centred on the first card's top edge, so part of it rises into this gap.
            Spacer(modifier = Modifier.height(1.dp))

            // The first plan carries a badge placed over its top edge
            ConstraintLayout {
                // Two references are enough: the badge is positioned only relative to the first
                // card.
                val (planRef, badgeRef) = createRefs()

                // The highlight follows state.selectedProductIndex only. A click just sends SelectPlan,
                // and the lambda reads trialEnabled when the click happens, not when the card was
                // composed.
                PlanOptionCard(
                    modifier = Modifier
                        .constrainAs(planRef) { top.linkTo(parent.top) }
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    onClick = { onEvent(PaywallEvent.SelectPlan(0, trialEnabled.value)) },
                    title = { PlanTitle(state, 0) },
                    subtitle = { PlanSubtitle(state, 0) },
                    selected = state.selectedProductIndex == 0,
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                )

                Text(
                    text = stringResource(R.string.paywall_badge),
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.onSecondary,
                    modifier = Modifier
                        .constrainAs(badgeRef) {
                            // Linking both the top and bottom of the badge to the card's top edge
                            // centres the badge on that edge, with half of it above the card.
                            top.linkTo(planRef.top)
                            bottom.linkTo(planRef.top)
                            // The card's 16dp padding is inside its constrained bounds, so a 32dp
                            // margin from planRef.end leaves the badge 16dp in from the card's
                            // visible right edge.
                            end.linkTo(planRef.end, margin = 32.dp)
                        }
                        .background(
                            Brush.linearGradient(
                                listOf(MaterialTheme.colorScheme.secondary, MaterialTheme.colorScheme.primary)
                            ),
                            RoundedCornerShape(12.dp),
                        )
                        .padding(horizontal = 8.dp, vertical = 3.dp),
                )
            }

            // The second card sits outside the ConstraintLayout, directly below it, and is
            // highlighted only when selectedProductIndex is exactly 1; any other index outside 0
            // and 1 highlights neither card.
            PlanOptionCard(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                onClick = { onEvent(PaywallEvent.SelectPlan(1, trialEnabled.value)) },
                title = { PlanTitle(state, 1) },
                subtitle = { PlanSubtitle(state, 1) },
                selected = state.selectedProductIndex == 1,
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically,
            )
        }

        // Both the cancel-note label and the purchase button text depend on this flag, so an empty
        // product list changes both together.
        val hasProducts = state.products.isNotEmpty()

        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            PaywallImage(R.drawable.ic_paywall_cancel_anytime, null, Modifier.size(24.dp))
            // With products loaded, the label shows the fixed cancel note; with an empty list, it
            // shows the caller's titleRes string, which is read nowhere else in this screen.
            Text(
                text = stringResource(if (hasProducts) R.string.paywall_cancel_note else titleRes.value),
                style = MaterialTheme.typography.labelMedium,
            )
        }

        // Fallback prices are used while a product has no price text
        val buttonText = when {
            // With no products, the caller-supplied text is shown. Otherwise only plan 0 gets its
            // own string, and any other selected plan uses product 1. getOrNull gives the fallback
            // price instead of throwing when the list is shorter than expected.
            !hasProducts -> stringResource(buttonTextRes.value)
            // Example: with a single product and selectedProductIndex 1, getOrNull(1) is null, so
            // the second-trial string is shown with the fallback price \$6.99; with index 0 and a
            // product that has a price, that price replaces \$39.99.
            state.selectedProductIndex == 0 ->
                stringResource(R.string.paywall_button_first, state.products.getOrNull(0)?.price ?: "\$39.99")
            else ->
                stringResource(R.string.paywall_button_second_trial, state.products.getOrNull(1)?.price ?: "\$6.99")
        }

        // Purchase carries no plan index or trial flag; in this screen those values reach the
        // event handler only through earlier SelectPlan and ToggleTrial events.
        PurchaseButton(
            text = buttonText,
            onClick = { onEvent(PaywallEvent.Purchase) },
        )

        // The footer uses 4dp of side padding instead of the 16dp used above, because each
        // TextButton adds its own inner padding.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextButton(onClick = { onEvent(PaywallEvent.OpenTerms) }) {
                TermsLabel()
            }
            // This button alone sets zero content padding, so its label sits closer to its
            // neighbours than the default-padded terms button does.
            TextButton(
                onClick = { onEvent(PaywallEvent.OpenPrivacy) },
                contentPadding = PaddingValues(0.dp),
            ) {
                PrivacyLabel()
            }
            TextButton(onClick = {}) {
                CancelAnytimeLabel()
            }
        }
    }
}
