/*
 * Shows a vertically centred column with a 200 dp loading animation, a title read from string
 * resources, and a step indicator that is given value unchanged.
 */
package P2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pro.renvelio.android.R
import x9.ComposeHelpers

/**
 * App composables that R8 placed in P2.ConnectivityChecker.
 */
object ConnectivityChecker {
    /**
     * The quiz's closing loader: the loading animation over its title, with the step indicator
     * filled to value. The quiz screen moves on by itself (DelayedStepAction runs onDone), so
     * nothing here calls onDone.
     */
    @JvmStatic
    @Composable
    fun Content(value: Int, onDone: () -> Unit, modifier: Modifier) {
        // spacedBy with CenterVertically puts 24 dp between neighbours and centres the whole
        // group, so the gaps stay 24 dp whatever height the modifier gives the column.
        Column(
            modifier,
            verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ComposeHelpers.LoadingAnimation(Modifier.size(200.dp))
            // The title is read through stringResource, so its text follows the app's current
            // locale instead of being fixed in code.
            Text(
                stringResource(R.string.quiz_loader_title),
                style = MaterialTheme.typography.titleLarge,
                textAlign = TextAlign.Center
            )
            ComposeHelpers.StepIndicator(value, Modifier)
        }
    }
}
