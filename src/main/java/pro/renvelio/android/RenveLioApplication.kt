/*
 * Sets up process-wide services when the app starts, and owns the component that every other
 * injected object comes from.
 */
package pro.renvelio.android

import android.app.Application
import app.config.ServerSettings
import app.core.AppComponent
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.map.Mapper
import coil.request.Options
import com.google.firebase.FirebaseApp
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import timber.log.Timber

/**
 * The application: it holds the singleton component that the activity's and the view models'
 * components come from, sets up logging and Firebase, and starts the app-wide work. As Coil's image
 * loader factory, it sends every image URL the screens show through [ServerSettings].
 */
class RenveLioApplication : Application(), GeneratedComponentManagerHolder, ImageLoaderFactory {

    /**
     * The lambda runs when the manager first needs the component, so AppComponent is built with
     * this application already attached.
     */
    private val componentManager = ApplicationComponentManager { AppComponent(this) }

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        // The check keeps the default Firebase app from being initialised a second time if it
        // already exists before onCreate.
        if (FirebaseApp.getApps(this).isEmpty()) FirebaseApp.initializeApp(this)
        (generatedComponent() as AppComponent).start()
    }

    override fun newImageLoader(): ImageLoader = ImageLoader.Builder(this)
        .components {
            add(object : Mapper<String, String> {
                // Only strings that start with http are rewritten through ServerSettings.url; any
                // other string model passes through unchanged.
                override fun map(data: String, options: Options) = if (data.startsWith("http")) ServerSettings.url(data) else data
            })
        }
        .build()
}
