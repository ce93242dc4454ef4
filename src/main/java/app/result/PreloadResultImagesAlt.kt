/*
 * Preloads two result images into the memory and disk caches, using the app's own loader and
 * request types, and records the work in a performance trace. It builds one request per URL, with
 * both cache modes enabled. It wraps each request in an ImageRequestJob bound to this loader and
 * starts it through CoroutineLauncher. newTrace2 opens the trace and completeTrace closes it, with
 * success or with the exception's message.
 */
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

suspend fun PreloadResultImagesAlt(
    context: Context,
    firstImageUrl: String,
    secondImageUrl: String,
    preloadScope: ImageLoaderImpl
) {
    val trace = PerfTraces.newTrace2(
        context, "preload_heavy_resources", mapOf(
            "resource_count" to 2.toString(),
            "resource_type" to "result_images"
        )
    )

    try {
        val list = listOf(firstImageUrl, secondImageUrl)

        // One request per URL, built first for the first URL and then for the second.
        val requests = list.map { item ->
            ImageRequestBuilder(context).apply {
                data = item
                memoryCachePolicy = CacheMode.ENABLED
                // The disk policy copies the memory policy, so both are ENABLED, and a change to
                // the memory setting also changes the disk setting.
                diskCachePolicy = memoryCachePolicy
            }.build()
        }

        // Each request is started on the loader's own scope, on the immediate main dispatcher.
        requests.forEach { request ->
            val defaultDispatcher = CoroutineDispatchers.default
            // The same loader is given to the job and supplies the scope the job runs in.
            CoroutineLauncher.start(
                preloadScope.scope,
                MainDispatchers.main.immediate,
                ImageRequestJob(preloadScope, request, null),
                2
            )
            val target = request.target
        }

        PerfTraces.completeTrace(trace, true, null)
    } catch (e: Exception) {
        PerfTraces.completeTrace(trace, false, e.message)
        // The exception's message may be null when recorded, and the exception is rethrown to the
        // caller after the trace closes.
        throw e
    }
}
