/*
 * Ties the generation screen's view model to navigation. The permission launcher's result decides
 * whether the view model starts its foreground service or runs the generation itself, and one
 * effect starts the flow while a second navigates when a design arrives. Stop and system back
 * share one handler: after an error it leaves at once, otherwise it raises showStopDialog for
 * ConfirmDialog.
 */
package app.util

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.analytics.LocalAnalyticsSink
import app.foreground.GenerationUiState
import app.foreground.GenerationViewModel
import app.foreground.startGenerationCoroutine
import app.navigation.GenerationCallback
import app.remodel.ActionDispatcher
import app.remodel.ui.DismissAction
import common.GenerationContent

/**
 * The generation screen (route GenerationArgs): it shows the running generation, asks for the
 * notification permission when the service mode needs it (granted: the service runs the
 * generation; refused: this screen does), opens the result card with the saved design, and on
 * stop or back asks whether to stop, then leaves the generation with the stop-reason sheet (after
 * an error it leaves at once, without the sheet).
 */
@Composable
fun GenerationScreen(
    navController: NavController,
    viewModel: GenerationViewModel = hiltViewModel(),
) {
    // produceState's MutableState, which the stop question's handlers take.
    val uiStateHolder = viewModel.uiStateFlow.collectAsStateWithLifecycle() as MutableState<GenerationUiState>
    val uiState by uiStateHolder
    val eventSink = LocalAnalyticsSink.current
    val showStopDialog = remember { mutableStateOf(false) }
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) viewModel.startForegroundService() else viewModel.startGeneration()
    }
    // Keyed on viewModel, so the start runs once per view model rather than on each recomposition.
    LaunchedEffect(viewModel) {
        viewModel.startGenerationCoroutine(permissionLauncher)
    }
    val design = uiState.design
    LaunchedEffect(design) {
        // The effect restarts whenever design changes and navigates only once a non-null design is
        // present.
        if (design != null) GenerationCallback(navController, viewModel.args, 0).invoke(design)
    }
    // While the generation runs, Stop asks first; after an error it leaves without the reason sheet.
    val onStop = { if (uiState.isError) GenerationCallback(navController, viewModel.args, 1).invoke(false) else showStopDialog.value = true }
    // System back and the Stop control inside GenerationContent both go through the same onStop.
    BackHandler(onBack = onStop)
    GenerationContent.Content(uiState, onStop)
    if (showStopDialog.value) {
        // Confirming goes through ActionDispatcher with the navigation callback, the state holder
        // and the dialog flag. Dismissing goes through DismissAction with the same holder and
        // flag.
        ConfirmDialog(
            ActionDispatcher(eventSink, viewModel, GenerationCallback(navController, viewModel.args, 1), uiStateHolder, showStopDialog, 2),
            { DismissAction(eventSink, uiStateHolder, showStopDialog, 6)() },
        )
    }
}
