package app.foreground

import android.net.Uri
import app.redesign.model.RecentDesign
import pro.renvelio.android.model.BaseSource
import pro.renvelio.android.model.RemodelType
import pro.renvelio.android.ui.screen.generation.GenerationStep

/**
 * UI state of the generation screen.
 *
 * @property step Current [GenerationStep] displayed in the flow.
 * @property image Selected source [Uri], or null.
 * @property design Generated [RecentDesign] result, or null.
 * @property isError Whether generation has failed.
 * @property progress Current progress fraction in `[0f, 1f]`.
 * @property source Current [BaseSource], reported with generation errors.
 * @property remodelType Current [RemodelType], reported with generation errors.
 * @property shouldUseForegroundService Whether generation should use a foreground service, or null.
 * @property isSubscribed Whether the user is subscribed.
 */
data class GenerationUiState(
    val step: GenerationStep,
    val image: Uri?,
    val design: RecentDesign? = null,
    val isError: Boolean = false,
    val progress: Float = 0f,
    val source: BaseSource?,
    val remodelType: RemodelType?,
    val shouldUseForegroundService: Boolean? = null,
    val isSubscribed: Boolean = false
)
