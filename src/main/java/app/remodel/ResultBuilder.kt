/*
 * Sends the text of a feedback sheet to analytics and then shows the thank-you state. Kind 0 sends
 * it as remodel feedback, and any other kind sends it as the reason for stopping a generation.
 */
package app.remodel

import androidx.compose.runtime.State
import android.content.Context
import app.analytics.events.RemodelFeedbackClicked
import app.analytics.events.GenerationStoppedClickedEvent
import app.analytics.AnalyticsSink
import java.util.Locale

internal class ResultBuilder(
    private val eventSink: AnalyticsSink,
    private val viewModel: ResultImageViewModel,
    private val uiState: State<ResultCardUiState>,
    private val context: Context,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val index = uiState.value.selectedFeedbackIndex
                // The selected index picks a string resource from the options. No selection, or an
                // index past the end of the list such as 5 with three options, gives an empty
                // reason.
                val string = index?.let { uiState.value.feedbackOptionsRes.getOrNull(it) }?.let { context.getString(it)  }
                val reason = string ?: ""
                // Blank free text is sent as null.
                val additionalDetails = uiState.value.feedbackText.takeIf { it.isNotBlank() }
                eventSink.track(RemodelFeedbackClicked(reason, additionalDetails, uiState.value.remodelType))
                viewModel.showThankYou()
            }
            else -> {
                val index = uiState.value.selectedFeedbackIndex
                // Stop reasons are lowercased with Locale.ROOT, so the result does not depend on
                // the device locale, while feedback reasons keep their case.
                val string = index?.let { uiState.value.cancelGenerationOptionsRes.getOrNull(it) }?.let { context.getString(it)  }?.lowercase(Locale.ROOT)
                val reason = string ?: ""
                val additionalDetails = uiState.value.feedbackText.takeIf { it.isNotBlank() }
                eventSink.track(GenerationStoppedClickedEvent(reason, additionalDetails, uiState.value.remodelType))
                viewModel.showThankYou()
            }
        }
    }
}
