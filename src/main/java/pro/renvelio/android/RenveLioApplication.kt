package pro.renvelio.android

import android.app.Application
import app.core.AppComponent
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder
import timber.log.Timber

/**
 * The application: it holds the singleton component that the activity's and the view models'
 * components come from, and sets up logging.
 */
class RenveLioApplication : Application(), GeneratedComponentManagerHolder {

    private val componentManager = ApplicationComponentManager {
        AppComponent(ApplicationContextModule(this))
    }

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
    }
}
