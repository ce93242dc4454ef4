package ui.pager

import animation.Easings
import animation.Specs
import app.coroutines.CoroutineLauncher
import paging.PagerScrolling
import paging.StateOwner
import uicore.LongCell

/**
 * Effect that automatically changes pages
 */
internal suspend fun PollingLoop(
  stateOwner: StateOwner,
  clock: LongCell
) {
  while (true) {
    // Taken before the sleep, so input during the wait makes the difference negative and blocks
    // the page change.
    val currentTime = System.currentTimeMillis()

    // Each page sets its own wait before the next change; other indices use 3000 ms.
    val interval = when (stateOwner.currentPage()) {
      0 -> 3000L
      1 -> 11000L
      2 -> 4000L
      else -> 3000L
    }

    CoroutineLauncher.sleep(interval)

    val timeSinceLastInput = currentTime - clock.read()
    val inputThreshold = 3000L

    if (timeSinceLastInput > inputThreshold && !stateOwner.scroller.isBusy()) {
      try {
        // Cycles through three pages, e.g. page 2 wraps to 0.
        val nextPage = (stateOwner.currentPage() + 1) % 3
        PagerScrolling.scrollTo(
          stateOwner,
          nextPage,
          Specs.timed(300, 2, Easings.standard)
        )
      } catch (e: Exception) {
        // A failed page change is ignored and the loop goes on
      }
    }
  }
}
