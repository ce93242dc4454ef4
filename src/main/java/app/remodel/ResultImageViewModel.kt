/*
 * Keeps the result card's state in one MutableStateFlow, seeded from the route and then filled in
 * by coroutines started in init: the subscription stream, the already-rated check, the
 * free-generation flag and count, and any rating already stored for the design. Screen actions
 * call the public methods, and each changes the state through update, so writers running at the
 * same time keep each other's fields. Either prepareResultImage or watermarkImage sets the image
 * shown, and generate saves whichever is current.
 */
package app.remodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.continuation.TaggedHolder
import app.freegenerations.FreeGenerationsLoader
import app.navigation.ResultCard
import app.redesign.InsertDesignUseCase
import app.redesign.SaveToGalleryUseCase
import app.redesign.model.RecentDesign
import app.remodel2.GetGenerationTypeUseCase
import app.remodel2.ImageTransformMode
import app.remodel2.MarkGenerationDialogShown
import app.remodel2.RateParams
import app.remodel2.RatedAppStore
import app.remodel2.ResultImageType
import app.ui.compose.FeedbackSheetScreen
import app.ui.compose.ResourceIdLists
import app.watermark2.WatermarkSourceParams
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pro.renvelio.android.R
import pro.renvelio.android.model.Rate

/**
 * The result card's state over its route ([args]): the image shown (watermarked for a free user),
 * the rating of the design, the feedback sheet, the subscription and free-generation flags, and
 * the snackbar message of a save. The DI builds it with its use cases in this order.
 */
class ResultImageViewModel(
    savedStateHandle: SavedStateHandle,
    private val saveToGalleryUseCase: SaveToGalleryUseCase,
    private val getRecentDesignUseCase: InsertDesignUseCase,
    private val setRateForDesignUseCase: InsertDesignUseCase,
    private val setHasRatedAppUseCase: RatedAppStore,
    val getHasRatedAppUseCase: RatedAppStore,
    private val addWatermarkUseCase: SaveToGalleryUseCase,
    isSubscribedUseCase: TaggedHolder,
    private val isFreeGenerationsEnabledUseCase: FreeGenerationsLoader,
    private val setGenerationDialogShownUseCase: MarkGenerationDialogShown,
    val isGenerationDialogShownUseCase: MarkGenerationDialogShown,
    private val getFreeGenerationsCountUseCase: FreeGenerationsLoader,
    getGenerationTypeUseCase: GetGenerationTypeUseCase,
    @Suppress("unused") private val context: Context,
) : ViewModel() {

    /**
     * Decoded once at construction; id and both image paths are read from it later, so they stay
     * fixed for the view model's life.
     */
    val args: ResultCard = savedStateHandle.toRoute(ResultCard::class, emptyMap())

    /**
     * hasFreeGenerationsFeature and freeGenerationCounter start null, meaning not loaded. The init
     * coroutine fills both in one update, and each stays null if its use case fails.
     */
    @Suppress("UNCHECKED_CAST")
    val mutableUiStateFlow = MutableStateFlow(
        ResultCardUiState(
            generatedImage = args.generatedImage,
            isGoodReaction = null,
            snackbarMessageResId = null,
            originalImage = args.originalImage,
            source = args.source,
            remodelType = args.remodelType,
            hasAlreadyRatedApp = false,
            showFeedbackSheet = false,
            hasFeedbackSheetBeenShown = false,
            feedbackSheetScreen = FeedbackSheetScreen.FORM,
            feedbackOptionsRes = ResourceIdLists.stepIconIds as List<Int>,
            cancelGenerationOptionsRes = ResourceIdLists.optionIconIds as List<Int>,
            selectedFeedbackIndex = null,
            feedbackText = "",
            isSubscribed = false,
            hasFreeGenerationsFeature = null,
            freeGenerationCounter = null,
            // The AI transform returns the whole photo, shown edge to edge; the plain one is
            // shown inside the screen's padding.
            resultImageType = if (getGenerationTypeUseCase.fetchImageTransformMode() == ImageTransformMode.HOME_DESIGNS_AI) {
                ResultImageType.FULL_SCALE
            } else {
                ResultImageType.DEFAULT
            },
        )
    )

    val uiStateFlow: StateFlow<ResultCardUiState> = mutableUiStateFlow.asStateFlow()

    init {
        // isSubscribed reads false until the first emission.
        isSubscribedUseCase().onEach { isSubscribed ->
            mutableUiStateFlow.update { it.copy(isSubscribed = isSubscribed as Boolean) }
        }.launchIn(viewModelScope)
        // Launched on its own so that a slow already-rated check does not hold back the other
        // loads.
        viewModelScope.launch { checkAlreadyRated(this@ResultImageViewModel) }
        viewModelScope.launch {
            // getOrNull turns a failure into null, so a failed load leaves the field null instead
            // of ending the coroutine with an error.
            val enabled = isFreeGenerationsEnabledUseCase(Unit).getOrNull() as Boolean?
            val count = getFreeGenerationsCountUseCase(Unit).getOrNull() as Int?
            mutableUiStateFlow.update { it.copy(hasFreeGenerationsFeature = enabled, freeGenerationCounter = count) }
        }
        // A design opened again shows the rating it was given.
        viewModelScope.launch {
            // A missing design, a failed lookup or a design without a rate leaves isGoodReaction
            // null, which is not the same as a bad rating (false).
            val design = getRecentDesignUseCase(args.id).getOrNull() as RecentDesign?
            val rate = design?.rate ?: return@launch
            // Every rate other than GOOD, such as BAD, shows as false.
            mutableUiStateFlow.update { it.copy(isGoodReaction = rate == Rate.GOOD) }
        }
    }

    /** Saves the image shown (the watermarked copy for a free user) into the gallery. */
    fun generate() {
        viewModelScope.launch {
            // Reads generatedImage when the coroutine runs, so after watermarkImage it saves the
            // watermarked path.
            val result = saveToGalleryUseCase(mutableUiStateFlow.value.generatedImage)
            // Only success or failure is kept; any failure shows the generic error text.
            val messageRes = if (result.isSuccess) R.string.inspire_saved_to_gallery else R.string.inspire_something_went_wrong
            mutableUiStateFlow.update { it.copy(snackbarMessageResId = messageRes) }
        }
    }

    /** The subscriber's image: the generated one as it is. */
    fun prepareResultImage() {
        // Puts back the route's image, dropping any watermarked path set earlier.
        mutableUiStateFlow.update { it.copy(generatedImage = args.generatedImage) }
    }

    /** The free user's image: a watermarked copy of [path], or [path] itself when none is made. */
    suspend fun watermarkImage(path: String) {
        val uri = addWatermarkUseCase(WatermarkSourceParams(Uri.fromFile(File(path)))).getOrNull() as Uri?
        mutableUiStateFlow.update { it.copy(generatedImage = uri?.path ?: path) }
    }

    suspend fun setHasRatedApp() {
        setHasRatedAppUseCase(Unit)
        // Reached only after setHasRatedAppUseCase returns, so a call that throws leaves
        // hasAlreadyRatedApp false.
        mutableUiStateFlow.update { it.copy(hasAlreadyRatedApp = true) }
    }

    suspend fun setGenerationDialogShown() {
        // Only persists the flag; the UI state is not touched.
        setGenerationDialogShownUseCase(Unit)
    }

    suspend fun setRateForDesign(isGood: Boolean) {
        // Stores the rating under args.id without updating isGoodReaction in the state.
        setRateForDesignUseCase(RateParams(args.id, if (isGood) Rate.GOOD else Rate.BAD))
    }

    fun showThankYou() {
        // Switches the sheet's screen without closing it; dismissFeedback later sets it back to
        // FORM.
        mutableUiStateFlow.update { it.copy(feedbackSheetScreen = FeedbackSheetScreen.SENT) }
    }

    /** Closes the feedback sheet; it is not offered again on this card. */
    fun dismissFeedback() {
        // Resetting the screen, the index and the text here means no earlier input is left in the
        // state after closing.
        mutableUiStateFlow.update {
            it.copy(
                showFeedbackSheet = false,
                hasFeedbackSheetBeenShown = true,
                feedbackSheetScreen = FeedbackSheetScreen.FORM,
                selectedFeedbackIndex = null,
                feedbackText = "",
            )
        }
    }

    /** The feedback reason chosen, by its index in the options. */
    fun setProgress(index: Int) {
        // Replaces any earlier choice and keeps the typed text; the index is stored without a
        // range check.
        mutableUiStateFlow.update { it.copy(selectedFeedbackIndex = index) }
    }

    /** The feedback text typed for the last reason. */
    fun setText(text: String) {
        // Replaces the whole text on each call and leaves the chosen index as it is.
        mutableUiStateFlow.update { it.copy(feedbackText = text) }
    }
}
