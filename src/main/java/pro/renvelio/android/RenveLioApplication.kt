package pro.renvelio.android

import android.app.Application
import app.core.AppComponent
import com.google.firebase.FirebaseApp
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import timber.log.Timber

/**
 * The application: it holds the singleton component that the activity's and the view models'
 * components come from, sets up logging and Firebase, and starts the app-wide work.
 */
class RenveLioApplication : Application(), GeneratedComponentManagerHolder {

    private val componentManager = ApplicationComponentManager { AppComponent(this) }

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        if (FirebaseApp.getApps(this).isEmpty()) FirebaseApp.initializeApp(this)
        (generatedComponent() as AppComponent).start()
    }
}
