/*
 * Transform-gesture callback for a zoomable view: each event multiplies the stored zoom by the
 * gesture's zoom factor and clamps it to 1..4. It then shifts the x and y offsets from the pan
 * delta and clamps them so content stays inside the view's enlarged bounds. Centroid and rotation
 * are ignored. When a pan is null or non-zero and pendingOffset is still zero, the current offsets
 * are also stored there.
 */
package app.visual;

import ranges.MathUtils;

import runtime.MutableState;

import kotlin.Unit;

import geometry.OffsetResult;

import pointer.LayoutNode2;
import pointer.LayoutScope;

import functions.TransformFunction;

/** Handles pinch-zoom and pan-drag: updates mutable state for scale factor and
 *  translation offsets based on gesture deltas. */
public final class ZoomPanTransformer implements TransformFunction {

    public final LayoutScope    scope;
    public final MutableState   zoom;
    public final MutableState   offsetX;
    public final MutableState   offsetY;
    public final MutableState   pendingOffset;

    public ZoomPanTransformer(LayoutScope scope, MutableState zoom,
                               MutableState offsetX, MutableState offsetY,
                               MutableState pendingOffset) {
        this.scope         = scope;
        this.zoom          = zoom;
        this.offsetX       = offsetX;
        this.offsetY       = offsetY;
        this.pendingOffset = pendingOffset;
    }

    @Override
    public final Object invoke(Object centroidObj, Object panObj, Object zoomObj, Object rotationObj) {
        OffsetResult pan = (OffsetResult) panObj;
        float zoomChange = ((Float) zoomObj).floatValue();

        float newZoom = ((Number) zoom.getValue()).floatValue() * zoomChange;
        // newZoom keeps the unclamped product, which the ratios below compare with the clamped
        // value.
        zoom.setValue(MathUtils.clamp(newZoom, 1.0f, 4.0f));

        // size packs width in the high 32 bits and height in the low 32; integer halving means
        // 1080×1920 gives 540 and 960.
        float widthHalf   = (int)(((LayoutNode2) scope).size >> 32) / 2;
        float heightHalf  = (int)(((LayoutNode2) scope).size & 0xFFFFFFFFL) / 2;

        float dxOffset    = widthHalf - ((Number) offsetX.getValue()).floatValue();
        // The ratio is 1 unless clamping occurred, so the pan correction is then zero; zoom 3
        // times 2 gives 6, clamped to 4, ratio 1.5, so panX is half of dxOffset.
        float scaleXRatio = newZoom / ((Number) zoom.getValue()).floatValue();
        float panX        = dxOffset * (scaleXRatio - 1.0f);

        float dyOffset    = heightHalf - ((Number) offsetY.getValue()).floatValue();
        float scaleYRatio = newZoom / ((Number) zoom.getValue()).floatValue();
        float panY        = dyOffset * (scaleYRatio - 1.0f);

        float halfW  = (int)(((LayoutNode2) scope).size >> 32) / 2;
        // At zoom 2 and half-width 540 the offset may range over −540..540; at zoom 1 it is pinned
        // to 0.
        float maxX   = halfW * (((Number) zoom.getValue()).floatValue() - 1.0f);
        float minX   = -maxX;

        float halfH  = (int)(((LayoutNode2) scope).size & 0xFFFFFFFFL) / 2;
        float maxY   = halfH * (((Number) zoom.getValue()).floatValue() - 1.0f);
        float minY   = -maxY;

        // Offsets move only while the clamped zoom times this event's factor stays at or below 4,
        // so further zooming in at the limit leaves them unchanged.
        if (((Number) zoom.getValue()).floatValue() * zoomChange <= 4.0f) {
            float currentX = ((Number) offsetX.getValue()).floatValue();
            float panDeltaX = Float.intBitsToFloat((int) (pan.packedValue >> 32));
            // The pan delta is scaled by half the zoom: at zoom 2 a 10-pixel move adds 10.
            offsetX.setValue(MathUtils.clamp(
                    ((Number) zoom.getValue()).floatValue() * panDeltaX * 0.5f + currentX + panX,
                    minX, maxX));
            float currentY = ((Number) offsetY.getValue()).floatValue();
            float panDeltaY = Float.intBitsToFloat((int) (pan.packedValue & 0xFFFFFFFFL));
            offsetY.setValue(MathUtils.clamp(
                    ((Number) zoom.getValue()).floatValue() * panDeltaY * 0.5f + currentY + panY,
                    minY, maxY));
        }

        // Once a non-zero pan arrives and no offset is stored yet, store the current offset.
        long zeroOffset = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL;
        if (pan == null || !OffsetResult.areEqual(pan.packedValue, zeroOffset)) {
            if (OffsetResult.areEqual(((OffsetResult) pendingOffset.getValue()).packedValue,
                    (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL)) {
                float curX = ((Number) offsetX.getValue()).floatValue();
                float curY = ((Number) offsetY.getValue()).floatValue();
                pendingOffset.setValue(new OffsetResult(
                        (long)Float.floatToRawIntBits(curX) << 32 | Float.floatToRawIntBits(curY) & 0xFFFFFFFFL));
            }
        }

        return Unit.INSTANCE;
    }
}
