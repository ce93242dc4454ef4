// The first commit's form of code in HorizontalPagerContent.kt that HorizontalPagerContent.kt now holds otherwise, set apart
// verbatim; out of the build (see README).
package ui.pager

import functions.ContentLambda4
import paging.PageScope
import resources.UiHelpers
import uicore.Composer2
import uicore.ComposerState

class HorizontalPagerContent : ContentLambda4 {
  override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any {
    // scope is cast but not otherwise used.
    scope as PageScope
    val pageIndex = (page as Number).toInt()
    val composer2 = composer as Composer2
    (changed as Number).toInt()

        val state = composer2 as ComposerState
        // Each branch has its own group key, so the composer keeps the pages' groups apart.
        state.startGroup(-1677201699)
        K1_2.c(2131558413, UiHelpers.string(state, 2131624130), c_2.c, state, 384)
        state.endGroup(false)

