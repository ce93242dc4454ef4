/*
 * Draws the content behind a haze node. It first fills an optional background color. It then
 * paints each child area's content layer, placed relative to the node. The canvas is saved, scaled
 * uniformly about the origin and shifted by the node's position minus its layer offset. Each area
 * then adds its own shift, which is undone in a finally block before the next area. The canvas is
 * restored at the end even if drawing throws. Area positions are read with snapshot observation
 * suspended, and areas whose content layer is missing, released or empty are skipped.
 */
package app.client.plugins

import app.drawing.DrawScope
import app.geometry.OffsetResult
import app.snapshot.ReadObserver
import app.ui.compose.ComposeHelpers
import app.ui.shared.CanvasHelpers

/**
 * Captures the node being drawn, a uniform scale factor and a packed position; all three are vals,
 * fixed for the life of the instance.
 */
class HazeChildrenDrawer(
    val node: BindingResult,
    val scale: Float,
    val position: Long,
) : Function1<DrawScope, Unit> {
    /**
     * Steps run in this order: fill, save, scale, translate, draw areas, restore. So the fill is
     * drawn in untransformed coordinates, while areas are drawn scaled and shifted.
     */
    override fun invoke(drawScope: DrawScope) {
        val scale = scale
        val position = position
        val defaults = HazeDefaults
        val node = node
        // 16L is an unspecified color: fall back to the style, then to the fallback style
        var backgroundColor = node.backgroundColor
        if (backgroundColor == 16L) {
            backgroundColor = node.style.backgroundColor
        }
        // Resolution order is node, then style, then fallback style. For example, if node and
        // style are both 16L, the fallback style's color is used; if that is also 16L, no rect is
        // drawn.
        val fillColor = if (backgroundColor == 16L) node.fallbackStyle.backgroundColor else backgroundColor
        if (fillColor != 16L) {
            // Drawn before the canvas save and scale, so the scale below does not apply to it.
            drawScope.drawRect(fillColor)
        }
        val drawContext = drawScope.drawContext
        // Captured before any transform so the restore in the outer finally gets the size the
        // canvas had when it was saved.
        val size = drawContext.size
        drawContext.canvas.save()

        try {
            // Pivot 0L packs two zero floats, so scaling is about the top-left origin. The
            // translations below are applied after it and are therefore scaled too; for example, a
            // translate of 100 at scale 0.5 moves 50 pixels.
            drawContext.transform.scale(scale, scale, 0L)
            // Difference of two packed offsets; for example, position (100, 40) minus layer offset
            // (20, 10) gives (80, 30).
            val offset = OffsetResult.minus(position, node.layerOffset)
            // Both packed float halves must be finite
            if (((((offset and 0x7f8000007f800000L) xor 0x7f8000007f800000L) - 4294967297L) and -9223372034707292160L) == 0L &&
                !OffsetResult.areEqual(offset, 0L)
            ) {
                // The upper 32 bits hold x and the lower 32 bits hold y, each the raw bits of a
                // Float.
                val offsetX = Float.fromBits((offset shr 32).toInt())
                val offsetY = Float.fromBits((offset and 0xffffffffL).toInt())
                // Only reached when the offset is finite and non-zero; otherwise the else branch
                // draws the same areas without this shift.
                drawScope.drawContext.transform.translate(offsetX, offsetY)

                try {
                    val children = node.children
                    // Areas are drawn in list order, so later areas paint over earlier ones.
                    for (hazeChild in children) {
                        // The throw leaves the loop, but the finally blocks still undo the
                        // translation and restore the canvas.
                        if (hazeChild.isChild) {
                            throw IllegalArgumentException(
                                "Modifier.haze nodes can not draw Modifier.hazeChild nodes. This should not happen if you are providing correct values for zIndex on Modifier.haze. Alternatively you can use can `canDrawArea` to to filter out parent areas.",
                            )
                        }

                        // Reads the area's position without notifying the snapshot read observer
                        val snapshot = ReadObserver.currentSnapshot()
                        val readObserver = if (snapshot != null) snapshot.readObserver else null
                        // Returns the state needed to undo the suspension; it is restored on both
                        // the exception path and the normal path below.
                        val previous = ReadObserver.makeCurrentNonObservable(snapshot)
                        var areaPosition: Long =
                            try {
                                hazeChild.position
                            } catch (e: Throwable) {
                                ReadObserver.restoreNonObservable(snapshot, previous, readObserver)
                                throw e
                            }
                        // An unspecified position counts as zero
                        if ((areaPosition and 0x7fffffff7fffffffL) == 9205357640488583168L) {
                            areaPosition = 0L
                        }
                        // Restored after the position is normalized; only the position read itself
                        // runs unobserved.
                        ReadObserver.restoreNonObservable(snapshot, previous, readObserver)

                        // Same finite and non-zero test as for the node offset, so a zero position
                        // skips the translate pair.
                        if (((((areaPosition and 0x7f8000007f800000L) xor 0x7f8000007f800000L) - 4294967297L) and -9223372034707292160L) == 0L &&
                            !OffsetResult.areEqual(areaPosition, 0L)
                        ) {
                            val areaX = Float.fromBits((areaPosition shr 32).toInt())
                            val areaY = Float.fromBits((areaPosition and 0xffffffffL).toInt())
                            drawScope.drawContext.transform.translate(areaX, areaY)

                            try {
                                val contentLayer = hazeChild.contentLayer
                                val layer =
                                    if (contentLayer != null) {
                                        // A released layer is skipped rather than drawn.
                                        if (contentLayer.isReleased) {
                                            null
                                        } else {
                                            // Width is the upper 32 bits and height the lower 32
                                            // bits of the packed int size. For example, a 0 x 120
                                            // layer fails the width test and is not drawn.
                                            if ((contentLayer.size shr 32).toInt() <= 0 ||
                                                (contentLayer.size and 0xffffffffL).toInt() <= 0
                                            ) {
                                                null
                                            } else {
                                                contentLayer
                                            }
                                        }
                                    } else {
                                        null
                                    }
                                if (layer != null) {
                                    // Drawn under the combined scale, node offset and area
                                    // position.
                                    ComposeHelpers.drawLayer(drawScope, layer)
                                }
                            } finally {
                                // Negating the same values returns the transform to the node
                                // offset, even if drawLayer throws, so the next area starts from
                                // the same origin.
                                drawScope.drawContext.transform.translate(-areaX, -areaY)
                            }
                        } else {
                            // Position was zero or non-finite, so the layer is drawn at the node
                            // offset alone.
                            val contentLayer = hazeChild.contentLayer
                            val layer =
                                if (contentLayer != null) {
                                    if (contentLayer.isReleased) {
                                        null
                                    } else {
                                        if ((contentLayer.size shr 32).toInt() <= 0 ||
                                            (contentLayer.size and 0xffffffffL).toInt() <= 0
                                        ) {
                                            null
                                        } else {
                                            contentLayer
                                        }
                                    }
                                } else {
                                    null
                                }
                            if (layer != null) {
                                ComposeHelpers.drawLayer(drawScope, layer)
                            }
                        }
                    }
                } finally {
                    // Undoes the node offset before the outer finally restores the canvas.
                    drawScope.drawContext.transform.translate(-offsetX, -offsetY)
                }
            } else {
                // Same per-area loop as above, used when the node offset is zero or non-finite, so
                // areas are placed from the scaled origin.
                val children = node.children
                for (hazeChild in children) {
                    if (hazeChild.isChild) {
                        throw IllegalArgumentException(
                            "Modifier.haze nodes can not draw Modifier.hazeChild nodes. This should not happen if you are providing correct values for zIndex on Modifier.haze. Alternatively you can use can `canDrawArea` to to filter out parent areas.",
                        )
                    }

                    // Reads the area's position without notifying the snapshot read observer
                    val snapshot = ReadObserver.currentSnapshot()
                    val readObserver = if (snapshot != null) snapshot.readObserver else null
                    val previous = ReadObserver.makeCurrentNonObservable(snapshot)
                    var areaPosition: Long =
                        try {
                            hazeChild.position
                        } catch (e: Throwable) {
                            ReadObserver.restoreNonObservable(snapshot, previous, readObserver)
                            throw e
                        }
                    // An unspecified position counts as zero
                    if ((areaPosition and 0x7fffffff7fffffffL) == 9205357640488583168L) {
                        areaPosition = 0L
                    }
                    ReadObserver.restoreNonObservable(snapshot, previous, readObserver)

                    if (((((areaPosition and 0x7f8000007f800000L) xor 0x7f8000007f800000L) - 4294967297L) and -9223372034707292160L) == 0L &&
                        !OffsetResult.areEqual(areaPosition, 0L)
                    ) {
                        val areaX = Float.fromBits((areaPosition shr 32).toInt())
                        val areaY = Float.fromBits((areaPosition and 0xffffffffL).toInt())
                        drawScope.drawContext.transform.translate(areaX, areaY)

                        try {
                            val contentLayer = hazeChild.contentLayer
                            val layer =
                                if (contentLayer != null) {
                                    if (contentLayer.isReleased) {
                                        null
                                    } else {
                                        if ((contentLayer.size shr 32).toInt() <= 0 ||
                                            (contentLayer.size and 0xffffffffL).toInt() <= 0
                                        ) {
                                            null
                                        } else {
                                            contentLayer
                                        }
                                    }
                                } else {
                                    null
                                }
                            if (layer != null) {
                                ComposeHelpers.drawLayer(drawScope, layer)
                            }
                        } finally {
                            drawScope.drawContext.transform.translate(-areaX, -areaY)
                        }
                        // Skips the untranslated draw below, which handles areas whose position
                        // failed the test.
                        continue
                    }
                    val contentLayer = hazeChild.contentLayer
                    val layer =
                        if (contentLayer != null) {
                            if (contentLayer.isReleased) {
                                null
                            } else {
                                if ((contentLayer.size shr 32).toInt() <= 0 ||
                                    (contentLayer.size and 0xffffffffL).toInt() <= 0
                                ) {
                                    null
                                } else {
                                    contentLayer
                                }
                            }
                        } else {
                            null
                        }
                    if (layer != null) {
                        ComposeHelpers.drawLayer(drawScope, layer)
                    }
                }
            }
        } finally {
            // Runs whether or not an area throws, with the size captured before scaling, pairing
            // with the save above.
            CanvasHelpers.restore(drawContext, size)
        }
    }
}
