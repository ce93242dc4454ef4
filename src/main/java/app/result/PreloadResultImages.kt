package app.result

import android.content.Context
import app.coroutines.CoroutineDispatchers
import app.coroutines.CoroutineLauncher
import app.imageloader.ImageLoaderImpl
import app.imageloader.ImageRequestJob
import app.imagerequest.CacheMode
import app.imagerequest.ImageRequestBuilder
import app.maindispatcher.MainDispatchers
import app.screentrace.PerfTraces

suspend fun PreloadResultImages(
    context: Context,
    firstImageUrl: String,
    secondImageUrl: String,
    preloadScope: ImageLoaderImpl
) {
    // The count is fixed at 2 to match the two URLs preloaded below.
    val trace = PerfTraces.newTrace2(
        context, "preload_heavy_resources", mapOf(
            "resource_count" to 2.toString(),
            "resource_type" to "result_images"
        )
    )

    try {
        val images = listOf(firstImageUrl, secondImageUrl)

        val requests = images.map { image ->
            ImageRequestBuilder(context).apply {
                data = image
                memoryCachePolicy = CacheMode.ENABLED
                // The disk policy copies the memory policy just set, so both caches are enabled.
                diskCachePolicy = memoryCachePolicy
            }.build()
        }

        // Each request is started on the loader's own scope, on the immediate main dispatcher.
        requests.forEach { request ->
            val defaultDispatcher = CoroutineDispatchers.default
            CoroutineLauncher.start(
                preloadScope.scope,
                MainDispatchers.main.immediate,
                ImageRequestJob(preloadScope, request, null),
                2
            )
            val target = request.target
        }

        // Success is recorded once the loop has started every request, not when the images finish
        // loading.
        PerfTraces.completeTrace(trace, true, null)
    } catch (e: Exception) {
        PerfTraces.completeTrace(trace, false, e.message)
        // Rethrow so callers still see the failure. CancellationException is an Exception too, so
        // cancellation marks the trace failed and still propagates.
        throw e
    }
}
