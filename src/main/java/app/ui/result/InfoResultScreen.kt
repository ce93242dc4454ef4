/*
 * Connects the result-info layout to navigation. It collects ResultViewModel's state and turns the
 * layout's events into calls to onBack and onTrySetup.
 */
package app.ui.result

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.remodel.ResultCardEvent
import app.ui.layout.ResultInfo

/**
 * The InfoResult destination: what a result was made with (ResultViewModel over the route).
 * [onBack] leaves it, [onTrySetup] opens the editor of its remodel type with these settings.
 */
@Composable
fun InfoResultScreen(
    onBack: () -> Unit,
    onTrySetup: () -> Unit,
    modifier: Modifier = Modifier.fillMaxSize(),
    viewModel: ResultViewModel = hiltViewModel(),
) {
    val uiState = viewModel.uiState.collectAsState()
    // The handler is remembered with both callbacks as keys, so it is rebuilt only when one of
    // them changes. Any event other than the two below is ignored.
    val onEvent = remember(onBack, onTrySetup) {
        { event: Any? ->
            when (event) {
                ResultCardEvent.DismissEvent -> onBack()
                ResultCardEvent.TrySetupEvent -> onTrySetup()
                else -> Unit
            }
        }
    }
    ResultInfo(uiState.value, onEvent, modifier)
}
