/*
 * Turns a new text-field value into an event object and passes it to onEvent.
 */
package quiz

import androidx.compose.ui.text.input.TextFieldValue
import app.replace.ReplacePromptChange

/**
 * A value change handed on to [onEvent] as an event; [kind] picks the event. Kind 3 is the replace
 * form's prompt.
 */
class ValueAction(
    private val kind: Int,
    private val onEvent: (Any?) -> Unit,
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        when (kind) {
            // Any other kind throws IllegalArgumentException when a value arrives, not when the
            // action is built.
            3 -> onEvent(ReplacePromptChange(value))
            else -> throw IllegalArgumentException("ValueAction kind $kind")
        }
    }
}
