/*
 * Holds ready-made composable lambdas that a screen can drop into button content slots or an
 * animated visibility block. Each lambda looks up its string or drawable from resources, and its
 * colours and type styles from MaterialTheme or LocalAppTypography, at composition time, so what
 * it shows follows whichever theme and locale surround the call site.
 */
package app.photoui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pro.renvelio.android.R
import theme.LocalAppTypography

/** Composable content for the screen's button labels and its animated hint text. */
sealed class ButtonLabelContent {
    /**
     * The values live in the companion so callers reach them as ButtonLabelContent.TEXT_BUTTON_ONE
     * without needing any instance.
     */
    companion object {

        /**
         * The RowScope receiver lets this be passed straight as a Material button's content
         * lambda; it shows the form_button_ok string in the app's bodyInter style.
         */
        val TEXT_BUTTON_ONE: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(R.string.form_button_ok),
                style = LocalAppTypography.current.bodyInter,
            )
        }

        /**
         * Same shape as TEXT_BUTTON_ONE, with the form_button_cancel string.
         */
        val TEXT_BUTTON_TWO: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(R.string.form_button_cancel),
                style = LocalAppTypography.current.bodyInter,
            )
        }

        /**
         * The AnimatedVisibilityScope receiver matches AnimatedVisibility's content slot, so the
         * hint appears and disappears with that block's animation.
         */
        val ANIMATED_CONTENT: @Composable AnimatedVisibilityScope.() -> Unit = {
            Text(
                text = stringResource(R.string.form_animated_hint),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyLarge,
            )
        }

        /**
         * The icon and the label both use onSecondary so that they contrast with a
         * secondary-coloured container. The null contentDescription leaves accessibility services
         * to read only the text, and the 8 dp spacer separates the 16 dp icon from it.
         */
        val ICON_BUTTON: @Composable RowScope.() -> Unit = {
            Icon(
                painter = painterResource(id = R.drawable.ic_form_upgrade_16),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = MaterialTheme.colorScheme.onSecondary,
            )

            Spacer(Modifier.width(8.dp))

            Text(
                text = stringResource(R.string.form_upgrade),
                color = MaterialTheme.colorScheme.onSecondary,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}
