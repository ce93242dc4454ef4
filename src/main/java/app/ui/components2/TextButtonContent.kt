/*
 * Renders one of four fixed button contents chosen by kind: a close label, a cancel label, a
 * flashlight image, or nothing. The companion holds one shared instance per kind, and invoke picks
 * the branch on each composition. The two text kinds style their string with the label style read
 * from Theme.textStyleLocal.
 */
package app.ui.components2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.dispatch.Theme

class TextButtonContent(private val kind: Int) {

    companion object {
        val textButtonFirst: TextButtonContent = TextButtonContent(0)
        val textButtonSecond: TextButtonContent = TextButtonContent(1)
        val iconButton: TextButtonContent = TextButtonContent(2)
        val emptyButton: TextButtonContent = TextButtonContent(3)
    }

    @Composable
    operator fun invoke(scope: RowScope) {
        // Any kind other than 0, 1 or 2, including 3 for emptyButton, falls to else and emits
        // nothing.
        when (kind) {
            0 -> {
                val string = stringResource(R.string.dialog_action_close)
                val styles = Theme.textStyleLocal.current
                Text(string, style = styles.label)
            }
            1 -> {
                val string = stringResource(R.string.dialog_action_cancel)
                val styles = Theme.textStyleLocal.current
                Text(string, style = styles.label)
            }
            2 -> {
                // A null contentDescription keeps the image out of accessibility announcements.
                Image(painter = painterResource(R.drawable.flashlight), contentDescription = null)
            }
            else -> {}
        }
    }
}
