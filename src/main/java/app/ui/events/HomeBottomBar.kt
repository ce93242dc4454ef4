/*
 * Fills a NavigationBar through ComposeSlotLambda branch 1, which gets the actions and the bar's
 * RowScope.
 */
package app.ui.events

import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import app.ui.components2.ComposeSlotLambda

/** One item per tab; the shown tab is selected. */
@Composable
fun HomeBottomBar(actions: HomeActions) {
    NavigationBar {
        ComposeSlotLambda(1, actions).f(this)
    }
}
