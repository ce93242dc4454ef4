/*
 * Turns an error into a fallback value for a FlowCollector. invoke picks the fallback by action,
 * and handle logs the cause with Timber and then emits that value, so the collector receives a
 * value instead of the Throwable.
 */
package app.redesign

import app.image.loading.ImageLoadFailure
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Action 0 emits an empty list. Any other value emits an ImageLoadFailure wrapping the cause.
 */
class ErrorHandlingSuspend(private val action: Int) {

        suspend operator fun invoke(collector: FlowCollector<Any>, cause: Throwable) {
            when (this.action) {
                0 -> handle(collector, cause, emptyList<Any>())
                else -> handle(collector, cause, ImageLoadFailure(cause))
            }
        }

        private suspend fun handle(
            collector: FlowCollector<Any>,
            cause: Throwable,
            state: Any
        ) {
            Timber.e(cause)
            collector.emit(state)
        }
}
