package pro.renvelio.android.ui

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import app.mainui.MainViewModel
import app.navigation.NavUtils
import app.navigation.SplashRoute

/**
 * The app's navigation host. It opens on the splash destination, which moves on to the start
 * destination that [viewModel] resolves.
 */
@Composable
fun AppNavigation(viewModel: MainViewModel) {
    NavUtils.setupNavHost(SplashRoute.INSTANCE, viewModel, rememberNavController())
}
