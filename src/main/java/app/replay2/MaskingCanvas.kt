/*
 * Paints the wrapped canvas light grey as soon as the wrapper is built.
 */
package app.replay2

import android.graphics.Canvas
import android.graphics.Color

/**
 * The canvas a masked view or node draws into: its own drawing goes nowhere, and the recording
 * holds a plain grey block over the view's area instead.
 */
internal class MaskingCanvas(val wrapped: Canvas) : Canvas() {
    init {
        // drawColor fills the wrapped canvas's whole clip area, once for each new MaskingCanvas,
        // before anything else draws.
        wrapped.drawColor(Color.LTGRAY)
    }
}

// ViewSnapshot names the same canvas this way.
internal typealias CanvasDrawable = MaskingCanvas
