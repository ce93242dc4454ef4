/*
 * Turns callback-based MeasurementManager calls into suspend functions. Each wrapper suspends in
 * suspendCancellableCoroutine and hands the continuation to A1.c_2 as the callback argument. The
 * executor runs that callback directly on whatever thread the manager calls it from, with no
 * thread switch.
 */
package measurement

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent
import java.util.concurrent.Executor
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class MeasurementClient(
    val mMeasurementManager: MeasurementManager
) {

    // Always fails with a NullPointerException
    open suspend fun deleteRegistrations(deletionRequest: RegistrationDeletion) {
        suspendCancellableCoroutine<Any> {
            throw NullPointerException()
        }
    }

    // Check the measurement API status
    open suspend fun getMeasurementApiStatus(): Int =
        suspendCancellableCoroutine<Int> { cont ->
            mMeasurementManager.getMeasurementApiStatus(
                Executor { it.run() },
                A1.c_2(cont)
            )
        }

    // Register a source with an InputEvent
    open suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) {
        // inputEvent may be null. The caller stays suspended until the callback is invoked or the
        // coroutine is cancelled.
        suspendCancellableCoroutine<Any> { cont ->
            mMeasurementManager.registerSource(
                attributionSource,
                inputEvent,
                Executor { it.run() },
                A1.c_2(cont)
            )
        }
    }

    /**
     * coroutineScope suspends until SourceRegistrationBlock and any child coroutines it starts
     * have finished, and rethrows their failure.
     */
    open suspend fun registerSource(request: SourceRegistration) {
        coroutineScope(SourceRegistrationBlock(this, null))
    }

    // Register a trigger
    open suspend fun registerTrigger(trigger: Uri) {
        suspendCancellableCoroutine<Any> { cont ->
            mMeasurementManager.registerTrigger(
                trigger,
                Executor { it.run() },
                A1.c_2(cont)
            )
        }
    }

    // Always fails with a NullPointerException
    open suspend fun registerWebSource(request: WebSourceRegistration) {
        suspendCancellableCoroutine<Any> {
            throw NullPointerException()
        }
    }

    // Always fails with a NullPointerException
    open suspend fun registerWebTrigger(request: WebTriggerRegistration) {
        suspendCancellableCoroutine<Any> {
            throw NullPointerException()
        }
    }
}
