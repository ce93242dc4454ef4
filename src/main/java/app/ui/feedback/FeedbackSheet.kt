/*
 * Draws a modal bottom sheet that shows either the feedback form or the sent confirmation, as
 * screen selects. It holds no state of its own: the chosen index, the typed text and whether Send
 * is enabled all come from FeedbackSheetState. Every user action goes back out through onSelect,
 * onTextChange, onSubmit or onDismiss, so the caller must feed updated state back in for anything
 * on screen to change.
 */
package app.ui.feedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.ui.compose.FeedbackSheetScreen
import pro.renvelio.android.R

/**
 * The stop-reason sheet. FORM lists the reasons, with a text field while the last one is chosen,
 * and Send; SENT thanks the user and closes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedbackSheet(
    state: FeedbackSheetState,
    screen: FeedbackSheetScreen,
    onDismiss: () -> Unit,
    onSelect: (Int) -> Unit,
    onTextChange: (String) -> Unit,
    onSubmit: () -> Unit,
    modifier: Modifier = Modifier,
    showDragHandle: Boolean = false,
) {
    // skipPartiallyExpanded makes the sheet open fully. With showDragHandle false the handle slot
    // is null, so no handle is drawn.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        dragHandle = if (showDragHandle) ({ androidx.compose.material3.BottomSheetDefaults.DragHandle() }) else null,
    ) {
        Column(
            Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            when (screen) {
                FeedbackSheetScreen.FORM -> {
                    Text(state.title, style = MaterialTheme.typography.titleLarge)
                    // Each row is selectable as a whole with the radio-button role, so a tap
                    // anywhere on it calls onSelect with its index. A null selectedIndex matches
                    // no row.
                    state.options.forEachIndexed { index, option ->
                        Row(
                            Modifier.fillMaxWidth().selectable(index == state.selectedIndex, role = Role.RadioButton) { onSelect(index) },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The radio button gets a null onClick, so only the row handles the
                            // tap.
                            RadioButton(index == state.selectedIndex, null)
                            Text(option, Modifier.padding(start = 12.dp, top = 12.dp, bottom = 12.dp))
                        }
                    }
                    // The last reason is the user's own words.
                    if (state.selectedIndex != null && state.selectedIndex == state.options.lastIndex) {
                        // Example: with four reasons lastIndex is 3, so the field appears only
                        // while selectedIndex is 3.
                        OutlinedTextField(state.text, onTextChange, Modifier.fillMaxWidth())
                    }
                    // Send's enabled flag is taken from state as given; the sheet does no check of
                    // the choice or the text itself.
                    Button(onClick = onSubmit, enabled = state.submitEnabled, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.form_feedback_send))
                    }
                }
                FeedbackSheetScreen.SENT -> {
                    Text(stringResource(R.string.form_feedback_sent_title), style = MaterialTheme.typography.titleLarge)
                    Text(stringResource(R.string.form_feedback_sent_message), style = MaterialTheme.typography.bodyLarge)
                    // Close calls the same onDismiss as dismissing the sheet, so the caller
                    // handles both exits in one place.
                    Button(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.form_feedback_close))
                    }
                }
            }
        }
    }
}
