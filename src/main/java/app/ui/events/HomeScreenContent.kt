/*
 * Turns each Home event raised by the scaffold into a call on the matching navigation callback.
 * HomeScaffold sees only one onEvent function, while the caller supplies one lambda per
 * destination. Events that carry data pass it on unchanged, including a null design or inspire
 * style.
 */
package app.ui.events

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.redesign.model.RecentDesign
import app.util.HomeScaffold
import pro.renvelio.android.domain.inspire.InspireStyle
import pro.renvelio.android.model.BaseSource

/** Home's scaffold, with each of its events handed to the callback that opens its screen. */
@Composable
fun HomeScreenContent(
    uiState: HomeUiState,
    onSettingsClick: () -> Unit,
    onNavigateToDesign: (RecentDesign?) -> Unit,
    onNavigateToPaywall: () -> Unit,
    onNavigateToCustomStyle: () -> Unit,
    onNavigateToInstanceModel: (BaseSource) -> Unit,
    onNavigateToInspireCard: (InspireStyle?) -> Unit,
    onNavigateToExteriorRedesign: () -> Unit,
    onNavigateToReplace: () -> Unit,
    onLimitReached: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This lambda is not remembered, so a new instance is made every time this function
    // recomposes.
    val onEvent: (HomeEvent) -> Unit = { event ->
        when (event) {
            is OnDesignClick -> onNavigateToDesign(event.design)
            is OnInspireClicked -> onNavigateToInspireCard(event.inspireStyle)
            is OnInstantRemodelClicked -> onNavigateToInstanceModel(event.source)
            // Object events carry no data, so they are matched by equality rather than with is.
            OnCustomStyleClicked -> onNavigateToCustomStyle()
            OnExteriorRedesignClicked -> onNavigateToExteriorRedesign()
            OnReplaceClicked -> onNavigateToReplace()
            OnSettingsClicked -> onSettingsClick()
            OnFreeGenerationsClicked -> onLimitReached()
        }
    }
    // uiState and modifier pass through untouched; only the event routing is added here.
    HomeScaffold(uiState, onEvent, modifier)
}
