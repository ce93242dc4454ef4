package http.plugin

import async.ScopeOwner
import http.features.RequestSender
import kotlin.coroutines.CoroutineContext

/**
 * Holds the request sender together with the coroutine context this scope exposes.
 */
public class HttpSendContext(
    @JvmField public val httpSendSender: RequestSender,
    override val coroutineContext: CoroutineContext
) : ScopeOwner
