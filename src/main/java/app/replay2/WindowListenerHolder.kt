/*
 * Groups the pre-draw, global-layout and touch listeners with the window they belong to; it holds
 * data only.
 */
package app.replay2

import android.view.Window
import android.view.ViewTreeObserver
import curtains.TouchEventInterceptor as TouchListener

class WindowListenerHolder(
    val drawListener: ViewTreeObserver.OnPreDrawListener,
    val layoutListener: ViewTreeObserver.OnGlobalLayoutListener,
    val touchListener: TouchListener,
    val window: Window,
)
