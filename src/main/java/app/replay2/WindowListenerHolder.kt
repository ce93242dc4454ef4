package app.replay2

import android.view.Window
import android.view.ViewTreeObserver.OnGlobalLayoutListener as LayoutListener
import android.view.ViewTreeObserver.OnPreDrawListener as DrawListener
import curtains.TouchEventInterceptor as TouchListener

/**
 * Groups the three listeners with their window; all four are fixed at construction.
 */
class WindowListenerHolder(
    val drawListener: DrawListener,
    val layoutListener: LayoutListener,
    val touchListener: TouchListener,
    val window: Window,
)
