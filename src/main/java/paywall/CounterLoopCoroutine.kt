/*
 * Drives an auto-advancing carousel by endlessly stepping a shared page index and animating the
 * list to it. It waits two seconds between steps, except when the index equals its start value.
 */
package paywall

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.foundation.lazy.LazyListState
import app.paywall.PaywallHelpers

class CounterLoopCoroutine(
    val controller: LazyListState,
    val pageIndex: MutableIntState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val pageIndex = this.pageIndex
        // No pause while the index still sits at its start value Int.MAX_VALUE / 2
        if (pageIndex.intValue != 1073741823) {
            delay(2000L)
        }
        while (true) {
            // Index Int.MAX_VALUE - 1 steps to 0 instead of going past the top.
            val next = (pageIndex.intValue + 1) % Int.MAX_VALUE
            pageIndex.intValue = next
            PaywallHelpers.animateScrollTo(controller, next, 500)
            if (pageIndex.intValue != 1073741823) {
                delay(2000L)
            }
        }
    }
}
