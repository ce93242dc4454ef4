/*
 * Lays out the welcome page's footer: a full-width Continue button above a centred row that holds
 * the privacy-policy and terms-of-use links. The composable keeps no state and reads only string
 * resources and the theme's typography. What a click does lies entirely with the three callbacks,
 * which are matched to the buttons by parameter order.
 */
package x0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pro.renvelio.android.R

/**
 * App composables that R8 placed in x0.c_2.
 */
object c_2 {
    /**
     * The bottom of the dark welcome page: the Continue button over the two legal links. Each
     * button only runs its callback; the callbacks log the click and open the page.
     */
    @JvmStatic
    @Composable
    fun b(onContinueClick: () -> Unit, onPrivacyPolicyClick: () -> Unit, onTermsOfUseClick: () -> Unit) {
        // 24dp of horizontal padding keeps the full-width button off the screen edges, and the
        // column centres the narrower link row beneath it.
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Button(onContinueClick, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.onboarding_continue))
            }
            Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                TextButton(onPrivacyPolicyClick) {
                    // Both links use the theme's bodySmall, unlike the Continue label, which keeps
                    // the button's own text style.
                    Text(stringResource(R.string.onboarding_privacy_policy), style = MaterialTheme.typography.bodySmall)
                }
                TextButton(onTermsOfUseClick) {
                    Text(stringResource(R.string.onboarding_terms_of_use), style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}
