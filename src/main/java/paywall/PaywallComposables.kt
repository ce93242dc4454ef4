/*
 * Holds five fixed paywall slot contents as lambdas built once when the object initializes, so
 * every use shares the same instance.
 */
package paywall

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pro.renvelio.android.R

/**
 * The paywall's fixed contents, which capture nothing: the close icon and the restore, terms,
 * privacy and cancel-anytime labels. PaywallComposables2 holds them as composable lambdas.
 */
object PaywallComposables {
    @JvmField
    val contentFirst: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = "Close") }

    /**
     * The labels read their text from string resources at composition, unlike the close icon
     * above, whose description is the fixed literal "Close".
     */
    @JvmField
    val contentSecond: @Composable () -> Unit = { Text(stringResource(R.string.paywall_restore)) }

    @JvmField
    val contentThird: @Composable () -> Unit = { Text(stringResource(R.string.paywall_terms)) }

    @JvmField
    val contentFourth: @Composable () -> Unit = { Text(stringResource(R.string.paywall_privacy)) }

    @JvmField
    val contentFifth: @Composable () -> Unit = { Text(stringResource(R.string.paywall_cancel_anytime)) }
}
