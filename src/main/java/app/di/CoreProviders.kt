/*
 * Supplies the coroutine dispatcher and the SDK client to dependency injection.
 */
package app.di

import app.core.AppComponent
import common.DispatcherModule
import kissmyapps.KissMyAppsSdk
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The provider methods of the app's modules, as Hilt's generated factories call them.
 */
object CoreProviders {
    /** Repositories and use cases run their work on the IO dispatcher. */
    @JvmStatic
    fun provideDispatcher(module: DispatcherModule): CoroutineDispatcher = Dispatchers.IO

    /**
     * Reads only module.sdk and returns whatever its get() yields on each call; no instance is
     * kept here.
     */
    @JvmStatic
    fun provideSdkClient(module: AppComponent.SdkModule): KissMyAppsSdk = module.sdk.get()
}
