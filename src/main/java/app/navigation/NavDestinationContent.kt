package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.remodel.screen.QuizOnboardingScreen
import app.ui.about.FaqScreen
import app.ui.about.SettingsScreen
import app.ui.about.SupportScreen
import app.util.HomeScreen
import connectivity.ConnectivityChecker
import paywall.PaywallScreen
import pro.renvelio.android.model.AiIntervention
import pro.renvelio.android.model.BaseSource
import pro.renvelio.android.model.RemodelType
import pro.renvelio.android.model.RoomType

/**
 * Screen content registered for a navigation destination, selected by [index]: 0 and 6 the
 * paywall, 1 the quiz, 2 replace, 3 the result card, 4 settings, 5 home, 7 generation, 8 FAQ,
 * 9 the result's info, 10 the inspire card, 11 the second onboarding.
 * Destinations with route arguments decode them from the back stack entry first.
 */
internal fun navDestinationContent(
    navController: NavHostController,
    index: Int,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = when (index) {
    // Closing the paywall goes on to generation when it carries the form's values, back to where
    // it was opened from, or home (NavCheckAction).
    0, 6 -> { entry ->
        val route = entry.toRoute<Paywall>()
        PaywallScreen(hiltViewModel(), { NavCheckAction(route, navController, 0).invoke() })
    }

    // The quiz's loader step ends on the paywall, which clears the back stack.
    1 -> { _ ->
        QuizOnboardingScreen(hiltViewModel(), onBack = { navController.popBackStack() }, onFinish = { NavigateAction(navController, 8).invoke() })
    }

    4 -> { _ ->
        SettingsScreen(
            onBack = { navController.popBackStack() },
            onFaq = { NavigateAction(navController, 10).invoke() },
            onSupport = { NavigateAction(navController, 12).invoke() },
        )
    }

    5 -> { _ ->
        HomeScreen(
            onSettingsClick = { NavigateAction(navController, 0).invoke() },
            onNavigateToDesign = { design -> if (design != null) DesignRequestCallback(navController, 0).invoke(design) },
            onNavigateToPaywall = { NavigateAction(navController, 1).invoke() },
            onNavigateToUpgrade = { NavigateAction(navController, 2).invoke() },
            onNavigateToInstanceModel = { source ->
                navController.navigate(InstantRemodel(null, RoomType.LIVING_ROOM, null, AiIntervention.SOFT, null, RemodelType.INSTANT_REMODEL, source, null, null))
            },
            onNavigateToInspireCard = { style -> if (style != null) DesignRequestCallback(navController, 1).invoke(style) },
            onNavigateToCustomStyle = { NavigateAction(navController, 3).invoke() },
            onNavigateToExteriorRedesign = { NavigateAction(navController, 4).invoke() },
            onNavigateToReplace = { NavigateAction(navController, 5).invoke() },
        )
    }

    8 -> { _ -> FaqScreen(onBack = { navController.popBackStack() }) }

    10 -> { entry ->
        val route = entry.toRoute<InspireCard>()
        app.helpers.ResultScreen(
            { InputNavigateAction(navController, route, 0).invoke() }, { InputNavigateAction(navController, route, 1).invoke() },
            { InputNavigateAction(navController, route, 2).invoke() }, { InputNavigateAction(navController, route, 3).invoke() },
            { InputNavigateAction(navController, route, 4).invoke() }, viewModel = hiltViewModel(),
        )
    }

    // The second onboarding's pages lead to the quiz.
    11 -> { _ ->
        ConnectivityChecker.observe(onDone = { navController.navigate(Quiz1OnboardingRoute.INSTANCE) }, viewModel = hiltViewModel())
    }

    else -> { _ -> }
}

/** The support screen, which needs the context for its mail intent (index 2). */
internal fun contextScreenContent(
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ ->
    SupportScreen(onBack = { navController.popBackStack() }, context = LocalContext.current)
}

/** The paywall route carries the form's values, which navigation reads with this type. */
internal val PaywallNavTypes = mapOf(kotlin.reflect.typeOf<app.photoui.GenerateDesignParams?>() to SerializableNavType(true))
