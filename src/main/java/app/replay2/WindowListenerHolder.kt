package app.replay2

import android.view.Window
import app.draw.DrawListener
import app.observe.LayoutListener
import app.touch.TouchListener

/**
 * Groups the three listeners with their window; all four are fixed at construction.
 */
class WindowListenerHolder(
    val drawListener: DrawListener,
    val layoutListener: LayoutListener,
    val touchListener: TouchListener,
    val window: Window,
)
