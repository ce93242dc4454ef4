package http.plugin

import kotlinx.coroutines.CoroutineScope as ScopeOwner
import io.ktor.client.plugins.Sender as RequestSender
import kotlin.coroutines.CoroutineContext

/**
 * Holds the request sender together with the coroutine context this scope exposes.
 */
public class HttpSendContext(
    @JvmField public val httpSendSender: RequestSender,
    override val coroutineContext: CoroutineContext
) : ScopeOwner
