/*
 * Launched as a coroutine block. Its invoke suspends in showSnackbar until the snackbar is
 * dismissed or times out, and the message is read from resources through the held context.
 */
package app.ui.billing

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import pro.renvelio.android.R

/**
 * What the support mail falls back to when no app takes the mailto link: a snackbar with the
 * support address.
 */
class BillingFallbackContinuation(
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snackbarHostState.showSnackbar(context.getString(R.string.result_no_mail_app))
    }
}
