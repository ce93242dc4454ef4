/*
 * Post-processes each successful generated design before passing it on. It fetches results for the
 * generated and the original image through two lambdas on the IO dispatcher, waits for both, and
 * writes them into a copy of the design. It then saves that copy, and the downstream collector
 * receives the design with the ID returned by the save.
 */
package app.remodel2

import image.loading.Success
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ImageProcessCollector(
    private val collector: FlowCollector<Success>,
    private val dependencies: RemodelRepository
) : FlowCollector<Success> {
    override suspend fun emit(value: Success) {
        when (value) {
            is Success -> {
                val recentDesign = value.data
                val imagePreparing =
                    withContext(dependencies.ioDispatcher) {prepareImageLambda(dependencies, recentDesign)}
                val imageProcessing =
                    withContext(dependencies.ioDispatcher) {processImageStepLambda(dependencies, recentDesign)}
                // Both results are awaited before the copy is built, so the saved design always
                // holds both images.
                val generatedImageResult = imagePreparing.await()
                val processedImageResult = imageProcessing.await()
                val updatedRecentDesign = recentDesign.copy(
                    generatedImage = generatedImageResult,
                    originalImage = processedImageResult
                )
                val designId =
                    withContext(dependencies.ioDispatcher) {saveImageInfoLambda(dependencies, updatedRecentDesign)}
                // The ID comes from the save step, so downstream never sees an unsaved design.
                collector.emit(Success(updatedRecentDesign.copy(id = designId)))
            }

        }
    }
}
