/*
 * Draws the paywall's purchase call to action as a Material button that fills the width, inset 16
 * dp on each side and 56 dp tall, labelled with the given text.
 */
package paywall.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The paywall's wide purchase button. */
@Composable
fun PurchaseButton(text: String, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(56.dp)) {
        Text(text)
    }
}
