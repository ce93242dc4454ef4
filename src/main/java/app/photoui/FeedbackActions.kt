/*
 * Handles the stop-feedback sheet through extensions on InstantRemodelViewModel that read and
 * replace mutableUiState: submitting tracks one event and then shows SENT, while dismissing resets
 * the form.
 */
package app.photoui

import app.analytics.AnalyticsSink
import app.analytics.events.GenerationStoppedClickedEvent
import app.ui.compose.FeedbackSheetScreen
import kotlinx.coroutines.flow.update

/**
 * Sends the chosen stop reason, with the typed text for the last one, and turns the sheet to its
 * thanks page. Nothing is sent while no reason is chosen.
 */
internal fun InstantRemodelViewModel.submitFeedback(analytics: AnalyticsSink, getString: (Int) -> String) {
    val state = mutableUiState.value
    // A null index also leaves the sheet's screen unchanged.
    val index = state.selectedFeedbackIndex ?: return
    // With four options, index 3 sends the trimmed text as the extra value, while index 0 sends
    // null.
    val other = if (index == state.cancelGenerationOptionsRes.lastIndex) state.feedbackText.trim() else null
    analytics.track(GenerationStoppedClickedEvent(getString(state.cancelGenerationOptionsRes[index]), other, state.remodelType))
    mutableUiState.update { it.copy(feedbackSheetScreen = FeedbackSheetScreen.SENT) }
}

/** Clears the sheet's answer, so it opens on an empty form next time. */
internal fun InstantRemodelViewModel.onFeedbackDismissed() {
    mutableUiState.update {
        it.copy(selectedFeedbackIndex = null, feedbackText = "", feedbackSheetScreen = FeedbackSheetScreen.FORM)
    }
}
