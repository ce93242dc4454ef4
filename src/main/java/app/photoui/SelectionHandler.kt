package app.photoui

import T.Z_2
import app.analytics.AnalyticsSink
import app.analytics.events.ParameterChanged
import pro.renvelio.android.model.AiIntervention
import pro.renvelio.android.model.RoomType

/**
 * Mode 0 applies a RoomType and any other mode an AiIntervention. Both close the picker before
 * updating and track afterwards.
 */
internal class SelectionHandler(
    private val viewModel: InstantRemodelViewModel,
    private val eventSink: AnalyticsSink,
    private val pickerOpen: Z_2<Boolean>,
    private val stateHolder: Z_2<InstantRemodelUiState>,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val roomType = value as RoomType
                pickerOpen.value = false
                // The loop rereads the state each pass and repeats until h returns true for the
                // copy built from that read.
                do {
                    val flow = viewModel.mutableUiState
                    val current = flow.value
                } while (!flow.h(current, current.copy(roomType = roomType)))
                // Tracked after the update. roomType here comes from remodelType, not from the
                // room just chosen.
                eventSink.track(
                    ParameterChanged(
                        paramName = "room_type",
                        screen = stateHolder.value.baseSource,
                        roomType = stateHolder.value.remodelType,
                    ),
                )
            }

            else -> {
                val intervention = value as AiIntervention
                pickerOpen.value = false
                do {
                    val flow = viewModel.mutableUiState
                    val current = flow.value
                } while (!flow.h(current, current.copy(aiIntervention = intervention)))
                eventSink.track(
                    ParameterChanged(
                        paramName = "ai_intervention",
                        screen = stateHolder.value.baseSource,
                        roomType = stateHolder.value.remodelType,
                    ),
                )
            }
        }
    }
}
