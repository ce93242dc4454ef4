/*
 * Hosts the app's Compose UI and sets it up in order when created. It starts a performance trace,
 * installs the splash screen, locks the screen to portrait and draws edge to edge behind
 * transparent light system bars. It then sets the content to the themed navigation driven by
 * MainViewModel. The trace is stopped once setContent returns, so it covers only this setup.
 */
package pro.renvelio.android.ui

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.google.firebase.perf.metrics.Trace
import dagger.hilt.android.AndroidEntryPoint
import injection.ActivityDependency
import app.mainui.MainViewModel
import app.screentrace.PerfTraces
import pro.renvelio.android.RenveLioApplication
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var activityDependency: ActivityDependency

    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes and is the
     * instance handed to AppNavigation.
     */
    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val application = application as RenveLioApplication
        onCreateTrace = PerfTraces.startTrace(applicationContext, "main_activity_on_create", null)

        val splashScreen = installSplashScreen()

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The same light style is used for both the status bar and the navigation bar.
        val systemBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
        enableEdgeToEdge(statusBarStyle = systemBarStyle, navigationBarStyle = systemBarStyle)

        // Removes the splash view as soon as it would animate out, so no exit animation plays.
        splashScreen.setOnExitAnimationListener { splashScreenView ->
            splashScreenView.remove()
        }

        setContent {
            RenveLioTheme {
                AppNavigation(viewModel)
            }
        }

        // Stop the On Create trace.
        try {
            // Wrapped so that a failure while stopping the trace is only logged and cannot crash
            // the activity after its content is set.
            onCreateTrace.stop()
        } catch (exception: Exception) {
            Timber.e(exception, "Failed to stop trace")
        }
    }

    /**
     * Assigned at the start of onCreate, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onCreateTrace: Trace
}
