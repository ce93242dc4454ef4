/*
 * Turns the controller's current back-stack entry into state to report the shown tab, and switches
 * tabs while saving and restoring each tab's stack.
 */
package app.ui.events

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import pro.renvelio.android.ui.screen.home.HomeNavTab

/** The tabs' navigation: which tab shows and the switch to another one. */
class HomeActions(val navController: NavHostController) {

    @Composable
    fun selectedTab(): HomeNavTab {
        val entry by navController.currentBackStackEntryAsState()
        val destination = entry?.destination ?: return HomeNavTab.DASHBOARD
        // hierarchy covers the destination and its parent graphs. The first tab in entries order
        // with a matching route class wins; with no match, DASHBOARD is returned.
        return HomeNavTab.entries.firstOrNull { tab ->
            destination.hierarchy.any { it.hasRoute(tab.route::class) }
        } ?: HomeNavTab.DASHBOARD
    }

    /** Each tab keeps its own back stack and state; tapping the shown tab again does nothing. */
    fun navigateTo(tab: HomeNavTab) {
        navController.navigate(tab.route) {
            // Popping to the graph's start destination before each switch keeps tab routes from
            // piling up on the back stack.
            popUpTo(navController.graph.findStartDestination().id) { saveState = true }
            launchSingleTop = true
            restoreState = true
        }
    }
}
