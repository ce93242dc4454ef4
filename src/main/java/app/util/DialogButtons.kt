/*
 * Provides a plain dialog text button, and a two-button alert built from it that offers to open
 * the app's settings after the camera permission is refused.
 */
package app.util

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pro.renvelio.android.R

/** A dialog's text button. */
@Composable
fun DialogButton(text: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(text)
    }
}

/** Shown when the camera permission was refused: open the app's settings, or cancel. */
@Composable
fun PermissionDeniedDialog(
    onConfirmClick: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Cancel and any outside dismissal both call onDismissRequest. The confirm button only calls
    // onConfirmClick, so the caller must hide the dialog itself.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { DialogButton(stringResource(R.string.form_permission_settings), onConfirmClick) },
        dismissButton = { DialogButton(stringResource(R.string.form_button_cancel), onDismissRequest) },
        modifier = modifier,
        title = { Text(stringResource(R.string.form_permission_title)) },
        text = { Text(stringResource(R.string.form_permission_message)) },
    )
}
