package ui

import androidx.annotation.StringRes
import banner.Banner

/**
 * One entry of StepsHolder.steps: the step, how it is shown, and for the question steps their
 * title and options. Intro and loader entries have neither.
 */
data class StepEntry @JvmOverloads constructor(
    val step: Banner,
    val kind: StepKind,
    @StringRes val titleRes: Int? = null,
    val options: List<StepOption> = emptyList()
)
