/*
 * Connects the bound service and the view model. On connection it starts the run with the view
 * model's generation flow and collects the service's updates in viewModelScope, so the collection
 * stops when the view model is cleared.
 */
package pro.renvelio.android.service

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.viewModelScope
import app.foreground.GenerationViewModel
import app.foreground.syncUiState
import kotlinx.coroutines.launch

/**
 * The generation screen's binding to GenerationForegroundService: once bound, the service runs the
 * view model's generation and each of its updates is applied to the view model's state.
 */
class GenerationServiceConnection(private val viewModel: GenerationViewModel) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        val service = (binder as GenerationForegroundService.LocalBinder).service
        // On a repeat connection, run is ignored while a run is active, and the replayed last
        // update brings the state up to date.
        service.run(viewModel.generationFlow())
        viewModel.viewModelScope.launch {
            service.updates.collect { update -> viewModel.syncUiState(update) }
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {}
}
