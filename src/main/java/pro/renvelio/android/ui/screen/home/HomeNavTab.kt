/*
 * Defines the three home tabs in declaration order, pairing each with an app bar title, a tab
 * label, an icon and the HomeRoute it leads to.
 */
package pro.renvelio.android.ui.screen.home

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import navigation.DashboardRoute
import navigation.HomeRoute
import navigation.InspireRoute
import navigation.RecentRoute
import pro.renvelio.android.R

@Suppress("unused")
enum class HomeNavTab(
    @StringRes val appBarTitleResId: Int,
    @StringRes val tabTitleResId: Int,
    @DrawableRes val iconResId: Int,
    val route: HomeRoute,
) {
    /**
     * Only this tab uses different strings for the app bar title and the tab label; INSPIRE and
     * RECENT reuse one string for both.
     */
    DASHBOARD(
        appBarTitleResId = R.string.home_tab_dashboard,
        tabTitleResId = R.string.tab_dashboard,
        iconResId = R.drawable.ic_designs_active_24,
        route = DashboardRoute,
    ),
    INSPIRE(
        appBarTitleResId = R.string.home_tab_inspire,
        tabTitleResId = R.string.home_tab_inspire,
        iconResId = R.drawable.ic_inspire_active_24,
        route = InspireRoute,
    ),
    RECENT(
        appBarTitleResId = R.string.home_tab_recent,
        tabTitleResId = R.string.home_tab_recent,
        iconResId = R.drawable.ic_history_active_24,
        route = RecentRoute,
    );

    /**
     * Empty companion, so extension functions can be declared on HomeNavTab itself.
     */
    companion object
}
