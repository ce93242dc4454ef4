/*
 * Builds the instant-remodel screen. It collects the view model's UI state and flows, keeps local
 * flags that decide which dialog or sheet is open, and hands every user event to one
 * UiEventHandler that is given those flags. Photos arrive through the permission launcher or the
 * visual media picker. Style picks and the stop-reason flag arrive through the back stack entry's
 * saved state. The overlays after ContentLayout read the flags on each recomposition, and the same
 * uiStateHolder goes to every handler.
 */
@file:JvmMultifileClass
@file:JvmName("GenerateScreenKt")

package app.util

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.analytics.LocalAnalyticsSink
import app.navigation.NavUtils
import app.analytics.TrackEvent
import app.analytics.events.ScreenViewEvent
import app.analytics.events.StopReasonSheetViewEvent
import app.photoui.GenerateDesignParams
import app.photoui.InstantRemodelViewModel
import app.photoui.DesignInputHandler
import app.photoui.LoadFlagCoroutine
import app.photoui.PhotoResultHandler
import app.photoui.RestoreStyleCoroutine
import app.photoui.SelectionHandler
import app.photoui.UiEventHandler
import app.photoui.loadInitialData
import app.remodel.ui.DismissAction
import app.remodel.ui.PhotoErrorReporter
import app.remodel.ui.UpgradeAction
import app.photoui.onFeedbackDismissed
import app.photoui.submitFeedback
import app.ui.UiHelpers
import app.ui.dialogs.InfoDialog
import app.ui.feedback.FeedbackSheet
import app.ui.feedback.FeedbackSheetState
import app.ui4.AppUiUtils
import pro.renvelio.android.R

// GenerateScreen of GenerateScreenKt.kt, in a file of its own (the same JVM class) while the
// instant-remodel view model waits for its use cases; the rest of GenerateScreenKt.kt is in the build.

@Composable
fun GenerateScreen(
    navController: NavController,
    onGenerate: (GenerateDesignParams) -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToPaywall: () -> Unit,
    onNavigateAllStyle: (String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: InstantRemodelViewModel = hiltViewModel(),
) {
    // The State object is kept, not only its value, and handed to the handlers below, so they can
    // read the state that is current when they run.
    val uiStateHolder = viewModel.uiState.collectAsStateWithLifecycle()
    val uiState by uiStateHolder
    val analytics = LocalAnalyticsSink.current
    // showPermissionDialog, showCreditsDialog, showRoomTypeSheet and showInterventionSheet are
    // plain remembered flags: they survive recomposition but start again at false when the screen
    // is recreated.
    val showPermissionDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val showCreditsDialog = remember { mutableStateOf(false) }
    // Saved across recreation, unlike the other remembered flags, which reset to false.
    val isPromptTracked = rememberSaveable { mutableStateOf(false) }
    val photoSource = viewModel.photoSource.collectAsStateWithLifecycle()
    val promptType = viewModel.promptType.collectAsStateWithLifecycle()
    val showRoomTypeSheet = remember { mutableStateOf(false) }
    val showInterventionSheet = remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    val selectedReasonIndex = uiState.selectedFeedbackIndex
    // The last reason option stands for a free-text reason; whitespace-only text counts as empty
    // below.
    val isOtherReasonSelected = selectedReasonIndex != null && selectedReasonIndex == uiState.cancelGenerationOptionsRes.lastIndex
    val hasOtherReasonText = uiState.feedbackText.trim().isNotEmpty()
    // Example: with four options, picking index 3 with the text "  " keeps the sheet unsubmittable
    // until real text is typed. Picking index 1 makes it submittable, and with no pick it is never
    // submittable.
    val feedbackSheetState = FeedbackSheetState(
        stringResource(R.string.form_stop_reason_title),
        uiState.cancelGenerationOptionsRes.map { stringResource(it) },
        uiState.selectedFeedbackIndex,
        uiState.feedbackText,
        // The last option needs a typed reason before it can be submitted.
        if (uiState.selectedFeedbackIndex == null) false else if (isOtherReasonSelected) hasOtherReasonText else true,
    )
    // Both effects are keyed on Unit, so each runs once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { viewModel.loadInitialData() }
    // The same isGenerationDialogShown flag goes to LoadFlagCoroutine and to UiEventHandler, so
    // what the coroutine loads is what the Generate handling sees.
    val isGenerationDialogShown = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        LoadFlagCoroutine(viewModel, isGenerationDialogShown).loadFlag()
    }
    // Results handed back by other destinations through the saved state handle.
    val selectedStyleKey = navController.currentBackStackEntry?.savedStateHandle
        ?.getStateFlow<String?>("selectedStyleKey", null)
        ?.collectAsStateWithLifecycle()
    // Visibility is owned by the back stack entry's saved state. Without an entry it falls back to
    // a local false that is never set.
    val showStopReasonSheet = navController.currentBackStackEntry?.savedStateHandle
        ?.getStateFlow("showStopReasonSheet", false)
        ?.collectAsStateWithLifecycle()
        ?: remember { mutableStateOf(false) }
    // The second argument only raises showPermissionDialog, which makes the PermissionDeniedDialog
    // block below appear.
    val permissionRequester = rememberPermissionLauncher(
        PhotoResultHandler(viewModel, analytics, context, uiStateHolder),
        { showPermissionDialog.value = true },
        PhotoErrorReporter(analytics, uiStateHolder, 2),
    )
    // PickVisualMedia hands back a null Uri when nothing is picked, and the uri is passed to the
    // handler as it is.
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        PhotoResultHandler(analytics, context, viewModel, uiStateHolder)(uri)
    }
    // The key is removed once used, so the same style isn't applied again when this effect
    // restarts; the list returns to the top to show the change.
    LaunchedEffect(selectedStyleKey?.value) {
        RestoreStyleCoroutine(selectedStyleKey, viewModel, listState, navController).restoreStyle()
    }
    // The screen view event carries the current remodel type as text and the base source.
    TrackEvent(ScreenViewEvent(UiHelpers.remodelTypeToString(uiState.remodelType), uiState.baseSource))
    ContentLayout(
        state = uiState,
        // Generate opens the free-generations dialog once, when none are left; after that it
        // goes on to generation (or the paywall, which the navigation decides).
        onEvent = UiEventHandler(
            permissionRequester, imagePicker, viewModel, analytics, onNavigateBack, onNavigateAllStyle,
            showRoomTypeSheet, uiStateHolder, isGenerationDialogShown, showCreditsDialog, onGenerate,
            photoSource, promptType, showInterventionSheet, isPromptTracked,
        ),
        modifier = modifier,
        listState = listState,
    )
    // With a null free-generation counter no dialog is shown, although the flag stays set.
    if (showCreditsDialog.value) {
        val freeGenerations = uiState.freeGenerationCounter
        if (freeGenerations != null) {
            // Example: a counter of 3 shows the limit dialog with 3 in its title, while a counter
            // of 0 or less shows the no-credits dialog.
            if (freeGenerations > 0) {
                InfoDialog(
                    stringResource(R.string.home_limit_dialog_title, uiState.freeGenerationCounter ?: 0),
                    stringResource(R.string.home_limit_dialog_message),
                    R.drawable.img_generations_limit,
                    { DismissAction(analytics, showCreditsDialog, uiStateHolder, 7)() },
                    // The flag is cleared before navigating so the dialog isn't still open on
                    // return.
                    { UpgradeAction({ showCreditsDialog.value = false; onNavigateToPaywall() }, analytics, uiStateHolder, 4)() },
                    null,
                )
            } else {
                InfoDialog(
                    stringResource(R.string.home_no_credits_dialog_title),
                    stringResource(R.string.home_no_credits_dialog_message),
                    R.drawable.img_no_credits,
                    { DismissAction(analytics, showCreditsDialog, uiStateHolder, 8)() },
                    { UpgradeAction({ showCreditsDialog.value = false; onNavigateToPaywall() }, analytics, uiStateHolder, 5)() },
                    null,
                )
            }
        }
    }
    // The sheet shows only while showRoomTypeSheet is true. The dismiss lambda clears that flag,
    // and the SelectionHandler is handed the same flag.
    if (showRoomTypeSheet.value) {
        AppUiUtils.showRoomTypeDialog(
            uiState.roomType,
            SelectionHandler(viewModel, analytics, showRoomTypeSheet, uiStateHolder, 0),
            { showRoomTypeSheet.value = false },
            null,
        )
    }
    // Follows the same pattern as the room-type sheet, with showInterventionSheet and the current
    // aiIntervention value.
    if (showInterventionSheet.value) {
        NavUtils.showInterventionSheet(
            uiState.aiIntervention,
            SelectionHandler(viewModel, analytics, showInterventionSheet, uiStateHolder, 1),
            { showInterventionSheet.value = false },
        )
    }
    if (showPermissionDialog.value) {
        PermissionDeniedDialog(
            {
                // Opens this app's system settings page, where a denied camera permission can be
                // granted by hand.
                context.startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null),
                    )
                )
                // The dialog is closed after the settings screen has been started, so it is gone
                // when the user returns.
                showPermissionDialog.value = false
            },
            { showPermissionDialog.value = false },
        )
    }
    if (showStopReasonSheet.value) {
        // The view event sits inside the visible branch, so it is tied to the sheet being shown.
        TrackEvent(StopReasonSheetViewEvent(uiState.baseSource))
        // Index and text input each go to a new DesignInputHandler. Submit gives the view model a
        // resolver that turns string resource ids into text through the context.
        FeedbackSheet(
            feedbackSheetState,
            uiState.feedbackSheetScreen,
            {
                // The sheet is shown from the saved state flag, so clearing that flag is what
                // closes it.
                navController.currentBackStackEntry?.savedStateHandle?.set("showStopReasonSheet", false)
                viewModel.onFeedbackDismissed()
            },
            { index -> DesignInputHandler(viewModel, 0)(index) },
            { text -> DesignInputHandler(viewModel, 1)(text) },
            { viewModel.submitFeedback(analytics) { context.getString(it) } },
            showDragHandle = true,
        )
    }
}
