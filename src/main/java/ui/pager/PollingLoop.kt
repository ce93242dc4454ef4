/*
 * Suspends forever and moves the pager on to the next of three pages after a delay that depends on
 * the current page. It skips the move when input came recently or a scroll is in progress.
 */
package ui.pager

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

/**
 * Effect that automatically changes pages
 */
internal suspend fun PollingLoop(
  stateOwner: PagerState,
  clock: MutableLongState
) {
  while (true) {
    val currentTime = System.currentTimeMillis()

    // Example: page 1 waits 11000 ms, while page 0, page 2 and any other page wait 3000 or 4000
    // ms.
    val interval = when (stateOwner.currentPage) {
      0 -> 3000L
      1 -> 11000L
      2 -> 4000L
      else -> 3000L
    }

    delay(interval)

    // currentTime is read before the delay. Example: clock 10000 and start 14000 give 4000, which
    // is over 3000, so the pager advances. Input recorded during the wait makes the gap negative
    // and skips the move.
    val timeSinceLastInput = currentTime - clock.longValue
    val inputThreshold = 3000L

    if (timeSinceLastInput > inputThreshold && !stateOwner.isScrollInProgress) {
      try {
        // Page 2 wraps back to 0.
        val nextPage = (stateOwner.currentPage + 1) % 3
        stateOwner.animateScrollToPage(
          nextPage,
          animationSpec = tween(300, easing = FastOutSlowInEasing)
        )
      } catch (e: Exception) {
        // A failed page change is ignored and the loop goes on
      }
    }
  }
}
