/*
 * Wraps a screen's content. Screen calls content directly and does nothing with name.
 */
package lifecycle.repeat

import androidx.compose.runtime.Composable

/** Screen wrappers of the app's composables. */
object Button {

    /** Shows [content] as the screen named [name]. */
    @Composable
    fun Screen(name: String, content: @Composable () -> Unit) {
        content()
    }
}
