/*
 * Registers one destination per tab route on the controller inside HomeActions, so selectedTab and
 * navigateTo act on this host.
 */
package app.ui.events

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import navigation.DashboardRoute
import navigation.InspireRoute
import navigation.RecentRoute

/** The tabs' NavHost; it starts on the dashboard. */
@Composable
fun HomeNavHost(actions: HomeActions, onEvent: (HomeEvent) -> Unit, padding: PaddingValues) {
    NavHost(
        navController = actions.navController,
        startDestination = DashboardRoute,
        modifier = Modifier.padding(padding),
    ) {
        // Each route gets its own NavGraphLambda with the shared onEvent and branch 0, 1 or 2,
        // called with the destination scope and back-stack entry.
        composable<DashboardRoute> { NavGraphLambda(onEvent, 0).j(this, it) }
        composable<RecentRoute> { NavGraphLambda(onEvent, 1).j(this, it) }
        composable<InspireRoute> { NavGraphLambda(onEvent, 2).j(this, it) }
    }
}
