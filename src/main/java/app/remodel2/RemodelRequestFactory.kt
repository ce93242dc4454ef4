/*
 * Builds the interior generation from the collaborators it is constructed with. generateRedesign
 * feeds GenerationFlowLambda's emissions into ImageSaveCollector and runs the whole cold flow on
 * dispatcher.
 */
package app.remodel2

import android.content.Context
import app.redesign.model.RecentDesign
import app.redesign.usecase.RedesignRepository
import app.support.MergedHelpers
import image.loading.ProgressState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The interior generation (instant remodel and custom style): [generateRedesign] runs
 * GenerationFlowLambda and stores each finished design through ImageSaveCollector.
 */
class RemodelRequestFactory(
    val mergedHelpers: MergedHelpers,
    val dispatcher: CoroutineDispatcher,
    val context: Context,
    val redesignRepository: RedesignRepository,
    val userIdFetcher: UserIdFetcher,
    val getGenerationTypeUseCase: GetGenerationTypeUseCase,
) {
    fun generateRedesign(params: RemodelParams2): Flow<ProgressState<RecentDesign>> {
        // Nothing starts until the returned flow is collected, and each collection runs the
        // generation again.
        val generation = flow { GenerationFlowLambda(this@RemodelRequestFactory, params)(this) }
        // flowOn moves both the generation and the saving collector onto dispatcher, while the
        // caller keeps collecting on its own context.
        return flow { generation.collect(ImageSaveCollector(this, this@RemodelRequestFactory)) }.flowOn(dispatcher)
    }
}
