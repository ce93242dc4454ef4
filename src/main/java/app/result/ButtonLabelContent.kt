/*
 * Draws a button label, either the OK string or the Cancel string, in the theme's button
 * typography. The integer kind passed to the constructor picks the label, and the companion keeps
 * one shared instance for each label.
 */
package app.result

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pro.renvelio.android.R
import theme.LocalAppTypography

class ButtonLabelContent(private val kind: Int) {

    @Composable
    fun renderLabel(textButtonScope: RowScope) {
        // Only kind 0 gives OK; kind 1, and every other value, falls through to Cancel.
        when (kind) {
            0 -> {
                val text = stringResource(R.string.form_button_ok)
                val style = LocalAppTypography.current.button
                Text(text = text, style = style)
            }
            else -> {
                val text = stringResource(R.string.form_button_cancel)
                val style = LocalAppTypography.current.button
                Text(text = text, style = style)
            }
        }
    }

    companion object {
        /**
         * Kind 0 shows OK, and kind 1 below shows Cancel.
         */
        val primaryInstance = ButtonLabelContent(0)
        val secondaryInstance = ButtonLabelContent(1)
    }
}
