package ui.pager

import androidx.compose.foundation.layout.c_2
import com.google.android.gms.internal.measurement.K1_2
import functions.ContentLambda4
import paging.PageScope
import resources.UiHelpers
import uicore.Composer2
import uicore.ComposerState

/**
 * Content shown for each page of the horizontal pager.
 */
class HorizontalPagerContent : ContentLambda4 {
  override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any {
    // scope is cast but not otherwise used.
    scope as PageScope
    val pageIndex = (page as Number).toInt()
    val composer2 = composer as Composer2
    (changed as Number).toInt()
    // Pages 0 to 2 each show one item; any other index emits an empty group.
    when (pageIndex) {
      0 -> {
        val state = composer2 as ComposerState
        // Each branch has its own group key, so the composer keeps the pages' groups apart.
        state.startGroup(-1677201699)
        K1_2.c(2131558413, UiHelpers.string(state, 2131624130), c_2.c, state, 384)
        state.endGroup(false)
      }
      1 -> {
        val state = composer2 as ComposerState
        state.startGroup(-1677192551)
        K1_2.c(2131558411, UiHelpers.string(state, 2131624045), c_2.c, state, 384)
        state.endGroup(false)
      }
      2 -> {
        val state = composer2 as ComposerState
        state.startGroup(-1677183514)
        K1_2.c(2131558412, UiHelpers.string(state, 2131624068), c_2.c, state, 384)
        state.endGroup(false)
      }
      else -> {
        val state = composer2 as ComposerState
        state.startGroup(-452805852)
        state.endGroup(false)
      }
    }
    return Unit
  }

  companion object {
    @JvmField
    val instance = HorizontalPagerContent()
  }
}
