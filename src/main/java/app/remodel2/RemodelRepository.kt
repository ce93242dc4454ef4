/*
 * Runs remodel generation requests and downloads result images. Each generate method builds a cold
 * flow that resolves the device id, turns the image string into a Uri and reads the image through
 * MergedHelpers. It then asks RedesignRepository for a styled or text-prompted design and emits it
 * as one LoadResult. That flow is wrapped in FlowLauncher and moved to ioDispatcher, and thrown
 * errors become an ErrorState. The blocking download methods are called by RemodelFlowCollector
 * inside ioDispatcher.
 */
package app.remodel2

import android.content.Context
import android.net.Uri
import app.redesign.usecase.FlowLauncher
import app.redesign.model.RecentDesign
import app.redesign.usecase.RedesignRepository
import app.support.MergedHelpers
import files.ConnectivityChecker
import image.loading.LoadResult
import image.loading.ProgressState
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import pro.renvelio.android.model.DesignStyle
import state.ErrorState
import timber.log.Timber
import uris.ContextAppFactory

class RemodelRepository(
    val fileReader: MergedHelpers,
    val ioDispatcher: CoroutineDispatcher,
    val applicationContext: Context,
    val redesignRepository: RedesignRepository,
    val getUserDeviceIdUseCase: UserIdFetcher,
    // The two instances the DI builds differ only in this tag (0, 1); it does not change behaviour.
    @Suppress("UNUSED_PARAMETER") variant: Int,
) {
    // Downloads the given URL into a new file under filesDir and returns the file's path.
    fun downloadToFile(value: String): String {
        val file = ConnectivityChecker.cacheFile(applicationContext, applicationContext.filesDir)
        try {
            // Only http and https URLs yield an HttpURLConnection; other schemes fail the cast,
            // and a malformed string throws MalformedURLException, both reaching the catch below.
            val connection = URL(value).openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            val stream = connection.getInputStream()
            val fileStream = FileOutputStream(file)

            // Nested use closes the file stream and then the network stream, also when copyTo
            // throws.
            stream.use { input ->
                fileStream.use { output ->
                    input.copyTo(output)
                }
            }

            return file.absolutePath
        } catch (e: Exception) {
            // Failure is logged and rethrown unchanged, so the calling coroutine sees the original
            // exception.
            Timber.e(e)
            throw e
        }
    }

    /**
     * Performs the same steps as downloadToFile and returns the path of the written file.
     */
    fun downloadToFileCopy(value: String): String {
        val file = ConnectivityChecker.cacheFile(applicationContext, applicationContext.filesDir)
        try {
            val connection = URL(value).openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            val stream = connection.getInputStream()
            val fileStream = FileOutputStream(file)

            stream.use { input ->
                fileStream.use { output ->
                    input.copyTo(output)
                }
            }

            return file.absolutePath
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun generateExteriorRedesign(parameters: RemodelParams): Flow<ProgressState<RecentDesign>> {
        val block =
            flow {
                val deviceIdResult = getUserDeviceIdUseCase(Unit)
                // A failed Result rethrows its own exception, falling back to an
                // IllegalStateException only when none is stored.
                if (deviceIdResult.isFailure) {
                    throw deviceIdResult.exceptionOrNull() ?: IllegalStateException("Error getting device ID")
                }

                val string: Uri = Uri.parse(parameters.image)
                val maybeUri = if (string.scheme == null) {
                    ContextAppFactory.fileToUri(
                        applicationContext,
                        File(parameters.image)
                    )
                } else {
                    string
                }

                val readImageFromUri = fileReader.fetchFromUri(maybeUri)
                // A missing style defaults to CRAFTSMAN_EXTERIOR, so the style call always gets a
                // non-null style.
                val effectiveStyle = parameters.style ?: DesignStyle.CRAFTSMAN_EXTERIOR
                // A successful Result holding null fails here with IllegalStateException; a
                // non-String value fails the cast.
                val deviceId = checkNotNull(deviceIdResult.getOrNull()) as String
                val generateStyleDesign = redesignRepository.generateStyleDesign(
                    readImageFromUri,
                    effectiveStyle,
                    deviceId,
                    parameters.remodelType,
                    parameters.promptType,
                    parameters.photoSource
                )
                // Exactly one value is emitted: the generation result wrapped in LoadResult.
                emit(LoadResult(generateStyleDesign))
            }

        // flowOn applies ioDispatcher to everything upstream of it, while the catch below and the
        // collector keep the caller's context.
        val stateFlow =
            FlowLauncher(6, block, this)
                .flowOn(ioDispatcher)

        // Errors are logged and reach the collector as an ErrorState.
        return stateFlow.catch { error -> Timber.e(error); emit(ErrorState(error)) } as Flow<ProgressState<RecentDesign>>
    }

    @Suppress("UNCHECKED_CAST")
    fun generateReplace(parameters: RemodelParams3): Flow<ProgressState<RecentDesign>> {
        val stateFlow =
            FlowLauncher(
                8,
                flow {
                    // Unlike the exterior path, getOrThrow rethrows the stored failure directly,
                    // with no fallback exception.
                    val deviceId = getUserDeviceIdUseCase(Unit).getOrThrow() as String

                    val string: Uri = Uri.parse(parameters.image)
                    val maybeUri = if (string.scheme == null) {
                        ContextAppFactory.fileToUri(
                            applicationContext,
                            File(parameters.image)
                        )
                    } else {
                        string
                    }
                    var readImageFromUri = fileReader.fetchFromUri(maybeUri)
                    // Text generation takes no style and passes the custom prompt from the
                    // parameters instead.
                    val result =
                        redesignRepository.generateTextDesign(
                            readImageFromUri,
                            deviceId,
                            parameters.remodelType,
                            parameters.customPrompt,
                            parameters.promptType,
                            parameters.photoSource
                        )
                    emit(LoadResult(result))
                },
                this
            ).flowOn(ioDispatcher)

        // The catch sits after flowOn, so errors from the launcher or the block are logged and
        // emitted as ErrorState in the collector's context.
        return stateFlow.catch { error -> Timber.e(error); emit(ErrorState(error)) } as Flow<ProgressState<RecentDesign>>
    }
}
