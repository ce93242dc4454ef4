/*
 * Applies a DrawStyleSpec to text paint, so spanned text is drawn either filled or stroked.
 * FillStyle.INSTANCE sets only fill mode. A StrokeStyle also copies its width, miter, join, cap
 * and path effect onto the paint.
 */
package text.style

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import drawing.DrawStyleSpec
import drawing.FillStyle
import drawing.StrokeStyle
import graphics.StrokeKinds
import lang.UnmatchedBranchException

class PaintStyleSpan(val drawStyle: DrawStyleSpec) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(paint: TextPaint?) {
        if (paint == null) return
        val fill = FillStyle.INSTANCE
        val style = drawStyle
        // The spec is checked by equality against the single FillStyle instance. Anything that is
        // neither that nor a StrokeStyle throws UnmatchedBranchException.
        if (style == fill) {
            paint.style = Paint.Style.FILL
        } else {
            if (style !is StrokeStyle) throw UnmatchedBranchException(0)
            paint.style = Paint.Style.STROKE
            val stroke = style
            paint.strokeWidth = stroke.width
            paint.strokeMiter = stroke.miter
            val join = stroke.join
            // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL, and any other code falls back
            // to MITER.
            paint.strokeJoin = if (StrokeKinds.sameJoin(join, 0)) Paint.Join.MITER
                else if (StrokeKinds.sameJoin(join, 1)) Paint.Join.ROUND
                else if (StrokeKinds.sameJoin(join, 2)) Paint.Join.BEVEL
                else Paint.Join.MITER
            val cap = stroke.cap
            // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE, and any other code falls back to
            // BUTT.
            paint.strokeCap = if (StrokeKinds.sameCap(cap, 0)) Paint.Cap.BUTT
                else if (StrokeKinds.sameCap(cap, 1)) Paint.Cap.ROUND
                else if (StrokeKinds.sameCap(cap, 2)) Paint.Cap.SQUARE
                else Paint.Cap.BUTT
            val effect = stroke.pathEffect
            // A null pathEffect clears whatever effect the paint already had.
            paint.pathEffect = effect?.pathEffect
        }
    }
}
