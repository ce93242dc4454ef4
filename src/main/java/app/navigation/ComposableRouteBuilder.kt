/*
 * Builds the composable content for one navigation graph entry, with the screen chosen by kind.
 * Each body first decodes its typed route from the back stack entry. It then wires the screen's
 * callbacks to small action objects that share the same controller. Generate callbacks also get
 * the view model, whose UI state decides between the generation route and a paywall.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.client.plugins.LambdaDispatcher
import app.design.screen.StyleSelectionScreen
import app.mainui.MainViewModel
import app.remodel.ui2.DispatchFunction
import app.replace.Screen
import app.result.ResultScreen
import app.util.GenerateScreen

/**
 * Kind 0 renders ExteriorRedesign, 1 renders Replace and 2 renders ResultCard. Any other value
 * renders InstantRemodel, so kinds must not be renumbered independently of callers.
 * Each destination decodes its route from the back stack entry and hands the screen the
 * callbacks that lead on from it.
 */
internal fun routeContent(
    kind: Int,
    navigator: NavHostController,
    viewModel: MainViewModel,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = when (kind) {
    // The decoded route is handed to the back and paywall actions, so those actions act relative
    // to this entry's own arguments.
    0 -> { entry ->
        val route = entry.toRoute<ExteriorRedesign>()
        // Back and paywall share one action class and differ only by kind. Each kind number must
        // stay matched to the step it selects.
        StyleSelectionScreen(
            navigator,
            onGenerate = { NavParamsLambda(0, navigator, viewModel).invoke(it) },
            onNavigateBack = { ExteriorNavigateAction(navigator, route, 0).invoke() },
            onNavigateAllStyle = { DesignRequestCallback(navigator, 2).invoke(it) },
            onNavigateToPaywall = { ExteriorNavigateAction(navigator, route, 1).invoke() },
        )
    }

    // The Replace destination has no all-styles callback, unlike the other two generate screens.
    1 -> { entry ->
        val route = entry.toRoute<Replace>()
        Screen(
            navigator,
            onGenerate = { NavParamsLambda(1, navigator, viewModel).invoke(it) },
            onNavigateBack = { ReplaceNavigateAction(navigator, route, 0).invoke() },
            onNavigateToPaywall = { ReplaceNavigateAction(navigator, route, 1).invoke() },
        )
    }

    2 -> { entry ->
        val route = entry.toRoute<ResultCard>()
        // Edit, customize, try-setup and paywall all go through ResultNavigateAction with kinds 0
        // to 3. Regenerate also gets the view model, so its result can depend on subscription
        // state.
        ResultScreen(
            navigator,
            onEdit = { ResultNavigateAction(route, navigator, 0).invoke() },
            onRegenerate = { DispatchFunction(viewModel, navigator, route, 6).invoke(it) },
            onGoToHome = { NavigateAction(navigator, 9).invoke() },
            onZoom = { DesignRequestCallback(navigator, 3).invoke(it) },
            onInfo = { LambdaDispatcher(19, navigator, route).invoke(it) },
            onCustomize = { ResultNavigateAction(navigator, route, 1).invoke() },
            onTrySetup = { ResultNavigateAction(route, navigator, 2).invoke() },
            onShowPaywall = { ResultNavigateAction(navigator, route, 3).invoke() },
        )
    }

    else -> { entry ->
        val route = entry.toRoute<InstantRemodel>()
        // The fallback branch: generate uses NavParamsLambda kind 2, and all-styles uses
        // DesignRequestCallback kind 4.
        GenerateScreen(
            navigator,
            onGenerate = { NavParamsLambda(2, navigator, viewModel).invoke(it) },
            onNavigateBack = { GenerationNavigateAction(navigator, route, 0).invoke() },
            onNavigateToPaywall = { GenerationNavigateAction(navigator, route, 1).invoke() },
            onNavigateAllStyle = { DesignRequestCallback(navigator, 4).invoke(it) },
        )
    }
}
