/*
 * Closes a picker, writes the chosen value into the view model's UI state, and then tracks a
 * ParameterChanged event. Mode 0 takes a RoomType and reports "room_type". Any other mode takes an
 * AiIntervention and reports "ai_intervention". The picker flag is cleared first, the state update
 * follows, and tracking comes last.
 */
package app.photoui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.analytics.AnalyticsSink
import app.analytics.events.ParameterChanged
import pro.renvelio.android.model.AiIntervention
import pro.renvelio.android.model.RoomType

internal class SelectionHandler(
    private val viewModel: InstantRemodelViewModel,
    private val eventSink: AnalyticsSink,
    private val pickerOpen: MutableState<Boolean>,
    private val stateHolder: State<InstantRemodelUiState>,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val roomType = value as RoomType
                pickerOpen.value = false
                // Compare-and-set loop that retries with a fresh copy if another writer replaced
                // the state between the read and the write.
                do {
                    val flow = viewModel.mutableUiState
                    val current = flow.value
                } while (!flow.compareAndSet(current, current.copy(roomType = roomType)))
                // Tracked after the update, with the form's source and remodel type, not the room
                // just chosen.
                eventSink.track(
                    ParameterChanged(
                        parameter = "room_type",
                        source = stateHolder.value.baseSource,
                        remodelType = stateHolder.value.remodelType,
                    ),
                )
            }

            else -> {
                // Any value that is not an AiIntervention fails this cast with ClassCastException
                // before the picker is closed.
                val intervention = value as AiIntervention
                pickerOpen.value = false
                do {
                    val flow = viewModel.mutableUiState
                    val current = flow.value
                } while (!flow.compareAndSet(current, current.copy(aiIntervention = intervention)))
                eventSink.track(
                    ParameterChanged(
                        parameter = "ai_intervention",
                        source = stateHolder.value.baseSource,
                        remodelType = stateHolder.value.remodelType,
                    ),
                )
            }
        }
    }
}
