/*
 * Shows the rate-us dialog. On its first composition it starts the request through
 * ReviewViewModel, then shows reviewResult as one of three messages until it is closed.
 */
package app.review

import androidx.activity.compose.LocalActivity
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import pro.renvelio.android.R

/**
 * "Rate us": asks Play's review manager for the review flow as it opens, and says what came of
 * it. OK (or a tap outside) closes it through [onDismiss].
 */
@Composable
fun ReviewContent(onDismiss: () -> Unit, viewModel: ReviewViewModel) {
    val activity = LocalActivity.current
    // Keyed on the view model, so the request runs once while the dialog stays composed; with no
    // activity, nothing is requested and the message stays pending.
    LaunchedEffect(viewModel) {
        if (activity != null) viewModel.requestReview(activity)
    }
    val result by viewModel.reviewResult.collectAsState()
    // null shows pending, a success shows done, and any failure shows unavailable.
    val message = when {
        result == null -> stringResource(R.string.review_pending)
        result!!.isSuccess -> stringResource(R.string.review_done)
        else -> stringResource(R.string.review_unavailable)
    }
    // Both ways out clear the result first, so the next opening starts from null instead of the
    // old answer.
    AlertDialog(
        onDismissRequest = { viewModel.clearResult(); onDismiss() },
        confirmButton = {
            TextButton(onClick = { viewModel.clearResult(); onDismiss() }) { Text(stringResource(R.string.settings_ok)) }
        },
        title = { Text(stringResource(R.string.settings_rate_us)) },
        text = { Text(message) },
    )
}
