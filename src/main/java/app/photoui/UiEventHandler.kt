/*
 * Routes each screen UiEvent to a state change, a launcher, a callback or an analytics event. Most
 * branches compare the event with singleton objects using ==. Protocol, StyleClick, OnPromptChange
 * and IntroDismissClick are matched by type, and anything else throws. UI state edits use
 * compare-and-set loops on viewModel.mutableUiState, while Compose MutableState flags open sheets
 * and dialogs. isGenerationDialogShown and isPromptTracked are one-shot flags shared across
 * clicks, so the order of events decides whether a dialog or an analytics event fires.
 */
package app.photoui

import android.os.ext.SdkExtensions
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsSink
import android.os.Build
import android.provider.MediaStore
import app.analytics.events.ParameterChanged
import events.StyleSelected
import kotlinx.coroutines.launch
import pro.renvelio.android.model.PhotoSource
import pro.renvelio.android.model.PromptType

internal class UiEventHandler(
    private val navigator: CameraLauncher,
    private val launcher: ActivityResultLauncher<PickVisualMediaRequest>,
    private val viewModel: InstantRemodelViewModel,
    private val eventSink: AnalyticsSink,
    private val onConfirm: () -> Unit,
    private val onStyleSelected: (String) -> Unit,
    private val showRoomTypeSheet: MutableState<Boolean>,
    private val stateHolder: State<InstantRemodelUiState>,
    private val isGenerationDialogShown: MutableState<Boolean>,
    private val showCreditsDialog: MutableState<Boolean>,
    private val onGenerate: (GenerateDesignParams) -> Unit,
    private val photoSourceState: State<PhotoSource?>,
    private val promptTypeState: State<PromptType?>,
    private val showInterventionSheet: MutableState<Boolean>,
    private val isPromptTracked: MutableState<Boolean>,
) : (Any?) -> Unit {
    override fun invoke(eventObj: Any?) {
        // An argument that is not a UiEvent throws ClassCastException here, before any branch
        // runs.
        val event = eventObj as UiEvent
        when {
            event == ShowDialogClick -> {
                showRoomTypeSheet.value = true
            }

            // Only starts the camera; the captured photo is not handled in this method.
            event == CameraClick -> {
                navigator.launchCamera()
            }

            event == PickImageClick -> {
                // Builds the image picker request and hands it to the launcher.
                val defaultType = ActivityResultContracts.PickVisualMedia.ImageAndVideo
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 33 || (sdk >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2)) {
                    MediaStore.getPickImagesMaxLimit()
                }
                val defaultTab = ActivityResultContracts.PickVisualMedia.DefaultTab.PhotosTab
                val mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
                val req = PickVisualMediaRequest.Builder()
                req.setMediaType(defaultType)
                if (sdk >= 33 || (sdk >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2)) {
                    MediaStore.getPickImagesMaxLimit()
                }
                req.setDefaultTab(defaultTab)
                req.setMediaType(mediaType)
                req.setDefaultTab(defaultTab)
                launcher.launch(req.build())
            }

            // The credits dialog opens and EventEmitter starts instead of a generation only when
            // all of these hold: no subscription, the free-generation feature on, a counter of 0,
            // and the dialog not shown before.
            event is Protocol -> {
                val state = stateHolder.value
                // For example, an unsubscribed user with the feature on, a counter of 0 and the
                // flag still false gets the dialog. A second click sees the flag true and goes to
                // generation instead.
                if (!state.isSubscribed &&
                    state.hasFreeGenerationsFeature == true &&
                    state.freeGenerationCounter == 0 &&
                    !isGenerationDialogShown.value
                ) {
                    showCreditsDialog.value = true
                    // This is set before launching, so a repeated click fails the
                    // !isGenerationDialogShown check and skips this branch.
                    isGenerationDialogShown.value = true
                    // emitEvent runs in the view model's scope, so it is tied to the view model's
                    // lifetime rather than to this handler.
                    val scope = viewModel.viewModelScope
                    scope.launch {
                        viewModel.emitEvent()
                    }
                } else {
                    // Without an image there is nothing to generate, so a null imageUri returns
                    // with no callback and no analytics.
                    val uriStr = stateHolder.value.imageUri?.toString() ?: return
                    val state2 = stateHolder.value
                    // A blank prompt becomes a null customPrompt: "  " gives null and "loft" gives
                    // "loft". styles[selectedStyleIndex] throws IndexOutOfBoundsException if the
                    // stored index lies outside styles.
                    onGenerate(
                        GenerateDesignParams(
                            image = uriStr,
                            roomType = state2.roomType,
                            designStyle = state2.styles[state2.selectedStyleIndex],
                            aiIntervention = state2.aiIntervention,
                            isRegenerate = false,
                            isEdit = false,
                            customPrompt = state2.prompt.text.ifBlank { null },
                            remodelType = state2.remodelType,
                            baseSource = state2.baseSource,
                            promptType = promptTypeState.value,
                            photoSource = photoSourceState.value,
                        ),
                    )
                }
            }

            event == OpenSheetClick -> {
                showInterventionSheet.value = true
            }

            // The change is tracked before the index is stored, with the form's source and remodel
            // type rather than the chosen style.
            event is StyleClick -> {
                val currentState = stateHolder.value
                val screen = currentState.baseSource
                val roomType = currentState.remodelType
                eventSink.track(
                    ParameterChanged(
                        parameter = "style",
                        source = screen,
                        remodelType = roomType,
                    ),
                )
                // Same compare-and-set retry as elsewhere, written with an explicit flag; the loop
                // exits only once compareAndSet returns true.
                var alive = true
                val flow = viewModel.mutableUiState
                while (alive) {
                    val current = flow.value
                    // event.index is stored without a range check, and StyleChosenClick and
                    // generation later index styles with it.
                    val copy = current.copy(selectedStyleIndex = event.index)
                    if (flow.compareAndSet(current, copy)) alive = false
                }
            }

            event == ClearImageClick -> {
                viewModel.setImageUri(null)
            }

            event == ConfirmClick -> {
                onConfirm()
            }

            event == StyleChosenClick -> {
                eventSink.track(StyleSelected(stateHolder.value.remodelType))
                // Reads the key of the style at the stored index and passes it to onStyleSelected
                // after StyleSelected has been tracked.
                val styleName = stateHolder.value.styles[
                    stateHolder.value.selectedStyleIndex
                ].key
                onStyleSelected(styleName)
            }

            event == SurpriseClick -> {
                val scope = viewModel.viewModelScope
                // The load is launched and not awaited, so the prompt type is set as soon as
                // launch returns.
                scope.launch {
                    viewModel.loadRoomPrompt()
                }
                viewModel._promptType.value = PromptType.SURPRISE_ME
                // isPromptTracked is shared with typed prompts, so the "prompt" ParameterChanged is
                // sent at most once per flag, whichever path comes first.
                if (!isPromptTracked.value) {
                    val screen = stateHolder.value.baseSource
                    val roomType = stateHolder.value.remodelType
                    eventSink.track(
                        ParameterChanged(
                            parameter = "prompt",
                            source = screen,
                            remodelType = roomType,
                        ),
                    )
                    isPromptTracked.value = true
                }
            }

            event is OnPromptChange -> {
                var alive = true
                val flow = viewModel.mutableUiState
                while (alive) {
                    val current = flow.value
                    val copy = current.copy(prompt = event.prompt)
                    if (flow.compareAndSet(current, copy)) alive = false
                }
                // Any edit, even one that empties the field, switches the prompt type to CUSTOM,
                // so editing a SURPRISE_ME prompt turns it into a custom one.
                if (promptTypeState.value != PromptType.CUSTOM) {
                    viewModel._promptType.value = PromptType.CUSTOM
                }
                // Empty text is not tracked. Clearing the field leaves the flag as it was, and the
                // first non-empty edit sends the event and sets the flag.
                if (!isPromptTracked.value && event.prompt.text.length > 0) {
                    val screen = stateHolder.value.baseSource
                    val roomType = stateHolder.value.remodelType
                    eventSink.track(
                        ParameterChanged(
                            parameter = "prompt",
                            source = screen,
                            remodelType = roomType,
                        ),
                    )
                    isPromptTracked.value = true
                }
            }

            // The top bar's free-generation counter opens the credits dialog.
            event is IntroDismissClick -> {
                showCreditsDialog.value = true
            }

            else -> {
                // Any UiEvent value not matched by a branch above throws here instead of being
                // ignored.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
