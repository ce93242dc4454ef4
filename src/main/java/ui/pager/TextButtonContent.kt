/*
 * Composes a text button's content from its kind. Kind 0 draws the close icon, with its
 * description, tinted in the theme's primary color. Any other kind draws the skip label as
 * primary-colored large label text. The companion holds one shared instance for each of the two
 * kinds.
 */
package ui.pager

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import pro.renvelio.android.R

/**
 * Content of text buttons: an icon (kind 0) or a text label (other kinds).
 */
class TextButtonContent(@JvmField val kind: Int) {
  @Composable
  operator fun invoke(scope: RowScope) {
    // Only kind picks the branch; the RowScope receiver is not used.
    when (kind) {
      0 -> {
        Icon(
          painterResource(R.drawable.ic_onboarding_close),
          stringResource(R.string.onboarding_close),
          tint = MaterialTheme.colorScheme.primary
        )
      }
      else -> {
        val label = stringResource(R.string.onboarding_skip)
        val color = MaterialTheme.colorScheme.primary
        Text(label, color = color, style = MaterialTheme.typography.labelLarge)
      }
    }
  }

  companion object {
    @JvmField
    val iconContent = TextButtonContent(0)

    @JvmField
    val labelContent = TextButtonContent(1)
  }
}
