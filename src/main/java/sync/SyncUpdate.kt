package sync

import app.redesign.model.RecentDesign
import pro.renvelio.android.ui.screen.generation.GenerationStep

/**
 * What GenerationForegroundService reports about its generation: the step and progress to show,
 * the design once it is saved, and whether the run failed or is over.
 */
data class SyncUpdate(
    val step: GenerationStep,
    val design: RecentDesign?,
    val isError: Boolean,
    val progress: Float,
    val isCompleted: Boolean,
)
