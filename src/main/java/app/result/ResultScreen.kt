/*
 * Hosts the result card screen. ResultScreen collects the view model's state and builds one
 * NavigationEventHandler, which turns each ResultCardEvent from the card or from system back into
 * navigation, analytics or view model calls. It then draws ResultCard and any overlay its flags
 * ask for. The local flags adAlreadyShown, shouldShowAd and overlayState are handed to that
 * handler and read by the dialogs below. Both feedback sheets read the same selectedFeedbackIndex
 * and feedbackText from the state, whether they were opened by a dislike or by the stop-reason
 * flag in the back stack entry's saved state.
 */
package app.result

import android.Manifest
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.analytics.LocalAnalyticsSink
import app.analytics.events.PopUpAction
import app.analytics.events.PopUpAction2
import app.analytics.events.PopUpOutOfFreeGenerationsClicked
import app.analytics.events.PopUpSource
import app.analytics.events.RemodelFeedbackClicked
import app.analytics.events.WriteReviewClicked
import app.network.ConnectivityChecker
import app.remodel.ActionDispatcher
import app.remodel.NavigationEventHandler
import app.remodel.ResultBuilder
import app.remodel.ResultCardEvent
import app.remodel.ResultCardUiState
import app.remodel.ResultImageViewModel
import app.remodel.ValueForwarder
import app.remodel.routeState
import app.remodel.screen.DesignScreenContent
import app.remodel.showResultMessage
import app.remodel.ui.DismissAction
import app.remodel.ui2.DispatchFunction
import app.ui.components.RateDialogState
import app.ui.compose.FeedbackSheetScreen
import app.ui.dialogs.InfoDialog
import app.ui.feedback.FeedbackSheet
import app.ui.feedback.FeedbackSheetState
import pro.renvelio.android.R

/**
 * The result card of a generation or of a recent design (route ResultCard): the image with its
 * actions (save, share, edit, customize, regenerate, try this setup, zoom, info, before / after),
 * the like / dislike rating with the feedback sheet after a dislike and the rate-the-app dialog
 * after a like, and the out-of-free-generations popup on regenerate. Every action goes through
 * NavigationEventHandler; the navigation callbacks come from the graph.
 */
@Composable
fun ResultScreen(
    navigator: NavHostController,
    onEdit: () -> Unit,
    onRegenerate: (String) -> Unit,
    onGoToHome: () -> Unit,
    onZoom: (String) -> Unit,
    onInfo: (String) -> Unit,
    onCustomize: () -> Unit,
    onTrySetup: () -> Unit,
    onShowPaywall: () -> Unit,
    modifier: Modifier? = null,
    viewModel: ResultImageViewModel = hiltViewModel(),
) {
    // context goes to the permission callback, the event handler, the result builders and the
    // settings action.
    val context = LocalContext.current
    // eventSink goes into every helper and into the inline lambdas that log analytics.
    val eventSink = LocalAnalyticsSink.current
    val uriHandler = LocalUriHandler.current
    val scope = rememberCoroutineScope()
    // uiState is passed on as a State object, so the helpers and the lambdas read its value when
    // they run rather than when they were built.
    val uiState = viewModel.uiStateFlow.collectAsState()
    // Remembered, so one host serves both ResultCard's SnackbarHost and showResultMessage.
    val snackbarHostState = remember { SnackbarHostState() }
    // The out-of-free-generations popup shows once: adAlreadyShown starts from the stored flag.
    val adAlreadyShown = remember { mutableStateOf(false) }
    // shouldShowAd drives the out-of-free-generations InfoDialog near the end of this function;
    // here only the event handler and DismissAction receive it.
    val shouldShowAd = remember { mutableStateOf(false) }
    // Set through DispatchFunction from the permission result; every button of the dialog clears
    // it.
    val showPermissionDialog = remember { mutableStateOf(false) }
    // All flags start false, so no rate dialog shows until requestedClick is set.
    val overlayState = remember { mutableStateOf(RateDialogState(false, false, false)) }
    // Set by a generation stopped from this card's Regenerate, as on the forms.
    val showStopReasonSheet = navigator.currentBackStackEntry?.savedStateHandle
        ?.getStateFlow("showStopReasonSheet", false)
        ?.collectAsStateWithLifecycle()
        ?: remember { mutableStateOf(false) }

    // getOrNull() == true counts a failed lookup as not shown, so the popup can still appear after
    // an error.
    LaunchedEffect(Unit) { adAlreadyShown.value = viewModel.isGenerationDialogShownUseCase(Unit).getOrNull() == true }
    // A free user's image is watermarked once the flags are known; a subscriber's is shown as is.
    LaunchedEffect(uiState.value.isSubscribed, uiState.value.hasFreeGenerationsFeature) { routeState(viewModel, uiState) }
    // Keyed on the message id, so each new id runs showResultMessage once; the same id twice in a
    // row does not run it again.
    LaunchedEffect(uiState.value.snackbarMessageResId) { showResultMessage(viewModel, uiState, snackbarHostState, context) }

    // Before Android 10 the gallery needs the storage permission; a refusal opens the dialog.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        DispatchFunction(eventSink, viewModel, showPermissionDialog, 1)(granted)
    }
    // A change in any listed key rebuilds the handler; the state holders it also takes come from
    // remember and collectAsState, so they keep their identity.
    val onEvent = remember(viewModel, context, launcher, onGoToHome, onEdit, onRegenerate, onZoom, onInfo, onCustomize, onTrySetup, onShowPaywall) {
        NavigationEventHandler(
            onGoToHome, eventSink, viewModel, context, launcher, onEdit, onRegenerate, onZoom, onInfo,
            onCustomize, onTrySetup, onShowPaywall, uiState, adAlreadyShown, shouldShowAd, overlayState,
        )
    }
    // System back sends the same DismissEvent as the top bar's back arrow, so both leave the card
    // the same way.
    BackHandler { onEvent(ResultCardEvent.DismissEvent) }

    // A null modifier falls back to fillMaxSize, so the card fills the screen unless the caller
    // sizes it.
    ResultCard(uiState.value, onEvent, snackbarHostState, modifier ?: Modifier.fillMaxSize())

    // state is read once for this composition, while the close lambdas read uiState.value, so they
    // see the state at the moment of the tap.
    val state = uiState.value
    if (state.showFeedbackSheet) {
        // The last argument enables sending: with four options, index 1 can be sent at once, index
        // 3 needs non-blank text, and no selection blocks it.
        FeedbackSheet(
            FeedbackSheetState(
                stringResource(R.string.result_feedback_title),
                state.feedbackOptionsRes.map { stringResource(it) },
                state.selectedFeedbackIndex,
                state.feedbackText,
                // The last option needs a typed reason before it can be sent.
                state.selectedFeedbackIndex != null &&
                    (state.selectedFeedbackIndex != state.feedbackOptionsRes.lastIndex || state.feedbackText.isNotBlank()),
            ),
            state.feedbackSheetScreen,
            {
                // The body of OnboardingEffect kind 1: closing the form logs it as "closed", with
                // the text typed so far.
                if (uiState.value.feedbackSheetScreen == FeedbackSheetScreen.FORM) {
                    val text = uiState.value.feedbackText
                    // A blank text is logged as null, so a reason of only spaces is sent as no
                    // text at all.
                    eventSink.log(RemodelFeedbackClicked("closed", if (text.isBlank()) null else text, uiState.value.remodelType))
                }
                // Dismissal runs on either sheet screen, after the form's close has been logged.
                viewModel.dismissFeedback()
            },
            ValueForwarder(viewModel, 0),
            ValueForwarder(viewModel, 1),
            ResultBuilder(eventSink, viewModel, uiState, context, 0),
        )
    }

    // The flag comes from the back stack entry's saved state; with no entry it comes from a local
    // false state that nothing here sets, so the sheet stays closed.
    if (showStopReasonSheet.value) {
        // The same sheet as the dislike feedback, with the stop-reason options, and again the last
        // option needs typed text.
        FeedbackSheet(
            FeedbackSheetState(
                stringResource(R.string.form_stop_reason_title),
                state.cancelGenerationOptionsRes.map { stringResource(it) },
                state.selectedFeedbackIndex,
                state.feedbackText,
                state.selectedFeedbackIndex != null &&
                    (state.selectedFeedbackIndex != state.cancelGenerationOptionsRes.lastIndex || state.feedbackText.isNotBlank()),
            ),
            state.feedbackSheetScreen,
            {
                // The saved-state flag is what opens this sheet, so it is cleared first to keep
                // the sheet from showing again on the next recomposition.
                navigator.currentBackStackEntry?.savedStateHandle?.set("showStopReasonSheet", false)
                viewModel.dismissFeedback()
            },
            ValueForwarder(viewModel, 2),
            ValueForwarder(viewModel, 3),
            ResultBuilder(eventSink, viewModel, uiState, context, 1),
        )
    }

    // A like asks for a store rating once a session, until the app has been rated.
    if (overlayState.value.requestedClick && !overlayState.value.shownInSession && !state.hasAlreadyRatedApp) {
        // All three conditions must hold: requestedClick true, shownInSession false and
        // hasAlreadyRatedApp false; flipping any one of them hides the dialog.
        RateAppDialog(
            onRate = ActionDispatcher(eventSink, viewModel, context, uiState, overlayState, 0),
            onMail = ActionDispatcher(eventSink, uriHandler, scope, snackbarHostState, context),
            onNoThanks = {
                // The body of DismissAction case 2.
                eventSink.track(WriteReviewClicked(PopUpAction.NO_THANKS, uiState.value.remodelType))
                overlayState.value = RateDialogState.copy(overlayState.value, false, false, 4)
            },
        )
    }

    // Only the dismiss path is handed shouldShowAd; the upgrade lambda does not change it here.
    if (shouldShowAd.value) {
        InfoDialog(
            stringResource(R.string.home_no_credits_dialog_title),
            stringResource(R.string.home_no_credits_dialog_message),
            R.drawable.img_no_credits,
            { DismissAction(eventSink, shouldShowAd, uiState, 3)() },
            {
                // The body of OnboardingEffect kind 2: the locked regenerate goes through the paywall.
                onRegenerate("result")
                // Logged after onRegenerate, with PopUpSource.RESULT marking this card as the
                // popup's origin.
                eventSink.log(PopUpOutOfFreeGenerationsClicked(PopUpAction2.UPGRADE, PopUpSource.RESULT, uiState.value.remodelType))
            },
            null,
        )
    }

    // Tapping outside or the dismiss button only clears the flag; no new permission request is
    // made.
    if (showPermissionDialog.value) {
        AlertDialog(
            onDismissRequest = { showPermissionDialog.value = false },
            confirmButton = {
                TextButton(onClick = {
                    // Opens the app's settings page, where the permission can be granted.
                    showPermissionDialog.value = false
                    ConnectivityChecker.close(context)
                }) { ButtonLabelContent.primaryInstance.renderLabel(this) }
            },
            dismissButton = { TextButton(onClick = { showPermissionDialog.value = false }) { ButtonLabelContent.secondaryInstance.renderLabel(this) } },
            title = { Text(stringResource(R.string.inspire_permission_title)) },
            text = { Text(stringResource(R.string.inspire_permission_text)) },
        )
    }
}

/**
 * The card itself: back and info over the image, then the rating, the actions and regenerate
 * (DesignScreenContent variant 3), with the snackbar host of the save messages.
 */
@Composable
fun ResultCard(uiState: ResultCardUiState, onEvent: (ResultCardEvent) -> Unit, snackbarHostState: SnackbarHostState, modifier: Modifier) {
    // The labels are resolved here so that they can serve as remember keys below.
    val save = stringResource(R.string.inspire_save)
    val share = stringResource(R.string.inspire_share)
    val edit = stringResource(R.string.result_edit)
    val customize = stringResource(R.string.inspire_customize)
    // The list is rebuilt only when onEvent or a label changes, for example when a locale change
    // gives new strings; otherwise the same instances go to DesignScreenContent.
    val actions = remember(onEvent, save, share, edit, customize) {
        // The list order is the order in which the actions are passed on: save, share, edit, then
        // customize.
        listOf(
            ResultActionData(save, R.drawable.ic_inspire_save_24) { onEvent(ResultCardEvent.DownloadEvent) },
            ResultActionData(share, R.drawable.ic_inspire_share_24) { onEvent(ResultCardEvent.ShareEvent) },
            ResultActionData(edit, R.drawable.ic_result_edit_24) { onEvent(ResultCardEvent.EditEvent) },
            ResultActionData(customize, R.drawable.ic_inspire_customize_24) { onEvent(ResultCardEvent.CustomizeEvent) },
        )
    }
    // The top bar is a plain row, and Scaffold passes its height in innerPadding to the content.
    Scaffold(
        modifier,
        topBar = {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { onEvent(ResultCardEvent.DismissEvent) }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.settings_back))
                }
                // The weighted spacer pushes the info button to the far end of the row.
                Spacer(Modifier.weight(1f))
                IconButton(onClick = { onEvent(ResultCardEvent.InfoEvent) }) {
                    Icon(Icons.Outlined.Info, contentDescription = stringResource(R.string.inspire_info))
                }
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { innerPadding ->
        DesignScreenContent(uiState, onEvent, actions).Content(innerPadding)
    }
}

/** Rate the app in the store, write to support, or not now. */
@Composable
private fun RateAppDialog(onRate: () -> Unit, onMail: () -> Unit, onNoThanks: () -> Unit) {
    // onNoThanks is also the dismiss request, so tapping outside logs NO_THANKS and closes the
    // dialog just like the button does.
    AlertDialog(
        onDismissRequest = onNoThanks,
        confirmButton = { TextButton(onClick = onRate) { Text(stringResource(R.string.result_rate_now)) } },
        dismissButton = {
            Row {
                // Mail and no-thanks share the dismiss slot, side by side in one row.
                TextButton(onClick = onMail) { Text(stringResource(R.string.result_rate_mail)) }
                TextButton(onClick = onNoThanks) { Text(stringResource(R.string.result_rate_no_thanks)) }
            }
        },
        title = { Text(stringResource(R.string.result_rate_title)) },
        text = { Text(stringResource(R.string.result_rate_text)) },
    )
}
