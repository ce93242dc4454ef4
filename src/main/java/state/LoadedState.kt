package state

import image.loading.ProgressState

/** The finished step of a generation, holding its result. */
data class LoadedState<T>(val data: T) : ProgressState<T>()

/** A failed generation step, holding its failure. */
data class ErrorState(val error: Throwable) : ProgressState<Any?>()
