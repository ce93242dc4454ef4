/*
 * Applies each transform-gesture step to shared MutableState values, so whatever reads zoom,
 * offsetX and offsetY sees the new transform. A call clamps the zoom, shifts the offsets by the
 * zoom ratio against their distance from half the view size, adds the pan scaled by zoom, and
 * keeps the offsets inside bounds that widen with zoom. The first non-zero pan also records the
 * offset reached in pendingOffset.
 */
package app.visual

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/** Handles pinch-zoom and pan-drag: updates mutable state for scale factor and
 *  translation offsets based on gesture deltas. */
class ZoomPanTransformer(
    /**
     * The scope's size is read for the pan bounds: width and height in pixels.
     */
    val scope: PointerInputScope,
    val zoom: MutableState<Float>,
    val offsetX: MutableState<Float>,
    val offsetY: MutableState<Float>,
    val pendingOffset: MutableState<Offset>,
) : (Offset, Offset, Float, Float) -> Unit {

    override fun invoke(centroidObj: Offset, pan: Offset, zoomChange: Float, rotationObj: Float) {
        // Example: zoom 1 with zoomChange 0.8 gives newZoom 0.8, which the next line raises to 1.
        val newZoom = zoom.value * zoomChange
        // Zoom is always stored clamped to 1..4, while newZoom keeps the unclamped product.
        zoom.value = newZoom.coerceIn(1.0f, 4.0f)

        // The halves are computed in int before the float conversion, so odd sizes truncate: a
        // width of 1081 gives 540.
        val widthHalf = (scope.size.width / 2).toFloat()
        val heightHalf = (scope.size.height / 2).toFloat()

        // dxOffset is the distance from offsetX to half the width, in the scope's pixels.
        val dxOffset = widthHalf - offsetX.value
        // This ratio is 1 unless the clamp changed the zoom, so panX is 0 inside the range. At
        // zoom 4 with zoomChange 1.5, newZoom is 6, the ratio is 1.5, and panX is half of
        // dxOffset.
        val scaleXRatio = newZoom / zoom.value
        val panX = dxOffset * (scaleXRatio - 1.0f)

        val dyOffset = heightHalf - offsetY.value
        val scaleYRatio = newZoom / zoom.value
        // For a zoom-out below 1, newZoom 0.8 against the clamped 1 gives a ratio of 0.8, so panY
        // is minus a fifth of dyOffset; the zero bounds at zoom 1 then set both offsets to 0
        // anyway.
        val panY = dyOffset * (scaleYRatio - 1.0f)

        val halfW = (scope.size.width / 2).toFloat()
        // The pan bounds grow with zoom. At zoom 1 they are 0, so no panning is possible. With
        // width 1000 and zoom 3, the X range is -1000..1000.
        val maxX = halfW * (zoom.value - 1.0f)
        val minX = -maxX

        val halfH = (scope.size.height / 2).toFloat()
        val maxY = halfH * (zoom.value - 1.0f)
        val minY = -maxY

        // This uses the already clamped zoom, so once zoom sits at 4, any further zoom-in leaves
        // both offsets unchanged.
        if (zoom.value * zoomChange <= 4.0f) {
            val currentX = offsetX.value
            // Each pan delta is scaled by zoom times 0.5.
            offsetX.value = (zoom.value * pan.x * 0.5f + currentX + panX).coerceIn(minX, maxX)
            val currentY = offsetY.value
            offsetY.value = (zoom.value * pan.y * 0.5f + currentY + panY).coerceIn(minY, maxY)
        }

        // Once a non-zero pan arrives and no offset is stored yet, store the current offset.
        if (pan != Offset(0.0f, 0.0f)) {
            // A stored (0,0) counts as not yet stored, so a real offset of exactly zero is
            // overwritten by the next non-zero pan.
            if (pendingOffset.value == Offset(0.0f, 0.0f)) {
                // Later non-zero pans leave a non-zero pendingOffset as it is, so it keeps the
                // offset reached after the first pan's update.
                pendingOffset.value = Offset(offsetX.value, offsetY.value)
            }
        }
    }
}
