// The first commit's form of code in NavDestinationContent.kt that NavDestinationContent.kt now holds otherwise, set apart
// verbatim; out of the build (see README).
package app.navigation

import app.compare.ComparisonSliderScreen
import app.design.screen.StyleDetailScreen
import app.design.screen.StyledImageBox
import app.history.HistoryScreen
import app.remodel.RemodelScreen
import app.result.ResultScreen
import app.util.GenerationScreen

    // Indexes 0 and 4 read no route arguments, so back simply pops whatever entry is on top.
    0 -> { _ ->
        StyleDetailScreen(
            onBack = { navController.popBackStack() },
        )

    // Popping this entry's own route inclusively removes it and everything above it, not just the
    // top entry.
    1 -> { entry ->
        val route = entry.toRoute<NavRoute.ZoomImage>()
        ZoomImageScreen(
            onBack = { navController.popBackStack(route, inclusive = true) },
        )
    }

    2 -> { entry ->
        val route = entry.toRoute<NavRoute.StyleDetail>()
        StyledImageBox(
            onBack = { navController.popBackStack(route, inclusive = true) },
            onCreateFromOrigin = { navController.navigate(NavRoute.Remodel(route.styleId)) },
        )
    }

    // Home and History replace the result. Popping up to and including this entry means back from
    // them does not return here.
    3 -> { entry ->
        val route = entry.toRoute<NavRoute.Result>()
        ResultScreen(
            onBack = { navController.popBackStack(route, inclusive = true) },
            onZoom = { navController.navigate(NavRoute.ZoomImage(route.imageUrl)) },
            onCompare = { navController.navigate(NavRoute.ComparisonSlider(route.imageUrl)) },
            onHome = {
                navController.navigate(NavRoute.Home) { popUpTo(route) { inclusive = true } }
            },
            onHistory = {
                navController.navigate(NavRoute.History) { popUpTo(route) { inclusive = true } }
            },
        )

            onAiStyle = { navController.navigate(NavRoute.Styles) },
            onStyleClick = { navController.navigate(NavRoute.StyleDetail(it)) },
            onAllStyles = { navController.navigate(NavRoute.AllStyles) },
            onHistory = { navController.navigate(NavRoute.History) },
            onGenerate = { styleId, imageUrl ->
                navController.navigate(NavRoute.Generation(styleId, imageUrl))

    6 -> { entry ->
        val route = entry.toRoute<NavRoute.ComparisonSlider>()
        ComparisonSliderScreen(
            onBack = { navController.popBackStack(route, inclusive = true) },
            onZoom = { navController.navigate(NavRoute.ZoomImage(route.imageUrl)) },
        )

    // The result screen replaces generation, so back from it skips this screen. An error removes
    // this entry and returns to the screen that opened it.
    7 -> { entry ->
        val route = entry.toRoute<NavRoute.Generation>()
        GenerationScreen(
            onResult = {
                navController.navigate(NavRoute.Result(it)) { popUpTo(route) { inclusive = true } }
            },
            onError = { _ -> navController.popBackStack(route, inclusive = true) },
        )
    }

    8 -> { entry ->
        val route = entry.toRoute<NavRoute.AboutSettings>()
        f2_2.l(
            { navController.popBackStack(route, inclusive = true) },
            { navController.navigate(NavRoute.Faq) },
        )
    }

    9 -> { entry ->
        val route = entry.toRoute<NavRoute.Faq>()
        K1_2.e({ navController.popBackStack(route, inclusive = true) })
    }

    // The style id from this route is passed on with the chosen image, so generation gets both
    // arguments.
    10 -> { entry ->
        val route = entry.toRoute<NavRoute.Remodel>()
        RemodelScreen(
            onBack = { navController.popBackStack(route, inclusive = true) },
            onGenerate = { navController.navigate(NavRoute.Generation(route.styleId, it)) },
        )
    }

    else -> { _ ->
        D1_2.j(
            { navController.popBackStack() },
            { navController.navigate(NavRoute.Home) },
        )
    }
}

