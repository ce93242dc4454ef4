package app.ui.components2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.photoui.ButtonLabelContent
import app.ui.events.HomeActions
import pro.renvelio.android.ui.screen.home.HomeNavTab

/**
 * kind picks the content: 0 shows payload as a String, 1 builds one item per HomeNavTab entry from
 * payload as a HomeActions, and any other value builds a button that runs payload as a Function0.
 * A payload of the wrong type throws ClassCastException.
 */
class ComposeSlotLambda(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) {

    @Composable
    fun f(
        receiver: Any?,
    ) {
        val payload: Any? = this.payload
        when (this.kind) {
            0 -> {
                Text(
                    payload as String,
                    modifier = Modifier,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelLarge,
                )
            }

            1 -> {
                val rowScope = receiver as RowScope
                for (tab in HomeNavTab.entries) {
                    // The cast is inside the loop, so with no entries payload is never
                    // checked.
                    val navState = payload as HomeActions
                    val selected = tab == navState.selectedTab()
                    // A new click action is built only when navState or tab changes. Otherwise
                    // the stored one is reused.
                    val onClick = remember(navState, tab) { { navState.navigateTo(tab) } }
                    val colorScheme = MaterialTheme.colorScheme
                    with(rowScope) {
                        NavigationBarItem(
                            selected = selected,
                            onClick = onClick,
                            icon = { Icon(painterResource(tab.iconResId), contentDescription = null) },
                            label = { Text(stringResource(tab.tabTitleResId)) },
                            colors = NavigationBarItemDefaults.colors(
                                selectedIconColor = colorScheme.onSecondaryContainer,
                                selectedTextColor = colorScheme.onSurface,
                                indicatorColor = colorScheme.secondaryContainer,
                                unselectedIconColor = colorScheme.onSurfaceVariant,
                                unselectedTextColor = colorScheme.onSurfaceVariant,
                            ),
                        )
                    }
                }
            }

            else -> {
                val onAction = payload as () -> Unit
                // The click wrapper is rebuilt when onAction changes. A stable callback keeps the
                // same wrapper.
                val onClick = remember(onAction) { { onAction() } }
                Button(
                    onClick = onClick,
                    modifier = Modifier.height(32.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(4278221567L)),
                    content = ButtonLabelContent.ICON_BUTTON,
                )
            }
        }
    }
}
