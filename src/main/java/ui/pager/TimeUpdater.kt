package ui.pager

import geometry.OffsetResult
import input.PointerChange
import uicore.LongCell

/**
 * Updates timestamp of clock
 */
internal fun TimeUpdater(clock: LongCell): (PointerChange, OffsetResult) -> Unit = { _, _ ->
  val timestamp = System.currentTimeMillis()
  clock.update(timestamp)
}
