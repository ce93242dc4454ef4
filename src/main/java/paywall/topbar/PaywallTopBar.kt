/*
 * Wraps Material 3's TopAppBar so paywall screens can pass a title, a navigation icon and trailing
 * actions. Only the container colour in the bar's colour set is overridden; every other colour
 * comes from TopAppBarDefaults.
 */
package paywall.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The paywall's top bar: Material's TopAppBar on a plain [containerColor]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaywallTopBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    containerColor: Color = Color.Transparent,
) {
    // With the default transparent container, the screen background behind the bar shows through,
    // and the default window insets keep it clear of the status bar.
    TopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        windowInsets = windowInsets,
        colors = TopAppBarDefaults.topAppBarColors(containerColor = containerColor),
    )
}
