/*
 * Turns each result card event into analytics plus a UI action. Most events first track an
 * ActionClickedEvent built from the view model's navigation args, flagged with whether the screen
 * was reached from generation. They then call one of the injected callbacks or view model methods.
 * Regenerate and rate events also read and write shared Compose state and the view model's UI
 * state flow, so the order of their reads and writes matters. Dismiss and preview events only call
 * their callbacks and are not tracked.
 */
package app.remodel

import android.Manifest
import android.os.Build
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsSink
import app.analytics.events.ActionClickedEvent
import app.analytics.events.ActionType
import app.ui4.AppUiUtils
import app.ui.components.RateDialogState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pro.renvelio.android.model.NavigationSource
import java.io.File

/**
 * adAlreadyShown and shouldShowAd are shared with the caller, and this handler sets both when it
 * decides an ad should be shown.
 */
internal class NavigationEventHandler(
    private val onDismiss: () -> Unit,
    private val eventSink: AnalyticsSink,
    private val viewModel: ResultImageViewModel,
    private val context: Context,
    private val permissionRequester: ActivityResultLauncher<String>,
    private val onEdit: () -> Unit,
    private val onNavigate: (String) -> Unit,
    private val onZoom: (String) -> Unit,
    private val onInfo: (String) -> Unit,
    private val onCustomize: () -> Unit,
    private val onTrySetup: () -> Unit,
    private val onOpenPreview: () -> Unit,
    private val uiState: State<ResultCardUiState>,
    private val adAlreadyShown: MutableState<Boolean>,
    private val shouldShowAd: MutableState<Boolean>,
    private val overlayState: MutableState<RateDialogState>,
) : (ResultCardEvent) -> Unit {
    override fun invoke(event: ResultCardEvent) {
        when (event) {
            ResultCardEvent.DismissEvent -> onDismiss()
            ResultCardEvent.DownloadEvent -> {
                viewModel.args.run {
                    eventSink.track(ActionClickedEvent(ActionType.DOWNLOAD, roomType, aiIntervention, promptType, isRegenerate, designStyle, remodelType, photoSource, baseSource, source == NavigationSource.GENERATION))
                    // From API 29 the permission check is skipped. On older devices without the
                    // write permission, the request is launched instead and generate is not called
                    // here.
                    if (Build.VERSION.SDK_INT >= 29 || AppUiUtils.checkPermissionGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        viewModel.generate()
                    } else {
                        permissionRequester.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }
            }
            ResultCardEvent.EditEvent -> {
                viewModel.args.run {
                    eventSink.track(ActionClickedEvent(ActionType.EDIT, roomType, aiIntervention, promptType, isRegenerate, designStyle, remodelType, photoSource, baseSource, source == NavigationSource.GENERATION))
                    onEdit()
                }
            }
            ResultCardEvent.RegenerateEvent -> {
                viewModel.args.run {
                    eventSink.track(ActionClickedEvent(ActionType.REGENERATE, roomType, aiIntervention, promptType, isRegenerate, designStyle, remodelType, photoSource, baseSource, source == NavigationSource.GENERATION))
                    // Subscribers always go home. A user with the free generations feature and a
                    // counter of 0 gets one ad. The first tap sets shouldShowAd and
                    // adAlreadyShown, stores that the dialog was shown and stays on the screen,
                    // while a second tap finds adAlreadyShown true and goes home. A null feature
                    // flag counts as not having the feature.
                    when {
                        (uiState.value.isSubscribed) -> onNavigate("home")
                        (uiState.value.hasFreeGenerationsFeature == true && uiState.value.freeGenerationCounter == 0) ->
                            when (adAlreadyShown.value) {
                                false -> {
                                    shouldShowAd.value = true
                                    adAlreadyShown.value = true
                                    viewModel.viewModelScope.launch { viewModel.setGenerationDialogShown() }
                                }
                                true -> onNavigate("home")
                            }
                        else -> onNavigate("home")
                    }
                }
            }
            ResultCardEvent.ShareEvent -> {
                viewModel.args.run {
                    eventSink.track(ActionClickedEvent(ActionType.SHARE, roomType, aiIntervention, promptType, isRegenerate, designStyle, remodelType, photoSource, baseSource, source == NavigationSource.GENERATION))
                    // The shared file path comes from the Compose UI state, not from the view
                    // model flow used by zoom and info.
                    context.startActivity(getShareIntent(context, File(uiState.value.generatedImage)))
                }
            }
            is ResultCardEvent.RateEvent -> {
                viewModel.args.run {
                    val isGood = event.isGood
                    // A good reaction updates the overlay state through RateDialogState.copy. A
                    // bad one opens the feedback sheet only if the app has not been rated, and
                    // leaves hasAlreadyRatedApp false.
                    if (isGood) overlayState.value = RateDialogState.copy(overlayState.value, true, false, 6)
                    else if (!viewModel.uiStateFlow.value.hasAlreadyRatedApp) {
                        viewModel.mutableUiStateFlow.update { it.copy(hasAlreadyRatedApp = false, showFeedbackSheet = true) }
                    }
                    // The reaction is tracked only while no reaction is stored, so this check must
                    // come before the update below. A second tap, even with the other reaction, is
                    // not tracked, but it still replaces the stored reaction and is persisted.
                    if (viewModel.uiStateFlow.value.isGoodReaction == null) {
                        val action = if (isGood) ActionType.GOOD else ActionType.BAD
                        eventSink.track(ActionClickedEvent(action, roomType, aiIntervention, promptType, isRegenerate, designStyle, remodelType, photoSource, baseSource, source == NavigationSource.GENERATION))
                    }
                    viewModel.mutableUiStateFlow.update { it.copy(isGoodReaction = isGood) }
                    viewModel.viewModelScope.launch { viewModel.setRateForDesign(isGood) }
                }
            }
            // Only tracked here, and no callback is called.
            ResultCardEvent.BeforeAfterEvent -> {
                viewModel.args.run {
                    eventSink.track(ActionClickedEvent(ActionType.BEFORE_AFTER, roomType, aiIntervention, promptType, isRegenerate, designStyle, remodelType, photoSource, baseSource, source == NavigationSource.GENERATION))
                }
            }
            ResultCardEvent.ZoomEvent -> {
                viewModel.args.run {
                    eventSink.track(ActionClickedEvent(ActionType.ZOOM, roomType, aiIntervention, promptType, isRegenerate, designStyle, remodelType, photoSource, baseSource, source == NavigationSource.GENERATION))
                    // Zoom and finger zoom both call the zoom callback with the generated image
                    // path from the view model's UI state flow, but they are tracked as different
                    // action types.
                    onZoom(viewModel.uiStateFlow.value.generatedImage)
                }
            }
            ResultCardEvent.InfoEvent -> {
                viewModel.args.run {
                    eventSink.track(ActionClickedEvent(ActionType.INFO, roomType, aiIntervention, promptType, isRegenerate, designStyle, remodelType, photoSource, baseSource, source == NavigationSource.GENERATION))
                    onInfo(viewModel.uiStateFlow.value.generatedImage)
                }
            }
            ResultCardEvent.CustomizeEvent -> {
                viewModel.args.run {
                    eventSink.track(ActionClickedEvent(ActionType.CUSTOMIZE, roomType, aiIntervention, promptType, isRegenerate, designStyle, remodelType, photoSource, baseSource, source == NavigationSource.GENERATION))
                    onCustomize()
                }
            }
            ResultCardEvent.TrySetupEvent -> {
                viewModel.args.run {
                    eventSink.track(ActionClickedEvent(ActionType.TRY_THIS_SETUP, roomType, aiIntervention, promptType, isRegenerate, designStyle, remodelType, photoSource, baseSource, source == NavigationSource.GENERATION))
                    onTrySetup()
                }
            }
            ResultCardEvent.PreviewEvent -> onOpenPreview()
            ResultCardEvent.FingerZoomEvent -> {
                viewModel.args.run {
                    eventSink.track(ActionClickedEvent(ActionType.FINGER_ZOOM, roomType, aiIntervention, promptType, isRegenerate, designStyle, remodelType, photoSource, baseSource, source == NavigationSource.GENERATION))
                    onZoom(viewModel.uiStateFlow.value.generatedImage)
                }
            }
        }
    }
}
