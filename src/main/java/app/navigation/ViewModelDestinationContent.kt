package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.client.plugins.LambdaDispatcher
import app.design.screen.StyleDetailScreen
import app.mainui.MainViewModel
import onboarding.WelcomeScreen
import pro.renvelio.android.R

/**
 * Content of the destinations that need the activity's [MainViewModel], selected by [kind]:
 * 0 the splash, 1 the welcome pages, 3 all styles. [routeContent] draws the interior form.
 */
internal fun viewModelDestinationContent(
    kind: Int,
    navController: NavHostController,
    viewModel: MainViewModel,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = when (kind) {
    // The splash shows until the start destination is known, then gives way to it.
    0 -> { _ ->
        val startDestination = viewModel.currentUiState.startDestination
        LaunchedEffect(startDestination) {
            if (startDestination != null) {
                navController.navigate(startDestination) { popUpTo(SplashRoute.INSTANCE) { inclusive = true } }
            }
        }
        Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background), contentAlignment = Alignment.Center) {
            Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineMedium)
        }
    }

    // The welcome pages lead to the second onboarding.
    1 -> { _ -> WelcomeScreen(hiltViewModel(), onFinish = { navController.navigate(Onboarding2Route.INSTANCE) }) }

    // The chosen style goes back to the form that opened this screen (LambdaDispatcher kind 20).
    3 -> { entry ->
        StyleDetailScreen(onNavigateBack = { navController.popBackStack() }, onApplySelectedStyle = { key ->
            LambdaDispatcher(20, navController, entry.toRoute<AllStylesRoute>()).invoke(key)
        })
    }

    else -> { _ -> }
}
