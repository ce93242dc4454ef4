/*
 * Stores a finished design locally. For each LoadResult carrying a RecentDesign, it downloads both
 * image URLs to files through RemodelRepository on its ioDispatcher. It then rewrites the design
 * to point at those file paths, inserts it into the redesign repository, and forwards it
 * downstream with the returned id.
 */
package app.remodel2

import app.redesign.model.RecentDesign
import image.loading.LoadResult
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class RemodelFlowCollector(
    private val collector: FlowCollector<LoadResult>,
    private val repository: RemodelRepository,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value throws NoWhenBranchMatchedException; a value that is not a LoadResult, or
        // data that is not a RecentDesign, fails with ClassCastException.
        val result = value as LoadResult? ?: throw NoWhenBranchMatchedException()
        val recentDesign = result.data as RecentDesign
        val scope = repository.ioDispatcher
        // Both downloads are started before either result is awaited.
        val titleDownload =
            withContext(scope) {
                async { repository.downloadToFile(recentDesign.originalImage) }
            }
        val promptDownload =
            withContext(scope) {
                async { repository.downloadToFile(recentDesign.generatedImage) }
            }
        val title = titleDownload.await()
        val prompt = promptDownload.await()
        val recent =
            recentDesign.copy(
                originalImage = title,
                generatedImage = prompt,
            )
        val id =
            withContext(scope) {
                repository.redesignRepository.insertRecentDesign(recent)
            }
        // The id comes from the insert, so the emitted design is the inserted one plus its id.
        collector.emit(LoadResult(recent.copy(id = id)))
    }
}
