/*
 * Uploads an image as multipart form data to the redesign endpoint and reports progress as
 * ProgressState values sent into a ProducerScope. create first sends LoadingState(0f), then posts
 * the form with the device id, design query parameters and upload/download progress hooks. A 2xx
 * response is decoded into RedesignResultDto and followed by LoadingState(1f) and then
 * LoadedState. Any throwable, including one raised for a non-2xx status, is logged and sent as
 * ErrorState instead.
 */
package app.remodel.redesign

import app.ui.about.ScreenLambdaWrapper
import app.bridge.BridgeHandler
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.onDownload
import io.ktor.client.plugins.onUpload
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.contentType
import kotlinx.coroutines.channels.ProducerScope
import app.config.ServerSettings
import app.network.UploadFile
import app.network.appendTo
import image.loading.LoadingState
import image.loading.ProgressState
import state.ErrorState
import state.LoadedState
import x9.ComposeHelpers.Companion.setDeviceIdHeader as applyDeviceId
import pro.renvelio.android.model.AiIntervention
import pro.renvelio.android.model.DesignStyle
import pro.renvelio.android.model.RoomType
import timber.log.Timber

@Suppress("UNCHECKED_CAST")
class RedesignCall(
    private val handler: BridgeHandler,
    private val image: UploadFile,
    private val deviceId: String,
    private val style: DesignStyle,
    private val roomType: RoomType,
    private val intervention: AiIntervention,
    private val prompt: String?,
) {
    suspend fun create(scope: ProducerScope<ProgressState<RedesignResultDto>>) {
        scope.send(LoadingState(0f))
        try {
            // This assumes handler.delegate is an HttpClient. Any other type throws
            // ClassCastException, which the catch below turns into ErrorState.
            val httpClient = handler.delegate as HttpClient
            val response = httpClient.submitFormWithBinaryData(
                url = ServerSettings.url("https://server.example/api/v2/beautiful_redesign"),
                formData = formData { image.appendTo(this) },
            ) {
                method = HttpMethod.Post
                contentType(ContentType.MultiPart.FormData)
                applyDeviceId(deviceId)
                // Query parameters describing the requested design
                url(ScreenLambdaWrapper(prompt, intervention, style, roomType) as URLBuilder.(URLBuilder) -> Unit)
                // UploadProgressListener receives the same scope that create sends its states
                // into.
                onUpload(UploadProgressListener(scope))
                onDownload(ProgressLogger.FIRST_DOWNLOAD)
            }
            // A 404 response, for example, throws here with the response text. It then reaches the
            // catch and becomes ErrorState, so the body is never decoded as RedesignResultDto.
            if (response.status.value !in 200..299) throw IllegalStateException(response.toString())
            val result = response.body<RedesignResultDto>()
            scope.send(LoadingState(1f))
            scope.send(LoadedState(result))
        } catch (e: Throwable) {
            Timber.e(e)
            scope.send(ErrorState(e))
        }
    }
}
