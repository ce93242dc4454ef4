package ui

import androidx.annotation.StringRes

/**
 * One answer offered by a quiz step: an emoji (may be empty) and its label. The chosen option is
 * the answer stored for the step.
 */
data class StepOption(
    val emoji: String,
    @StringRes val titleRes: Int
)
