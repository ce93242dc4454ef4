/*
 * Defines the generation step hierarchy and aliases for its finished-result type.
 */
package image.loading

import app.redesign.model.RecentDesign
import state.LoadedState

/**
 * One step of a generation as its flow reports it: [LoadingState] with the progress so far,
 * [LoadedState] with the result, [state.ErrorState] with the failure, or [Idle] before anything
 * started. T is an in-parameter so that the steps that carry no result (the Java LoadingState, a
 * raw subclass, among them) are steps of every generation.
 */
abstract class ProgressState<in T>

/**
 * Because T is contravariant, Idle, as a ProgressState<Any?>, is a valid step of every generation
 * whatever its result type.
 */
object Idle : ProgressState<Any?>()

/** A finished generation's design, under the names the generation flows give it. */
typealias Success = LoadedState<RecentDesign>

typealias LoadResult = LoadedState<RecentDesign>
