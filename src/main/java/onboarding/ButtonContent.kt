/*
 * Draws the inside of a button row: an icon from a drawable resource, and for some kinds a text
 * label beside it. The kind value picks the layout, and labelIndex is used only as the icon's
 * painter resource id.
 */
package onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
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

class ButtonContent(
    val labelIndex: Int,
    val kind: Int
) {
    /**
     * The RowScope parameter is not read, so children go straight into the caller's row.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        // Kind 0 gives an icon alone with the description "Action". Kind 1 adds the
        // onboarding_reason text. Any other value, negatives included, adds the
        // onboarding_signin_info text.
        when (kind) {
            0 -> {
                Icon(painterResource(labelIndex), "Action")
            }

            1 -> {
                // Labelled layouts give the icon a null content description.
                Icon(painterResource(labelIndex), null)
                Spacer(Modifier.width(8.0f.dp))
                Text(
                    stringResource(R.string.onboarding_reason),
                    style = MaterialTheme.typography.bodyLarge
                )
            }

            else -> {
                Icon(painterResource(labelIndex), null)
                Spacer(Modifier.width(8.0f.dp))
                Text(
                    stringResource(R.string.onboarding_signin_info),
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
    }
}
