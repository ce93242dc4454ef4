/*
 * Builds the stream of progress states for one room redesign and emits it into the caller's
 * collector. It first fills in default style, room and intervention values and requires the user
 * ID lookup to succeed. It then turns the image string into a Uri and picks a generation path from
 * the transform mode. Depending on that path, the result is either a lazily run request flow or an
 * already generated design wrapped in a one-item flow.
 */
package app.remodel2

import android.net.Uri
import app.redesign.model.RecentDesign
import app.redesign.usecase.RemodelRequest
import app.remodel.redesign.RedesignCall
import uris.ContextAppFactory
import image.loading.ProgressState
import image.loading.Success
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import timber.log.Timber
import pro.renvelio.android.model.AiIntervention
import pro.renvelio.android.model.DesignStyle
import pro.renvelio.android.model.RemodelType
import pro.renvelio.android.model.RoomType
import java.io.File

class GenerationFlowLambda(private val dependencies: RemodelRequestFactory, private val params: RemodelParams2) {
    /**
     * Suspends until every state of the chosen flow has been emitted, so the collector sees
     * generation progress in order; any failure above propagates to the caller.
     */
    suspend operator fun invoke(collector: FlowCollector<ProgressState<RecentDesign>>) {
        val aiIntervention = params.aiIntervention
        val photoSource = params.photoSource
        val promptType = params.promptType
        val remodelType = params.remodelType
        val customPrompt = params.customPrompt
        val designStyle = params.style
        val roomType = params.roomType
        val image = params.image

        // A null from the params means no choice was made, so a fixed fallback is used, e.g. a
        // null roomType becomes LIVING_ROOM.
        val effectiveAiIntervention = aiIntervention ?: AiIntervention.SOFT
        val effectiveRoomType = roomType ?: RoomType.LIVING_ROOM
        val effectiveDesignStyle = designStyle ?: DesignStyle.CONTEMPORARY
        // The ID is fetched before any branch, so a lookup failure stops generation before the
        // image is read or any request is sent.
        val uuIdResult = dependencies.userIdFetcher(Unit)
        if (uuIdResult.isFailure) {
            // Rethrows the lookup's own exception, falling back to an IllegalStateException only
            // when the failed result carries none.
            throw uuIdResult.exceptionOrNull() ?: IllegalStateException("Error getting device ID")
        }

        // A string without a scheme is treated as a local file path
        var uri = Uri.parse(image)
        if (uri.scheme == null) {
            val file = File(image)
            // Plain paths are converted through the app context so that fetchFromUri below always
            // receives a Uri it can open.
            uri = ContextAppFactory.fileToUri(dependencies.context, file)
        }

        // HOME_DESIGNS wraps a channel flow in a RemodelRequest, and that flow runs only when
        // collected. HOME_DESIGNS_AI generates the design right here and emits a single Success.
        val generateState = when (dependencies.getGenerationTypeUseCase.fetchImageTransformMode()) {
            ImageTransformMode.HOME_DESIGNS -> {
                Timber.d("Base generation")
                val fileInfo = dependencies.mergedHelpers.fetchFromUri(uri)
                // Throws if the successful result held null, and the cast throws if the value is
                // not a String.
                val uuId = checkNotNull(uuIdResult.getOrNull()) as String
                val redesignDataSource = dependencies.redesignRepository.redesignDataSource
                RemodelRequest(
                    channelFlow {
                        // The call is handed the producer scope, so it sends its states into this
                        // channel flow once a collector starts it.
                        RedesignCall(
                            redesignDataSource,
                            fileInfo,
                            uuId,
                            effectiveDesignStyle,
                            effectiveRoomType,
                            effectiveAiIntervention,
                            customPrompt,
                        ).create(this)
                    },
                    effectiveDesignStyle,
                    effectiveRoomType,
                    effectiveAiIntervention,
                    customPrompt,
                    remodelType,
                    photoSource,
                    promptType
                )
            }

            // Only CUSTOM_STYLE passes customPrompt to the repository; every other remodel type
            // goes through generateRoomDesign, which takes no prompt.
            ImageTransformMode.HOME_DESIGNS_AI -> if (remodelType == RemodelType.CUSTOM_STYLE) {
                Timber.d("Generation with custom prompt (Custom Style)")
                val fileInfo = dependencies.mergedHelpers.fetchFromUri(uri)
                val uuId = checkNotNull(uuIdResult.getOrNull()) as String
                val recentDesign = dependencies.redesignRepository.generateDesign(
                    request = fileInfo,
                    roomType = effectiveRoomType,
                    style = effectiveDesignStyle,
                    intervention = effectiveAiIntervention,
                    photoUrl = uuId,
                    prompt = customPrompt,
                    remodelType = remodelType,
                    promptType = promptType,
                    photoSource = photoSource
                )
                // Generation has already finished by this point, so the collector gets no loading
                // states from this path, only the final Success.
                flowOf(Success(recentDesign))
            } else {
                Timber.d("Generation without custom prompt (Instant-Remodel)")
                val fileInfo = dependencies.mergedHelpers.fetchFromUri(uri)
                val uuId = checkNotNull(uuIdResult.getOrNull()) as String
                val recentDesign = dependencies.redesignRepository.generateRoomDesign(
                    request = fileInfo,
                    roomType = effectiveRoomType,
                    style = effectiveDesignStyle,
                    intervention = effectiveAiIntervention,
                    photoUrl = uuId,
                    remodelType = remodelType,
                    promptType = promptType,
                    photoSource = photoSource
                )
                flowOf(Success(recentDesign))
            }
        }

        // Forwards all states from the chosen flow; for HOME_DESIGNS this collection is what
        // actually runs the redesign call.
        collector.emitAll(generateState)
    }
}
