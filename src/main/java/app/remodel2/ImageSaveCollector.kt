/*
 * Wraps a collector of progress states so that each Success is completed before it goes
 * downstream. The completion saves the generated image and processes the original, waits for both,
 * and inserts the updated design into the repository. The inserted design then goes on with its
 * returned ID. Loading, error and idle states pass through unchanged.
 */
package app.remodel2

import app.redesign.model.RecentDesign
import image.loading.Idle
import image.loading.LoadingState
import image.loading.ProgressState
import image.loading.Success
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import state.ErrorState

class ImageSaveCollector (
    private val collector: FlowCollector<ProgressState<RecentDesign>>,
    private val dependencies: RemodelRequestFactory
) : FlowCollector<ProgressState<RecentDesign>> {
    override suspend fun emit(value: ProgressState<RecentDesign>) {
        when (value) {
            is Success -> {
                val recentDesign = value.data
                val imageSaving =
                    withContext(dependencies.dispatcher) { saveImageLambda2(dependencies, recentDesign) }
                val imageProcessing =
                    withContext(dependencies.dispatcher) { processImageLambda(dependencies, recentDesign) }
                // Awaiting only here lets both steps be requested first, and the copy below needs
                // both results.
                val generatedImage = imageSaving.await()
                val processedImageWithQuestionaire = imageProcessing.await()
                val updatedRecentDesign =recentDesign.copy(
                    generatedImage = generatedImage,
                    originalImage = processedImageWithQuestionaire
                )
                // insertRecentDesign's return value becomes the design's id, replacing whatever id
                // the generated design had.
                val designId =
                    withContext(dependencies.dispatcher) { dependencies.redesignRepository.insertRecentDesign(updatedRecentDesign) }
                collector.emit(Success(updatedRecentDesign.copy(id = designId)))
            }

            is LoadingState -> collector.emit(value)
            is ErrorState -> collector.emit(value)
            is Idle -> collector.emit(Idle)
        }
    }
}
