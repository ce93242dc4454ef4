package app.util

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.foreground.GenerationViewModel
import app.foreground.startGenerationCoroutine
import app.navigation.GenerationCallback
import common.GenerationContent

/**
 * The generation screen (route GenerationArgs): it shows the running generation, asks for the
 * notification permission when the service mode needs it (granted: the service runs the
 * generation; refused: this screen does), opens the result card with the saved design, and on
 * stop or back leaves the generation (with the stop-reason sheet unless it failed).
 */
@Composable
fun GenerationScreen(
    navController: NavController,
    viewModel: GenerationViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) viewModel.startForegroundService() else viewModel.startGeneration()
    }
    LaunchedEffect(viewModel) {
        viewModel.startGenerationCoroutine(permissionLauncher)
    }
    val design = uiState.design
    LaunchedEffect(design) {
        if (design != null) GenerationCallback(navController, viewModel.args, 0).invoke(design)
    }
    val onStop = { GenerationCallback(navController, viewModel.args, 1).invoke(!uiState.isError) }
    BackHandler(onBack = onStop)
    GenerationContent.Content(uiState, onStop)
}
