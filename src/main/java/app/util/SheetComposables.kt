/*
 * Holds a Compose helper that draws on an otherwise empty Spacer, an int equality check, and a
 * parser that turns a protocol name into an OkHttp Protocol, throwing IOException for any name it
 * does not know.
 */
package app.util

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import java.io.IOException
import okhttp3.Protocol

object SheetComposables {
    const val NONE = 0

    // Lays out an empty box whose modifier draws with [function].
    @JvmStatic
    @Composable
    fun DrawOverlay(modifier: Modifier, function: DrawScope.() -> Unit) {
        Spacer(modifier.drawBehind(function))
    }

    fun equalInts(first: Int, second: Int): Boolean {
        return first == second
    }

    @Throws(IOException::class)
    fun parseProtocol(protocol: String): Protocol {
        val result: Protocol
        // Matching is exact and case-sensitive, so "h2" yields HTTP_2, while "H2" or "http/2" fall
        // through to the last branch and throw.
        result = if (protocol == "http/1.0") {
            Protocol.HTTP_1_0
        } else if (protocol == "http/1.1") {
            Protocol.HTTP_1_1
        } else if (protocol == "h2_prior_knowledge") {
            Protocol.H2_PRIOR_KNOWLEDGE
        } else if (protocol == "h2") {
            Protocol.HTTP_2
        } else if (protocol == "spdy/3.1") {
            Protocol.SPDY_3
        } else {
            // Only "quic" gets past this check, and it is tested after the five other names.
            if (protocol != "quic") {
                throw IOException("Unexpected protocol: " + protocol)
            }
            Protocol.QUIC
        }
        return result
    }
}
