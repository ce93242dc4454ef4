/*
 * Adapts a progress stream of raw redesign results into a stream of RecentDesign values. It does
 * this by acting as a FlowCollector that forwards each mapped value to another collector. Only
 * loaded values are rebuilt: the images come from the result, and the style, room type and other
 * settings come from the values captured at construction. Loading and error states pass through as
 * they are, and any other state becomes Idle.
 */
package app.redesign.usecase

import image.loading.Idle
import image.loading.LoadingState
import image.loading.ProgressState
import app.redesign.model.RecentDesign
import app.remodel.redesign.RedesignResultDto
import kotlinx.coroutines.flow.FlowCollector
import pro.renvelio.android.model.AiIntervention
import pro.renvelio.android.model.DesignStyle
import pro.renvelio.android.model.PhotoSource
import pro.renvelio.android.model.PromptType
import pro.renvelio.android.model.RemodelType
import pro.renvelio.android.model.RoomType
import state.ErrorState
import state.LoadedState

class RedesignResultMapper(
    private val downstream: FlowCollector<ProgressState<RecentDesign>>,
    private val style: DesignStyle,
    private val roomType: RoomType,
    private val intervention: AiIntervention,
    private val prompt: String?,
    private val remodelType: RemodelType,
    private val photoSource: PhotoSource?,
    private val promptType: PromptType?,
) : FlowCollector<ProgressState<RedesignResultDto>> {
    override suspend fun emit(value: ProgressState<RedesignResultDto>) {
        val mapped: ProgressState<RecentDesign> = when (value) {
            is LoadedState -> {
                // createdAt is taken when each loaded value arrives. If the result holds no
                // generated image, first() throws, the exception goes back to the upstream
                // emitter, and nothing is sent downstream.
                val recent = RecentDesign(
                    id = 0L,
                    createdAt = System.currentTimeMillis(),
                    originalImage = value.data.data.originalImage,
                    generatedImage = value.data.data.generatedImage.first(),
                    prompt = prompt,
                    aiIntervention = intervention,
                    designStyle = style,
                    photoSource = photoSource,
                    promptType = promptType,
                    rate = null,
                    remodelType = remodelType,
                    roomType = roomType,
                )
                LoadedState(recent)
            }

            is LoadingState -> value
            is ErrorState -> value
            else -> Idle
        }
        // Loading, Error and Idle pass through unchanged, so each upstream value produces exactly one
        // downstream emission.
        downstream.emit(mapped)
    }
}
