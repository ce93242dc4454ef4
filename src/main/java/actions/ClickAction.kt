/*
 * Turns a numeric kind into a no-argument click handler that sends one fixed replace-form event
 * object to onEvent on every click.
 */
package actions

import app.replace.ReplaceCameraClick
import app.replace.ReplaceClearImageClick
import app.replace.ReplaceGenerateClick
import app.replace.ReplacePickImageClick

/**
 * A click that hands one fixed event to [onEvent]; [kind] picks the event. Kinds 8 to 11 are the
 * replace form's: 8 picks a photo from the gallery, 9 takes one with the camera, 10 removes it and
 * 11 generates.
 */
class ClickAction(
    private val kind: Int,
    private val onEvent: (Any?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The kind is checked only on click, so an unknown kind builds without error and throws
        // IllegalArgumentException when invoked.
        when (kind) {
            8 -> onEvent(ReplacePickImageClick)
            9 -> onEvent(ReplaceCameraClick)
            10 -> onEvent(ReplaceClearImageClick)
            11 -> onEvent(ReplaceGenerateClick)
            else -> throw IllegalArgumentException("ClickAction kind $kind")
        }
    }
}
