/*
 * Composes the content of a single pager page. Pages 0 to 2 each pass a raw resource, its matching
 * string and a full-size modifier to K1_2.c. Any other page composes nothing. The companion keeps
 * one shared instance.
 */
package ui.pager

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.android.gms.internal.measurement.K1_2
import pro.renvelio.android.R

/**
 * Content shown for each page of the horizontal pager.
 */
class HorizontalPagerContent {
  @Composable
  operator fun invoke(scope: PagerScope, page: Int) {
    // scope is not otherwise used.
    val pageIndex = page
    // Only pages 0, 1 and 2 have content; any higher page falls to the empty else branch.
    when (pageIndex) {
      0 -> {
        K1_2.c(R.raw.welcome_pager_first, stringResource(R.string.welcome_pager_first), Modifier.fillMaxSize())
      }
      1 -> {
        K1_2.c(R.raw.welcome_pager_second, stringResource(R.string.welcome_pager_second), Modifier.fillMaxSize())
      }
      2 -> {
        K1_2.c(R.raw.welcome_pager_third, stringResource(R.string.welcome_pager_third), Modifier.fillMaxSize())
      }
      else -> {
      }
    }
  }

  companion object {
    @JvmField
    val instance = HorizontalPagerContent()
  }
}
