/*
 * Coroutine scope that carries a Sender together with the coroutine context its work runs in.
 */
package http.plugin

import kotlinx.coroutines.CoroutineScope
import io.ktor.client.plugins.Sender
import kotlin.coroutines.CoroutineContext

public class HttpSendContext(
    @JvmField public val httpSendSender: Sender,
    override val coroutineContext: CoroutineContext
) : CoroutineScope
