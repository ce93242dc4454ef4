/*
 * Fills Coil's memory and disk caches with two result images and times the work with a performance
 * trace. It builds one request per URL and hands each request to the ImageLoader. It then closes
 * the trace as successful, or as failed if an exception is thrown.
 */
package app.result

import android.content.Context
import app.screentrace.PerfTraces
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import kotlinx.coroutines.Dispatchers

suspend fun PreloadResultImages(
    context: Context,
    firstImageUrl: String,
    secondImageUrl: String,
    preloadScope: ImageLoader
) {
    // Trace attributes are strings, so the count of the two URLs is stored as "2".
    val trace = PerfTraces.startTrace(
        context, "preload_heavy_resources", mapOf(
            "resource_count" to 2.toString(),
            "resource_type" to "result_images"
        )
    )

    try {
        val images = listOf(firstImageUrl, secondImageUrl)

        val requests = images.map { image ->
            ImageRequest.Builder(context).apply {
                data(image)
                // With both caches enabled, a later load of the same URL can be served without
                // going to the network.
                memoryCachePolicy(CachePolicy.ENABLED)
                diskCachePolicy(CachePolicy.ENABLED)
            }.build()
        }

        // Each request is started on the loader's own scope, on the immediate main dispatcher.
        requests.forEach { request ->
            val defaultDispatcher = Dispatchers.Default
            // enqueue returns without waiting for the load, so the trace below closes once both
            // requests are queued, not when the images arrive.
            preloadScope.enqueue(request)
            val target = request.target
        }

        PerfTraces.completeTrace(trace, true, null)
    } catch (e: Exception) {
        PerfTraces.completeTrace(trace, false, e.message)
        // The failure is rethrown after it is recorded, so the caller still sees it.
        throw e
    }
}
