/*
 * Each mode casts its argument differently. Mode 0 stores an Int as the selected feedback index,
 * and mode 1 stores a String as the feedback text. Any other mode reports whether a DesignStyle's
 * key matches the navigation argument's style key.
 */
package app.photoui

import pro.renvelio.android.model.DesignStyle

internal class DesignInputHandler(
    private val viewModel: InstantRemodelViewModel,
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val index = value as Int
                // Retries until compareAndSet wins, so a change made by another writer between the
                // read and the write is not lost.
                do {
                    val flow = viewModel.mutableUiState
                    val current = flow.value
                } while (!flow.compareAndSet(current, current.copy(selectedFeedbackIndex = index)))
            }

            1 -> {
                val text = value as String
                do {
                    val flow = viewModel.mutableUiState
                    val current = flow.value
                } while (!flow.compareAndSet(current, current.copy(feedbackText = text)))
            }

            else -> {
                return (value as DesignStyle).key == viewModel.navArgs.designStyle?.key
            }
        }
        return Unit
    }
}
