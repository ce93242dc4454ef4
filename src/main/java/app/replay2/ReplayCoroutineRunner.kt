/*
 * Holds one supervisor scope and single-thread dispatchers for replay work; launchInScope starts
 * each block in that scope on the storage thread.
 */
package app.replay2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

import java.util.concurrent.Executors

/**
 * Simple coroutine runner for session replay operations
 */
internal class ReplayCoroutineRunner {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope or its other children.
     */
    val scope =
        CoroutineScope(
            SupervisorJob()
        )

    private val networkIODispatcher =
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    /**
     * With one thread, launched blocks never run in parallel, though they can interleave where
     * they suspend.
     */
    val storageIODispatcher =
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    private val retryDispatcher =
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    fun launchInScope(block: suspend CoroutineScope.() -> Unit) {
        scope.launch(storageIODispatcher) {
            block()
        }
    }
}
