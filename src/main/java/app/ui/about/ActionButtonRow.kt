/*
 * Draws a 32dp-tall outlined button that shows an icon followed by the counter as text, and runs
 * onClick when tapped. The caller supplies the modifier, and the fixed height is chained after it.
 */
package app.ui.about

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pro.renvelio.android.R

/** The free-generation counter of the top bars: how many free generations are left. */
@Composable
fun ActionButtonRow(freeGenerationCounter: Int, modifier: Modifier = Modifier, onClick: () -> Unit) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.height(32.dp),
        contentPadding = PaddingValues(horizontal = 12.dp),
    ) {
        // The icon has no content description, so screen readers read only the count text beside
        // it.
        Icon(painterResource(R.drawable.ic_free_generations_24), contentDescription = null, modifier = Modifier.size(16.dp))
        Spacer(Modifier.width(4.dp))
        // The number is shown as given, with no clamping: 0 shows as 0 and a negative value keeps
        // its minus sign.
        Text(freeGenerationCounter.toString())
    }
}
