/*
 * Plan index 0 maps to content variants 0 and 1, and any other index to 2 and 3, so both plans
 * share one PaywallContent.
 */
package paywall

import androidx.compose.runtime.Composable

/** The title of plan [index]: the plan's name and its price, as PaywallContent draws them. */
@Composable
fun PlanTitle(state: PaywallUiState, index: Int) {
    PaywallContent(if (index == 0) 0 else 2, state).Content()
}

/** The price of plan [index] as the plan's second line. */
@Composable
fun PlanSubtitle(state: PaywallUiState, index: Int) {
    PaywallContent(if (index == 0) 1 else 3, state).Content()
}
