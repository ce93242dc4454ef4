package ui.pager

import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Updates timestamp of clock
 */
internal fun TimeUpdater(clock: MutableLongState): (PointerInputChange, Offset) -> Unit = { _, _ ->
  val timestamp = System.currentTimeMillis()
  clock.longValue = timestamp
}
