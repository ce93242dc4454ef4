package app.redesign

import app.image.loading.ImageLoadFailure
import kotlin.collections.I_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Action 0 emits I_2.d. Any other value emits an ImageLoadFailure wrapping the cause.
 */
class ErrorHandlingSuspend(private val action: Int) {

        suspend operator fun invoke(collector: FlowCollector<Any>, cause: Throwable) {
            when (this.action) {
                0 -> handle(collector, cause, I_2.d)
                else -> handle(collector, cause, ImageLoadFailure(cause))
            }
        }

        private suspend fun handle(
            collector: FlowCollector<Any>,
            cause: Throwable,
            state: Any
        ) {
            xb.a_2.a.c(cause)
            // The cause is emitted as a state instead of rethrown.
            collector.emit(state)
        }
}
