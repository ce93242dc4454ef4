/*
 * Shows the replace form and turns its events into actions. ReplaceContent draws the state it is
 * given and emits ReplaceUiEvent objects through onEvent, and Screen maps each one to a view model
 * call, a launcher, a dialog flag or onGenerate. State lives in three places: the view model's
 * uiState, locally remembered flags for the limit, permission and generation dialogs, and the back
 * stack entry's saved state for the stop-reason sheet. Camera photos reach the view model through
 * onImageSelected, and gallery picks reach it through validateImage. The stop-reason sheet edits
 * the view model's state directly and logs the chosen reason when it is sent.
 */
package app.replace

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import actions.ClickAction
import app.analytics.LocalAnalyticsSink
import app.analytics.TrackEvent
import app.analytics.events.GenerationStoppedClickedEvent
import app.analytics.events.PhotoAdded
import app.analytics.events.ScreenViewEvent
import app.analytics.events.StopReasonSheetViewEvent
import app.photoui.GenerateDesignParams
import app.remodel.ui.DismissAction
import app.remodel.ui.EventForwarder
import app.remodel.ui.LaunchCoroutine
import app.remodel.ui.PhotoErrorReporter
import app.remodel.ui.PointerInputHandler
import app.remodel.ui.ReplaceUiState
import app.remodel.ui.ReplaceViewModel
import app.remodel.ui.HideAndCloseAction
import app.remodel.ui.ScreenLookup
import app.remodel.ui.SetGenerationDialogShown
import app.remodel.ui.UpgradeAction
import app.ui.UiHelpers
import app.ui.about.ActionButtonRow
import app.ui.compose.FeedbackSheetScreen
import app.ui.dialogs.InfoDialog
import app.ui.feedback.FeedbackSheet
import app.ui.feedback.FeedbackSheetState
import app.util.HostUtils
import app.util.PermissionDeniedDialog
import app.util.rememberPermissionLauncher
import imagepicker.ImagePickers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import media.ConnectivityChecker
import pro.renvelio.android.R
import pro.renvelio.android.model.PhotoErrorType
import pro.renvelio.android.model.PhotoSource
import quiz.ValueAction
import java.util.Locale

/**
 * The replace form. [onGenerate] gets the form's values; [onNavigateBack] leaves it and
 * [onNavigateToPaywall] opens the paywall from the limit dialog.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun Screen(
    navController: NavHostController,
    onGenerate: (GenerateDesignParams) -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToPaywall: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ReplaceViewModel = hiltViewModel(),
) {
    // Callbacks below read uiState.value when they run rather than when they were created, so each
    // one sees the state as it is at tap time.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val eventSink = LocalAnalyticsSink.current
    val context = LocalContext.current
    val photoSource = viewModel.photoSourceFlow.collectAsStateWithLifecycle()
    // Plain remember keeps these flags across recomposition only, and recreating the activity
    // resets them to false.
    val showLimitDialog = remember { mutableStateOf(false) }
    val showImageDialog = remember { mutableStateOf(false) }
    // The free generations left are loaded in the view model's scope each time the form opens.
    LaunchedEffect(Unit, LaunchCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
    val isGenerationDialogShown = remember { mutableStateOf(false) }
    // The flag starts false and takes whatever viewModel.isGenerationDialogShown() returns once,
    // after the first composition. The generate check reads whichever value is current.
    LaunchedEffect(Unit) { isGenerationDialogShown.value = viewModel.isGenerationDialogShown() }
    // Visibility is owned by the back stack entry's saved state. Without an entry it falls back to
    // a local false that is never set.
    val showStopReasonSheet = navController.currentBackStackEntry?.savedStateHandle
        ?.getStateFlow("showStopReasonSheet", false)
        ?.collectAsStateWithLifecycle()
        ?: remember { mutableStateOf(false) }
    // A camera shot goes straight to onImageSelected, without the validateImage step the gallery
    // uses. The second callback raises the flag that shows PermissionDeniedDialog.
    val cameraLauncher = rememberPermissionLauncher(
        { uri ->
            viewModel.onImageSelected(uri)
            // The analytics event reads uiState after onImageSelected and takes the orientation
            // from the photo's URI.
            eventSink.track(PhotoAdded(uiState.value.baseSource, uiState.value.remodelType, PhotoSource.CAMERA, ConnectivityChecker.getOrientation(context, uri)))
        },
        { showImageDialog.value = true },
        remember(eventSink, uiState) { PhotoErrorReporter(eventSink, uiState, 0) },
    )
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        // A cancelled pick is logged and leaves the form as it was.
        if (uri == null) {
            PhotoErrorReporter(eventSink, uiState, 0)(PhotoErrorType.NO_IMAGE_SELECTED, null)
        } else {
            // Gallery picks are checked by the view model, which is given an analytics forwarder
            // and a context lookup.
            viewModel.validateImage(uri, EventForwarder(eventSink, 0), ScreenLookup(context, 0))
        }
    }
    TrackEvent(ScreenViewEvent(UiHelpers.remodelTypeToString(uiState.value.remodelType), uiState.value.baseSource))
    // Events not named in the when are ignored, since the when is a statement with no else branch.
    val onEvent: (Any?) -> Unit = { event ->
        val state = uiState.value
        when (event) {
            ReplaceBackClick -> onNavigateBack()
            ReplacePickImageClick -> imagePicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            ReplaceCameraClick -> cameraLauncher.launchCamera()
            ReplaceClearImageClick -> viewModel.onImageSelected(null)
            is ReplacePromptChange -> viewModel._uiState.update { it.copy(prompt = event.prompt) }
            ReplaceFreeGenerationsClick -> showLimitDialog.value = true
            // With no free generation left, the first Generate opens the limit dialog and marks it
            // shown; after that Generate goes on, and the navigation decides on the paywall.
            ReplaceGenerateClick -> if (!state.isSubscribed && state.hasFreeGenerationsFeature == true && state.freeGenerationCounter == 0 && !isGenerationDialogShown.value) {
                showLimitDialog.value = true
                isGenerationDialogShown.value = true
                // The local flag is set at once, so a second tap skips the dialog.
                // SetGenerationDialogShown runs in viewModelScope, so it finishes even if the
                // screen leaves.
                viewModel.viewModelScope.launch { SetGenerationDialogShown(viewModel)() }
            } else {
                // Example: a photo and the prompt "sofa" send one GenerateDesignParams, while a
                // blank prompt or a missing photo sends nothing.
                val image = state.imageUri?.toString()
                // The button needs a photo and a prompt that is not blank; the same holds here.
                if (image != null && state.prompt.text.isNotBlank()) {
                    // Replace sends only the photo and the prompt; room type, style, intervention
                    // and prompt type stay null.
                    onGenerate(
                        GenerateDesignParams(
                            image = image,
                            roomType = null,
                            designStyle = null,
                            aiIntervention = null,
                            customPrompt = state.prompt.text,
                            remodelType = state.remodelType,
                            baseSource = state.baseSource,
                            promptType = null,
                            photoSource = photoSource.value,
                        )
                    )
                }
            }
        }
    }
    // ReplaceContent receives a snapshot of the state and reports back only through onEvent.
    ReplaceContent(uiState.value, onEvent, modifier)
    // With a null free-generation counter no dialog is shown, although the flag stays set.
    if (showLimitDialog.value) {
        val freeGenerations = uiState.value.freeGenerationCounter
        if (freeGenerations != null) {
            // Example: a counter of 3 shows the limit dialog with 3 in its title, and a counter of
            // 0 shows the no-credits dialog instead. Each branch builds its own dismiss and
            // upgrade actions with a different last argument.
            if (freeGenerations > 0) {
                // Keying on eventSink and uiState keeps the same action objects across
                // recompositions while the dialog stays up.
                val onDismiss = remember(eventSink, uiState) { DismissAction(eventSink, showLimitDialog, uiState, 0) }
                val onUpgrade = remember(eventSink, onNavigateToPaywall, uiState) { UpgradeAction(onNavigateToPaywall, eventSink, uiState, 0) }
                InfoDialog(stringResource(R.string.home_limit_dialog_title, freeGenerations), stringResource(R.string.home_limit_dialog_message), R.drawable.img_generations_limit, { onDismiss() }, { onUpgrade() }, null)
            } else {
                val onDismiss = remember(eventSink, uiState) { DismissAction(eventSink, showLimitDialog, uiState, 1) }
                val onUpgrade = remember(eventSink, onNavigateToPaywall, uiState) { UpgradeAction(onNavigateToPaywall, eventSink, uiState, 1) }
                InfoDialog(stringResource(R.string.home_no_credits_dialog_title), stringResource(R.string.home_no_credits_dialog_message), R.drawable.img_no_credits, { onDismiss() }, { onUpgrade() }, null)
            }
        }
    }
    if (showImageDialog.value) {
        // Confirming runs the action built from the context, and dismissing only hides the dialog.
        val onConfirm = remember(context) { HideAndCloseAction(context, showImageDialog, 0) }
        PermissionDeniedDialog({ onConfirm() }, { showImageDialog.value = false })
    }
    if (showStopReasonSheet.value) {
        // This is tracked only while the sheet is visible.
        TrackEvent(StopReasonSheetViewEvent(uiState.value.baseSource))
        val state = uiState.value
        // Example: with four reasons lastIndex is 3, so index 3 is the other reason and indexes 0
        // to 2 are plain ones.
        val isOtherReasonSelected = state.selectedFeedbackIndex != null && state.selectedFeedbackIndex == state.cancelGenerationOptionsRes.lastIndex
        // Send follows the same rule: no selection gives false, and with four reasons index 1
        // gives true while index 3 with blank text gives false. Closing writes false to the saved
        // state handle that drives visibility. The select and text callbacks edit the view model's
        // state directly.
        FeedbackSheet(
            FeedbackSheetState(
                stringResource(R.string.form_stop_reason_title),
                state.cancelGenerationOptionsRes.map { stringResource(it) },
                state.selectedFeedbackIndex,
                state.feedbackText,
                // The last reason needs a typed description before it can be sent.
                if (state.selectedFeedbackIndex == null) false else if (isOtherReasonSelected) state.feedbackText.isNotBlank() else true,
            ),
            state.feedbackSheetScreen,
            { navController.currentBackStackEntry?.savedStateHandle?.set("showStopReasonSheet", false) },
            { index -> viewModel._uiState.update { it.copy(selectedFeedbackIndex = index) } },
            { text -> viewModel._uiState.update { it.copy(feedbackText = text) } },
            {
                val current = uiState.value
                // The reason is the selected resource's text, lowercased with Locale.ROOT so the
                // case mapping does not follow the device locale. No selection, or one out of
                // range, logs an empty reason.
                val reason = current.selectedFeedbackIndex?.let { current.cancelGenerationOptionsRes.getOrNull(it) }?.let { context.getString(it) }?.lowercase(Locale.ROOT) ?: ""
                // Feedback text is sent only when it is not blank; otherwise null is sent.
                eventSink.track(GenerationStoppedClickedEvent(reason, current.feedbackText.takeIf { it.isNotBlank() }, current.remodelType))
                // Sending switches the sheet to its SENT screen and does not close it.
                viewModel._uiState.update { it.copy(feedbackSheetScreen = FeedbackSheetScreen.SENT) }
            },
            showDragHandle = true,
        )
    }
}

/**
 * The replace form's body: the free generations left in the top bar, the photo, the prompt naming
 * what to replace, and Generate, which needs a photo and a prompt that is not blank. Tapping outside the
 * prompt drops its focus.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReplaceContent(
    replaceState: ReplaceUiState,
    onEvent: (Any?) -> Unit,
    modifier: Modifier = Modifier,
) {
    val focusManager = LocalFocusManager.current
    Scaffold(
        modifier = modifier.pointerInput(Unit, remember(focusManager) { PointerInputHandler(focusManager, 0) }),
        topBar = {
            CenterAlignedTopAppBar(
                title = { Text(stringResource(R.string.replace_title)) },
                navigationIcon = {
                    IconButton(onClick = { onEvent(ReplaceBackClick) }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    // A missing counter is passed on as 0; subscribers and users without the
                    // feature see no counter.
                    if (!replaceState.isSubscribed && replaceState.hasFreeGenerationsFeature == true) {
                        // Tapping the counter emits ReplaceFreeGenerationsClick, which Screen
                        // answers by opening the limit dialog.
                        ActionButtonRow(replaceState.freeGenerationCounter ?: 0, Modifier.padding(end = 14.dp)) { onEvent(ReplaceFreeGenerationsClick) }
                    }
                },
            )
        },
        containerColor = MaterialTheme.colorScheme.background,
        contentColor = MaterialTheme.colorScheme.onBackground,
    ) { innerPadding ->
        Box(Modifier.fillMaxSize().padding(innerPadding).padding(bottom = 16.dp)) {
            // The 72 dp bottom padding lets the last content scroll clear of the Generate button,
            // which sits over the column at the bottom of the Box.
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(bottom = 72.dp)) {
                // The picker shows the chosen URI and any image error resource the view model has
                // set.
                ImagePickers.imagePicker(
                    replaceState.imageUri,
                    remember(onEvent) { ClickAction(8, onEvent) },
                    remember(onEvent) { ClickAction(9, onEvent) },
                    Modifier.padding(top = 16.dp),
                    replaceState.imageErrorResId,
                    remember(onEvent) { ClickAction(10, onEvent) },
                )
                Spacer(Modifier.height(12.dp))
                Text(
                    stringResource(R.string.replace_prompt_title),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    style = MaterialTheme.typography.titleMedium,
                )
                HostUtils.TextField(replaceState.prompt, remember(onEvent) { ValueAction(3, onEvent) }, Modifier.padding(horizontal = 16.dp))
            }
            // Submitting needs a picked image and a non-blank prompt; a prompt of only spaces
            // leaves the button disabled.
            val submitEnabled = replaceState.imageUri != null && !replaceState.prompt.text.isBlank()
            // The button lives outside the scrolling column, so it stays pinned while the form
            // scrolls.
            Button(
                onClick = remember(onEvent) { ClickAction(11, onEvent) },
                modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(horizontal = 16.dp),
                enabled = submitEnabled,
            ) {
                Icon(painterResource(R.drawable.ic_replace_generate), contentDescription = stringResource(R.string.replace_generate), modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
                Text(stringResource(R.string.replace_generate))
            }
        }
    }
}
