package app.replay

import U8.g0_2
import U8.w_2
import java.util.concurrent.ThreadPoolExecutor

// Waits for the job of this registry's context, then releases every cached client.
suspend fun ServiceRegistry.shutdownExecutors() {
    try {
        val job = context[w_2.e]!! as g0_2
        job.R()
    } finally {
        // Runs even when the wait throws or is cancelled, so every cached client is still shut
        // down.
        executors.forEach { entry ->
            val executor = entry.value
            executor.e.w()
            (executor.d.x() as ThreadPoolExecutor).shutdown()
        }
    }
}
