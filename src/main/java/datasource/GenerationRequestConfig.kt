/*
 * Supplies Ktor timeout and retry blocks for the four generation endpoints. All four share the
 * same two blocks.
 */
package datasource

import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpTimeoutConfig

/**
 * Per-endpoint timeout and retry of the generation calls. A generation takes the server a while,
 * so the request and socket timeouts are long; a failed connection is tried again, an HTTP error
 * answer is not.
 */
object GenerationRequestConfig {
    private val generationTimeout: HttpTimeoutConfig.() -> Unit = {
        requestTimeoutMillis = 180_000
        socketTimeoutMillis = 180_000
        connectTimeoutMillis = 30_000
    }

    /**
     * noRetry first clears any retry-on-status rule; then only thrown exceptions are retried. With
     * at most 2 retries 1 s apart, a failing call runs 3 times with about 2 s of waiting in total.
     */
    private val generationRetry: HttpRequestRetryConfig.() -> Unit = {
        noRetry()
        retryOnException(maxRetries = 2)
        constantDelay(1_000)
    }

    val customStyleTimeout = generationTimeout
    val customStyleRetry = generationRetry
    val exteriorRedesignTimeout = generationTimeout
    val exteriorRedesignRetry = generationRetry
    val instantRemodelTimeout = generationTimeout
    val instantRemodelRetry = generationRetry
    val replaceTimeout = generationTimeout
    val replaceRetry = generationRetry
}
