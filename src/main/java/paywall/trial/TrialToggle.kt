/*
 * Places the free-trial label and switch from PaywallContentLambda2 inside a Box that carries the
 * caller's modifier; the checked value and the change callback pass straight through.
 */
package paywall.trial

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import paywall.PaywallContentLambda2

/** The free-trial row: its label and the switch that turns the trial on and off. */
@Composable
fun TrialToggle(modifier: Modifier, onCheckedChange: (Boolean) -> Unit, checked: Boolean) {
    Box(modifier) { PaywallContentLambda2(onCheckedChange, checked).Content(this) }
}
