/*
 * Each helper starts one download with async in the caller's scope, so several can run at once and
 * be awaited together. The interior pair streams the URL itself through downloadDesignImage, and
 * the exterior and replace pair goes through RemodelRepository. saveImageInfoLambda returns no
 * Deferred and suspends until the row is inserted.
 */
package app.remodel2

import app.redesign.model.RecentDesign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/*
 * The downloads that store a finished design's images under filesDir before the design is saved:
 * each starts in the caller's scope and answers the local file's path.
 */

/** The generated image, for the interior generation. */
fun CoroutineScope.saveImageLambda2(dependencies: RemodelRequestFactory, design: RecentDesign): Deferred<String> =
    async { downloadDesignImage(dependencies.context, design.generatedImage) }

/** The uploaded photo as the server keeps it, for the interior generation. */
fun CoroutineScope.processImageLambda(dependencies: RemodelRequestFactory, design: RecentDesign): Deferred<String> =
    async { downloadDesignImage(dependencies.context, design.originalImage) }

/** The generated image, for the exterior and replace generations. */
fun CoroutineScope.prepareImageLambda(repository: RemodelRepository, design: RecentDesign): Deferred<String> =
    async { repository.downloadToFile(design.generatedImage) }

/** The uploaded photo, for the exterior and replace generations. */
fun CoroutineScope.processImageStepLambda(repository: RemodelRepository, design: RecentDesign): Deferred<String> =
    async { repository.downloadToFileCopy(design.originalImage) }

/** Saves the design as a recent_design row and answers its id. */
suspend fun saveImageInfoLambda(repository: RemodelRepository, design: RecentDesign): Long =
    repository.redesignRepository.insertRecentDesign(design)

private fun downloadDesignImage(context: android.content.Context, url: String): String {
    // The target file is created under filesDir through ConnectivityChecker.cacheFile before any
    // byte is read from the URL.
    val file = files.ConnectivityChecker.cacheFile(context, context.filesDir)
    // Both streams close through use even when the copy throws, and the failure then surfaces from
    // the Deferred on await.
    java.net.URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
    return file.absolutePath
}
