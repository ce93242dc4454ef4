package app.remodel2

import image.loading.Idle
import image.loading.LoadingState
import image.loading.ProgressState
import image.loading.Success
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Passes loading and idle states straight through. Each Success becomes one whose design carries
 * the saved and processed images and its stored id.
 */
class ImageSaveCollector (
    private val collector: FlowCollector<ProgressState>,
    private val dependencies: AppDependencies
) : FlowCollector<ProgressState> {
    override suspend fun emit(value: ProgressState) {
        when (value) {
            is Success -> {
                val recentDesign = value.recentDesign
                val imageSaving =
                    withContext(dependencies.dispatcher) { saveImageLambda2(dependencies, recentDesign) }
                val imageProcessing =
                    withContext(dependencies.dispatcher) { processImageLambda(dependencies, recentDesign) }
                val generatedImage = imageSaving.await()
                val processedImageWithQuestionaire = imageProcessing.await()
                val updatedRecentDesign =recentDesign.copy(
                    generatedImage = generatedImage,
                    processedImage = processedImageWithQuestionaire
                )
                // The id comes from the insert, so the design is stored before the downstream
                // collector receives it.
                val designId =
                    withContext(dependencies.dispatcher) { dependencies.redesignRepository.insertRecentDesign(updatedRecentDesign) }
                collector.emit(Success(updatedRecentDesign.copy(designId = designId)))
            }

            is LoadingState -> collector.emit(LoadingState)
            is Idle -> collector.emit(Idle)
        }
    }
}
