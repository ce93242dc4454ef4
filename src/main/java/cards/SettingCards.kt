/*
 * Draws one tappable Material card for a form setting: the card runs the caller's click callback,
 * and CardSlotLambda fills its body from the title and label.
 */
package cards

import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.photoui.CardSlotLambda

/** The form's setting cards. */
object SettingCards {

    /** A card with [label] over the current [title]; a tap opens the setting's sheet. */
    @Composable
    fun settingCard(label: String, title: String, onClick: () -> Unit, modifier: Modifier) {
        Card(onClick = onClick, modifier = modifier) {
            CardSlotLambda(0, title, label)(this)
        }
    }
}
