package image.loading

/**
 * One step of a generation as its flow reports it: [LoadingState] with the progress so far,
 * [state.LoadedState] with the result, [state.ErrorState] with the failure, or [Idle] before
 * anything started.
 */
abstract class ProgressState<in T>

object Idle : ProgressState<Any?>()
