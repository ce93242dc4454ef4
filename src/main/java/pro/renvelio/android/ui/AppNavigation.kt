/*
 * Looks up the analytics sink once per application context through a Hilt entry point and provides
 * it to the whole navigation graph, then builds the nav host with a remembered controller.
 */
package pro.renvelio.android.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.rememberNavController
import app.analytics.LocalAnalyticsSink
import app.core.AppComponent
import app.mainui.MainViewModel
import app.navigation.NavUtils
import app.navigation.SplashRoute
import dagger.hilt.EntryPoints

/**
 * The app's navigation host, with the app's analytics sink provided to every screen. It opens on
 * the splash destination, which moves on to the start destination that [viewModel] resolves.
 */
@Composable
fun AppNavigation(viewModel: MainViewModel) {
    val context = LocalContext.current.applicationContext
    // Keying remember on the context keeps the entry-point lookup from running again on each
    // recomposition.
    val analytics = remember(context) { EntryPoints.get(context, AppComponent::class.java).appConfig() }
    CompositionLocalProvider(LocalAnalyticsSink provides analytics) {
        NavUtils.setupNavHost(SplashRoute.INSTANCE, viewModel, rememberNavController())
    }
}
