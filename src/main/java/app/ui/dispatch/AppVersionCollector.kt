/*
 * Runs a resumable suspend block that waits for the analytics client's ready signal and then
 * stores the version name and the build name as two properties, in that order. The label field
 * records the next step, so each call to invokeSuspend picks up after the last finished step.
 * Whenever the wait or a write returns the suspension marker, the same object returns that marker
 * and is resumed later.
 */
package app.ui.dispatch

import analytics.AnalyticsClient
import continuations.TaskContinuation
import coroutine.TaskScope
import properties.PropertyKey
import properties.PropertyStore
import results.ResultChecks
import suspendlambda.SuspendBlock
import suspension.SuspendMarker
import tracking.TrackerHolder

class AppVersionCollector(
    val owner: TrackerHolder,
    val versionReader: PropertyStore,
    val versionName: String,
    val buildName: String,
    completion: TaskContinuation?,
) : SuspendBlock(2, completion), Function2<TaskScope, TaskContinuation?, Any?> {
    /**
     * Resume point. 0 means not started, 1 means the ready wait is pending, 2 means the version
     * write is pending and 3 means the build write is pending; any other value makes invokeSuspend
     * throw.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: TaskContinuation?): TaskContinuation {
        // Builds a new instance with the same captured values, so every run starts at label 0
        // instead of reusing this object's progress.
        return AppVersionCollector(owner, versionReader, versionName, buildName, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = SuspendMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // Rethrows when the incoming value is a failure, so an error from the previous
                // step surfaces here before anything else runs.
                ResultChecks.throwOnFailure(result)
                label = 1
                // label becomes 1 before the wait, so if the wait suspends, resuming enters branch
                // 1 and goes straight to the version write.
                val flowValue = (owner.client as AnalyticsClient).ready.await(this)
                if (flowValue === state) {
                    return state
                }
                label = 2
                val savedValue = versionReader.set(PropertyKey.APP_VERSION, versionName)
                if (savedValue === state) {
                    return state
                }
                label = 3
                val flowValue2 = versionReader.set(PropertyKey.APP_BUILD, buildName)
                if (flowValue2 === state) {
                    return state
                }
                return Unit
            }

            // Entered after ready resumes; the produced value is only checked for failure and is
            // otherwise ignored.
            1 -> {
                ResultChecks.throwOnFailure(result)
                label = 2
                val savedValue = versionReader.set(PropertyKey.APP_VERSION, versionName)
                if (savedValue === state) {
                    return state
                }
                label = 3
                val flowValue2 = versionReader.set(PropertyKey.APP_BUILD, buildName)
                if (flowValue2 === state) {
                    return state
                }
                return Unit
            }

            2 -> {
                ResultChecks.throwOnFailure(result)
                label = 3
                val flowValue2 = versionReader.set(PropertyKey.APP_BUILD, buildName)
                if (flowValue2 === state) {
                    return state
                }
                return Unit
            }

            // Both writes are done, so the block only checks the last result and finishes with
            // Unit.
            3 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Each call creates a new collector and runs it from label 0 with Unit as the first result; p1
     * reaches create, which does not use it.
     */
    override operator fun invoke(p1: TaskScope, p2: TaskContinuation?): Any? =
        (create(p1, p2) as AppVersionCollector).invokeSuspend(Unit)
}
