// The first commit's form of code in ComposableRouteBuilder.kt that ComposableRouteBuilder.kt now holds otherwise, set apart
// verbatim; out of the build (see README).
package app.navigation

class ComposableRouteBuilder(
    val kind: Int,
    val navigator: f2.H_2,
    val viewModel: MainViewModel
) : TransformFunction {
    /**
     * p2 is decoded as the route type for this kind, and p3 is cast to the composer. The entry
     * passed in must carry the matching route.
     */
    @Suppress("UNCHECKED_CAST")
    override fun transform(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any? {
        when (this.kind) {
            0 -> {
                val route = (p2 as NavBackStackEntry).toRoute<ExteriorRedesign>()
                val composer = p3 as T.q_2
                composer.V(323231694)
                // This callback captures viewModel and navigator, so a change in either one forces
                // it to be rebuilt.
                val changed = composer.h(viewModel) or composer.h(navigator)
                var onNavigateFromHome = composer.K()
                val empty = T.k_2.a
                // A new instance is created only when an input changed or the read returned the
                // same object as empty. Otherwise the earlier instance is handed to the screen
                // again, keeping callback identity stable.
                if (changed || onNavigateFromHome === empty) {
                    onNavigateFromHome = NavParamsLambda(0, navigator, viewModel)
                    composer.g0(onNavigateFromHome)
                }
                // This callback also captures route, so route takes part in its change check.
                // onBackPress below depends on navigator alone.
                val changed1 = ComposeGroups.nextGroupChanged(composer, false, 323250389, navigator) or composer.f(route)
                var onNavigateToGeneration = composer.K()
                if (changed1 || onNavigateToGeneration === empty) {
                    onNavigateToGeneration = ExteriorNavigateAction(navigator, route, 0)
                    composer.g0(onNavigateToGeneration)
                }
                val changed2 = ComposeGroups.nextGroupChanged(composer, false, 323254726, navigator)
                var onBackPress = composer.K()
                if (changed2 || onBackPress === empty) {
                    onBackPress = DesignRequestCallback(navigator, 2)
                    composer.g0(onBackPress)
                }
                val changed3 = ComposeGroups.nextGroupChanged(composer, false, 323264585, navigator) or composer.f(route)
                var onGenerationFailed = composer.K()
                if (changed3 || onGenerationFailed === empty) {
                    onGenerationFailed = ExteriorNavigateAction(navigator, route, 1)
                    composer.g0(onGenerationFailed)
                }
                composer.p(false)
                // Values read back are cast to the function types the screen expects. Each slot
                // must only ever hold the callback built for it, or the cast throws
                // ClassCastException.
                StyleSelectionScreen(
                    navigator,
                    onNavigateFromHome as Function1<Any?, Any?>,
                    onNavigateToGeneration as Function0<Any?>,
                    onBackPress as Function1<Any?, Any?>,
                    onGenerationFailed as Function0<Any?>,
                    null,
                    null,
                    composer,
                    0
                )
                return Unit
            }

            1 -> {
                // Same pattern as kind 0: the home callback depends on viewModel and navigator,
                // and both route actions also depend on route.
                val route = (p2 as NavBackStackEntry).toRoute<Replace>()
                val composer = p3 as T.q_2
                composer.V(323281102)
                val changed = composer.h(viewModel) or composer.h(navigator)
                var onNavigateFromHome = composer.K()
                val empty = T.k_2.a
                if (changed || onNavigateFromHome === empty) {
                    onNavigateFromHome = NavParamsLambda(1, navigator, viewModel)
                    composer.g0(onNavigateFromHome)
                }
                val changed1 = ComposeGroups.nextGroupChanged(composer, false, 323299797, navigator) or composer.f(route)
                var onFirstAction = composer.K()
                if (changed1 || onFirstAction === empty) {
                    onFirstAction = ReplaceNavigateAction(navigator, route, 0)
                    composer.g0(onFirstAction)
                }
                val changed2 = ComposeGroups.nextGroupChanged(composer, false, 323304169, navigator) or composer.f(route)
                var onSecondAction = composer.K()
                if (changed2 || onSecondAction === empty) {
                    onSecondAction = ReplaceNavigateAction(navigator, route, 1)
                    composer.g0(onSecondAction)
                }
                composer.p(false)
                Screen(
                    navigator,
                    onNavigateFromHome as Function1<Any?, Any?>,
                    onFirstAction as Function0<Any?>,
                    onSecondAction as Function0<Any?>,
                    null,
                    null,
                    composer,
                    0
                )
                return Unit
            }

            2 -> {
                val route = (p2 as NavBackStackEntry).toRoute<ResultCard>()
                val composer = p3 as T.q_2
                composer.V(322678548)
                val changed = composer.f(route) or composer.h(navigator)
                var onResultAction = composer.K()
                val empty = T.k_2.a
                if (changed || onResultAction === empty) {
                    // ResultNavigateAction takes (route, navigator) for kinds 0 and 2 but
                    // (navigator, route) for kinds 1 and 3. Keep the argument order matching the
                    // kind.
                    onResultAction = ResultNavigateAction(route, navigator, 0)
                    composer.g0(onResultAction)
                }
                composer.p(false)
                // Each composer.V(...) in this branch is followed by a composer.p(false) before
                // the next one. Keep them paired when moving a callback between runs.
                composer.V(322746198)
                val changed1 = composer.h(viewModel) or composer.h(navigator) or composer.f(route)
                var onBackPress = composer.K()
                if (changed1 || onBackPress === empty) {
                    // DispatchFunction captures viewModel, navigator and route, so all three take
                    // part in its change check.
                    onBackPress = DispatchFunction(viewModel, navigator, route, 6)
                    composer.g0(onBackPress)
                }
                val changed2 = ComposeGroups.nextGroupChanged(composer, false, 322740094, navigator)
                var onGoToHome = composer.K()
                if (changed2 || onGoToHome === empty) {
                    onGoToHome = NavigatorAction(navigator, 9)
                    composer.g0(onGoToHome)
                }
                val changed3 = ComposeGroups.nextGroupChanged(composer, false, 322807838, navigator)
                var onGenerateClick = composer.K()
                if (changed3 || onGenerateClick === empty) {
                    onGenerateClick = DesignRequestCallback(navigator, 3)
                    composer.g0(onGenerateClick)
                }
                val changed4 = ComposeGroups.nextGroupChanged(composer, false, 322816509, navigator) or composer.f(route)
                var onUpdateItem = composer.K()
                if (changed4 || onUpdateItem === empty) {
                    // Captures route as well as navigator, so a different route rebuilds it.
                    onUpdateItem = LambdaDispatcher(19, navigator, route)
                    composer.g0(onUpdateItem)
                }
                val changed5 = ComposeGroups.nextGroupChanged(composer, false, 322836228, navigator) or composer.f(route)
                var onShowUnlimitedTouches = composer.K()
                if (changed5 || onShowUnlimitedTouches === empty) {
                    onShowUnlimitedTouches = ResultNavigateAction(navigator, route, 1)
                    composer.g0(onShowUnlimitedTouches)
                }
                composer.p(false)
                composer.V(322862387)
                val changed6 = composer.f(route) or composer.h(navigator)
                var onRemodelItem = composer.K()
                if (changed6 || onRemodelItem === empty) {
                    onRemodelItem = ResultNavigateAction(route, navigator, 2)
                    composer.g0(onRemodelItem)
                }
                val changed7 = ComposeGroups.nextGroupChanged(composer, false, 322918172, navigator) or composer.f(route)
                var onShowPaywall = composer.K()
                if (changed7 || onShowPaywall === empty) {
                    onShowPaywall = ResultNavigateAction(navigator, route, 3)
                    composer.g0(onShowPaywall)
                }
                composer.p(false)
                ResultScreen(
                    navigator,
                    onResultAction as Function0<Any?>,
                    onBackPress as Function1<Any?, Any?>,
                    onGoToHome as Function0<Any?>,
                    onGenerateClick as Function1<Any?, Any?>,
                    onUpdateItem as Function1<Any?, Any?>,
                    onShowUnlimitedTouches as Function0<Any?>,
                    onRemodelItem as Function0<Any?>,
                    onShowPaywall as Function0<Any?>,
                    null,
                    composer,
                    0
                )
                return Unit
            }

            else -> {
                // Reached for every kind other than 0, 1 and 2.
                val route = (p2 as NavBackStackEntry).toRoute<InstantRemodel>()
                val composer = p3 as T.q_2
                composer.V(322934926)
                val changed = composer.h(viewModel) or composer.h(navigator)
                var onNavigateFromHome = composer.K()
                val empty = T.k_2.a
                if (changed || onNavigateFromHome === empty) {
                    onNavigateFromHome = NavParamsLambda(2, navigator, viewModel)
                    composer.g0(onNavigateFromHome)
                }
                val changed1 = ComposeGroups.nextGroupChanged(composer, false, 322953621, navigator) or composer.f(route)
                var onFirstAction = composer.K()
                if (changed1 || onFirstAction === empty) {
                    onFirstAction = GenerationNavigateAction(navigator, route, 0)
                    composer.g0(onFirstAction)
                }
                val changed2 = ComposeGroups.nextGroupChanged(composer, false, 322967817, navigator) or composer.f(route)
                var onSecondAction = composer.K()
                if (changed2 || onSecondAction === empty) {
                    onSecondAction = GenerationNavigateAction(navigator, route, 1)
                    composer.g0(onSecondAction)
                }
                // onRequest captures only navigator, so route changes do not rebuild it.
                val changed3 = ComposeGroups.nextGroupChanged(composer, false, 322957958, navigator)
                var onRequest = composer.K()
                if (changed3 || onRequest === empty) {
                    onRequest = DesignRequestCallback(navigator, 4)
                    composer.g0(onRequest)
                }
                composer.p(false)
                GenerateScreen(
                    navigator,
                    onNavigateFromHome as Function1<Any?, Any?>,
                    onFirstAction as Function0<Any?>,
                    onSecondAction as Function0<Any?>,
                    onRequest as Function1<Any?, Any?>,
                    null,
                    null,
                    composer,
                    0
                )
                return Unit
            }
        }

