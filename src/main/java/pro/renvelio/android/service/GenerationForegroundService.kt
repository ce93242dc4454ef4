/*
 * Keeps a generation going outside the screen's lifetime. onStartCommand puts the service in the
 * foreground with an indeterminate notification, and run collects the flow from the bound view
 * model on a main-thread scope. While the flow works, a ticker pushes estimated progress into
 * updates; the first result or failure cancels the ticker and emits a final update. The service
 * stops itself when collection ends, and onDestroy cancels the scope so no coroutine outlives it.
 */
package pro.renvelio.android.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.redesign.model.RecentDesign
import image.loading.ProgressState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import pro.renvelio.android.R
import pro.renvelio.android.ui.screen.generation.GenerationStep
import pro.renvelio.android.ui.screen.generation.fromProgress
import state.ErrorState
import state.LoadedState
import sync.SyncUpdate

/**
 * Runs a generation in the foreground, with a notification, so that it goes on while the app is in
 * the background. The generation screen's view model starts it, binds to it and hands it the
 * generation flow; [updates] reports the run, which the view model mirrors into its state. The
 * stop intent ([createStopIntent]) ends the run and the service.
 */
class GenerationForegroundService : Service() {

    inner class LocalBinder : Binder() {
        val service: GenerationForegroundService
            get() = this@GenerationForegroundService
    }

    private val binder = LocalBinder()
    /**
     * SupervisorJob keeps one failed child from cancelling the whole scope, and Main.immediate
     * runs a launch at once when the caller is already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var job: Job? = null

    /** The last update is replayed, so a view model that binds late still sees where the run is. */
    val updates = MutableSharedFlow<SyncUpdate>(replay = 1)

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The stop action is handled first, so stopping never posts a new foreground notification.
        if (intent?.action == ACTION_STOP) {
            job?.cancel()
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
            return START_NOT_STICKY
        }
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.generation_notification_channel), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(getString(R.string.generation_notification_title))
            .setProgress(0, 0, true)
            .setOngoing(true)
            .build()
        if (Build.VERSION.SDK_INT >= 29) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        // If the process is killed, the system does not restart the service, because the
        // generation flow would not come back with it.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder = binder

    /**
     * Collects [generation] once, reporting progress as the view model's ticker does (up to 0.95,
     * faster until 0.8), then the saved design or the failure; the service ends with the run.
     */
    fun run(generation: Flow<ProgressState<RecentDesign>>) {
        // A second call while a run is active is ignored, so a repeated bind cannot start a
        // duplicate generation; once a run has ended, a new one may start.
        if (job?.isActive == true) return
        job = scope.launch {
            var progress = 0f
            val ticker = launch {
                while (isActive && progress < 0.95f) {
                    // Worked example: steps of 0.02 every 100 ms reach 0.8 after about 40 ticks,
                    // around 4 s. Steps of 0.01 every 300 ms then cover 0.8 to 0.95 in about 15
                    // more ticks, around 4.5 s. The loop then exits and progress stays at 0.95
                    // until the result arrives.
                    delay(if (progress < 0.8f) 100L else 300L)
                    progress = (progress + if (progress < 0.8f) 0.02f else 0.01f).coerceAtMost(0.95f)
                    updates.emit(SyncUpdate(GenerationStep.fromProgress(progress), null, false, progress, false))
                }
            }
            try {
                generation.collect { state ->
                    when (state) {
                        is LoadedState -> {
                            ticker.cancel()
                            // The last argument is true only in the terminal updates and false in
                            // every ticker update.
                            updates.emit(SyncUpdate(GenerationStep.FINISHING_TOUCHE, state.data, false, 1f, true))
                        }
                        is ErrorState -> {
                            ticker.cancel()
                            updates.emit(SyncUpdate(GenerationStep.fromProgress(progress), null, true, 0f, true))
                        }
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine ends as cancelled. The stop steps
                // below are then skipped and left to the stop action or onDestroy.
                throw e
            } catch (e: Exception) {
                ticker.cancel()
                updates.emit(SyncUpdate(GenerationStep.fromProgress(progress), null, true, 0f, true))
            }
            // Reached after the flow completes or fails. The service removes its notification and
            // stops itself, which ends it once no client is still bound.
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val ACTION_STOP = "pro.renvelio.android.service.STOP_GENERATION"
        private const val CHANNEL_ID = "generation"
        private const val NOTIFICATION_ID = 1001

        fun createStopIntent(context: Context): Intent =
            Intent(context, GenerationForegroundService::class.java).setAction(ACTION_STOP)
    }
}
