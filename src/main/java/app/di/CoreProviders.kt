package app.di

import app.core.AppComponent
import app.decode.ValueDecoder
import common.DispatcherModule
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kissmyapps.KissMyAppsSdk
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * The provider methods of the app's modules, as Hilt's generated factories call them.
 */
object CoreProviders {
    /** Repositories and use cases run their work on the IO dispatcher. */
    @JvmStatic
    fun provideDispatcher(module: DispatcherModule): CoroutineDispatcher = Dispatchers.IO

    @JvmStatic
    fun provideSdkClient(module: AppComponent.SdkModule): KissMyAppsSdk = module.sdk.get()

    /** The client of the app's servers: OkHttp (ValueDecoder 24/25) with JSON (ValueDecoder 23). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun provideHttpClient(): HttpClient = HttpClient(OkHttp) {
        engine(ValueDecoder(24) as OkHttpConfig.() -> Unit)
        install(ContentNegotiation) {
            json(Json(builderAction = ValueDecoder(23) as JsonBuilder.() -> Unit))
        }
    }
}
