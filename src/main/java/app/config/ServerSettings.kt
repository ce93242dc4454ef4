/*
 * Rebuilds an endpoint URL onto the override server's base when that property is set, keeping its
 * raw path and query.
 */
package app.config

import java.net.URI

/**
 * Where the app's servers are. The code names each endpoint by its full URL; when the system
 * property "renvelio.server" is set (e.g. http://127.0.0.1:8080), the endpoint's path is served from
 * that address instead, on this machine.
 */
object ServerSettings {
    fun url(url: String): String {
        val server = System.getProperty("renvelio.server") ?: return url
        val uri = URI(url)
        return server.trimEnd('/') + uri.rawPath + (uri.rawQuery?.let { "?$it" } ?: "")
    }
}
