/*
 * Builds Home's top app bar, whose actions are an optional free-generation counter and a settings
 * button. Both report clicks only as HomeEvent objects through onEvent, which HomeScreenContent
 * routes to navigation. The title is the string resource of actions.selectedTab().
 */
package app.ui.events

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.about.ActionButtonRow

/**
 * The shown tab's title; for a non-subscriber with the free-generation feature on, the counter
 * (a null count shows as 0), then the settings button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeTopBar(actions: HomeActions, uiState: HomeUiState, onEvent: (HomeEvent) -> Unit) {
    TopAppBar(
        title = { Text(stringResource(actions.selectedTab().appBarTitleResId)) },
        actions = {
            if (!uiState.isSubscribed) {
                // The flag is a nullable Boolean, so both null and false hide the counter; only
                // true shows it.
                if (uiState.hasFreeGenerationsFeature == true) {
                    // Each click lambda is remembered with onEvent as its key, so it stays the
                    // same instance across recompositions until onEvent changes.
                    ActionButtonRow(
                        freeGenerationCounter = uiState.freeGenerationCounter ?: 0,
                        modifier = Modifier.padding(end = 4.dp),
                        onClick = remember(onEvent) { { onEvent(OnFreeGenerationsClicked) } }
                    )
                }
            }
            IconButton(
                onClick = remember(onEvent) { { onEvent(OnSettingsClicked) } },
                content = TopBarActionIcon
            )
        },
    )
}
