/*
 * Each call to create builds a new client, with its engine, JSON content negotiation and both
 * plugins all set up inside the single HttpClient builder block.
 */
package app.bridge

import app.decode.ValueDecoder
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * The app's ktor client, over OkHttp: the engine settings are ValueDecoder kind 24 (retry on a
 * failed connection, body logging), the JSON settings kind 23 (unknown keys skipped, lenient); the
 * timeout and retry plugins are installed for the generation calls' per-request settings.
 */
object HttpClientFactory {
    /**
     * The ValueDecoder instances are cast to generic receiver-lambda types, which are unchecked
     * casts, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    fun create(): HttpClient = HttpClient(OkHttp) {
        engine(ValueDecoder(24) as OkHttpConfig.() -> Unit)
        install(ContentNegotiation) {
            // The Json instance is built here, so it serves only this client's content
            // negotiation.
            json(Json(builderAction = ValueDecoder(23) as JsonBuilder.() -> Unit))
        }
        install(HttpTimeout)
        install(HttpRequestRetry)
    }
}
