package app.ui.events

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import app.decode.ValueDecoder
import app.design.screen.DesignScreen
import app.navigation.NavUtils
import app.redesign.model.RecentDesign
import app.ui2.ComposeHelpers
import app.util.DashboardEvents
import app.util.DashboardUiEvent
import pro.renvelio.android.domain.inspire.InspireStyle
import pro.renvelio.android.model.BaseSource

/** Screen content for the navigation graph and the animated image, selected by [kind]. */
class NavGraphLambda(
    val callback: Function<*>,
    val kind: Int
) {

    /**
     * kind picks the content: 0 dashboard events, 1 design screen, 2 inspire screen, anything else
     * the clickable image. callback must be a Function1 for kinds 0 to 2 and a Function0
     * otherwise, or the cast throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun j(scope: Any?, target: Any?) {
        when (kind) {
            0 -> {
                scope as AnimatedContentScope
                target as NavBackStackEntry
                val modifier = Modifier.fillMaxSize()
                val onEvent = callback as (HomeEvent) -> Unit
                // The wrapper is rebuilt only when onEvent changed; otherwise the stored one is
                // reused. It turns the dashboard's cards into Home's events.
                val function1 = remember(onEvent) {
                    { event: DashboardUiEvent ->
                        onEvent(
                            when (event) {
                                DashboardUiEvent.InstantRemodelClicked -> OnInstantRemodelClicked(BaseSource.HOME)
                                DashboardUiEvent.CustomStyleClicked -> OnCustomStyleClicked
                                DashboardUiEvent.ExteriorRedesignClicked -> OnExteriorRedesignClicked
                                DashboardUiEvent.ReplaceClicked -> OnReplaceClicked
                                is DashboardUiEvent.SampleClicked -> OnInstantRemodelClicked(BaseSource.HOME)
                            }
                        )
                    }
                }
                DashboardEvents(modifier, function1)
            }
            1 -> {
                scope as AnimatedContentScope
                target as NavBackStackEntry
                val modifier = Modifier.fillMaxSize()
                val onEvent = callback as (HomeEvent) -> Unit
                // Both wrappers are keyed on the same onEvent, so a new callback replaces both of
                // them. The first starts a new design from the recent tab, the second opens one.
                val function0 = remember(onEvent) { { onEvent(OnInstantRemodelClicked(BaseSource.RECENT)) } }
                val function1 = remember(onEvent) { { design: RecentDesign -> onEvent(OnDesignClick(design)) } }
                DesignScreen(function0, function1, modifier)
            }
            2 -> {
                scope as AnimatedContentScope
                target as NavBackStackEntry
                val onEvent = callback as (HomeEvent) -> Unit
                val function1 = remember(onEvent) { { style: Any? -> onEvent(OnInspireClicked(style as InspireStyle)) } }
                NavUtils.showInspireScreen(null, function1)
            }
            else -> {
                scope as AnimatedContentScope
                // Only this kind needs target to be a String; any other type throws here.
                val targetImage = target as String
                val onClick = callback as () -> Unit
                val clickableModifier = Modifier.fillMaxSize().clickable(onClick = onClick)
                // This one depends on no input, so it is created once and then kept.
                val function1 = remember { ValueDecoder(28) }
                ComposeHelpers.ContentWithLocalOwner(targetImage, clickableModifier, function1)
            }
        }
    }
}
