/*
 * Captures a Compose composition as Android Pictures at 40% scale and later renders them into one
 * image. The constructor walks the composition's nodes in order. It records each draw modifier
 * into its own Picture and multiplies graphics-layer alphas into a running content alpha. describe
 * then composites the pictures once, in software or, on API 29+ when any picture needs hardware
 * acceleration, through a RenderNode and HardwareRenderer. It stores the v4.BitmapHashing.hash
 * result in encodedImage and clears the list, so later calls return the cached value.
 */
package app.replay2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorSpace
import android.graphics.HardwareRenderer
import android.graphics.Picture
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.RenderNode
import android.hardware.HardwareBuffer
import android.media.Image
import android.media.ImageReader
import android.os.Build
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.boundsInWindow
import com.amplitude.android.sessionreplay.config.MaskLevel
import java.util.ArrayList

internal class PictureSnapshot(
    compositionData: CompositionData,
    maskLevel: MaskLevel,
    logger: ReplayLogger
): ReplayDescriber {
    /**
     * Composition node name, also used as the RenderNode name and in debug logs.
     */
    @JvmField val viewId: String

    val width: Int
    val height: Int
    /**
     * Holds the composition's packed window offset, not a time; both render paths subtract it from
     * each picture's offset to place pictures relative to the composition.
     */
    val timestamp: Long

    val scaledWidth: Int
    val scaledHeight: Int
    /**
     * Filled by init and emptied by describe's finally block, so it holds pictures only until the
     * first describe call.
     */
    val pictures: ArrayList<PictureData>

    /**
     * Result of the first successful render; null until then and returned unchanged afterwards.
     */
    var encodedImage: String? = null

    init {
        viewId = compositionData.nodeName
        width = compositionData.width
        height = compositionData.height
        timestamp = compositionData.offset.packedValue
        // Snapshots are recorded at 40% of the composition size
        scaledWidth = (width.toFloat() * 0.4f).toInt()
        scaledHeight = (height.toFloat() * 0.4f).toInt()
        pictures = ArrayList<PictureData>()

        // A side under 3 px scales to 0 (2 * 0.4 = 0.8 truncates to 0), so nothing is recorded and
        // describe returns null.
        if ((scaledWidth > 0) && (scaledHeight > 0)) {
            // Running product of graphics-layer alphas seen so far: layers of 0.5 and 0.5 give
            // 0.25, applied as a layer alpha of 63 (0.25 * 255) to each later draw node.
            var contentAlpha = compositionData.contentAlpha

            for (node in compositionData.nodes) {
                val modifierNode = node.drawModifierNode
                val data = node.modifierData

                if (modifierNode != null) {
                    val bounds = data.info.coordinates.boundsInWindow()
                    // The recording size is the node's window bounds at 40%, so a node 200 px wide
                    // records into 80 px.
                    val deepWidth = ((bounds.right - bounds.left) * 0.4f).toInt()
                    val deepHeight = ((bounds.bottom - bounds.top) * 0.4f).toInt()

                    val picture = Picture()
                    // CONSERVATIVE masking wraps the recording canvas in MaskingCanvas; other
                    // levels record directly.
                    val canvas: Canvas =
                        if (maskLevel == MaskLevel.CONSERVATIVE) {
                            MaskingCanvas(picture.beginRecording(deepWidth, deepHeight))
                        } else {
                            picture.beginRecording(deepWidth, deepHeight)
                        }
                    val composeCanvas = androidx.compose.ui.graphics.Canvas(canvas)
                    val deepSize = bounds.size.packedValue
                    val density = compositionData.density
                    val layoutDir = compositionData.layoutDirection
                    val drawParams = DrawParams()
                    drawParams.density = density
                    drawParams.layoutDirection = layoutDir
                    drawParams.canvas = composeCanvas
                    drawParams.size = deepSize
                    val drawScope = CanvasDrawScope()

                    if (contentAlpha != 1f) canvas.saveLayerAlpha(null, (contentAlpha * 255).toInt())
                    // Drawing happens at the full bounds size (deepSize), and this scale shrinks
                    // it into the 40% recording.
                    composeCanvas.scale(0.4f, 0.4f)

                    try {
                        // drawContent is a no-op, so only the modifier's own drawing is recorded,
                        // not the content it wraps.
                        drawScope.draw(drawParams.density, drawParams.layoutDirection, drawParams.canvas, Size(drawParams.size)) { val scope = object : ContentDrawScope, DrawScope by this { override fun drawContent() {} }; with(modifierNode) { scope.draw() } }
                    } catch (throwable: Exception) {
                        logger.logErrorLazy {
                            "draw and record failed exception $throwable"
                        }
                    }

                    picture.endRecording()
                    pictures.add( PictureData(picture, bounds.topLeft.packedValue) )
                } else {
                    // Non-draw nodes contribute only their graphics-layer alpha, which affects
                    // draw nodes that come later in the list.
                    data.graphicsLayerScope?.let { contentAlpha *= it.alpha }
                }
            }
        }
    }

    /**
     * Renders pending pictures only while encodedImage is null. On any Throwable it logs and
     * returns the current encodedImage, which may be null.
     */
    override fun describe(viewCache: MaskedViewCache, logger: ReplayLogger): String? {
        val pictures = pictures
        var bitmap: Bitmap? = null

        try {
            if (encodedImage == null && pictures.isNotEmpty()) {
                // The hardware path runs only on API 29+, where the RenderNode and
                // HardwareRenderer calls in renderWithHardware are available.
                if (Build.VERSION.SDK_INT >= 29 &&
                    pictures.any { it.picture.requiresHardwareAcceleration() }
                ) {
                    logger.logDebugLazy {
                        "Snapshot has picture that requires hardware accelerated," +
                                " render with HardwareRenderer $viewId"
                    }
                    renderWithHardware(pictures)
                } else {
                    logger.logDebugLazy { "Snapshot does not have picture that requires" +
                            " hardware accelerated $viewId" }
                    // The bitmap comes from the view cache and goes back to its pool after a
                    // successful render.
                    val softwareBitmap = viewCache.obtainBitmap(scaledWidth, scaledHeight)
                    val canvas = Canvas(softwareBitmap)

                    for (pictureData in pictures) {
                        // Saving and restoring around each picture keeps one picture's translate
                        // from adding to the next.
                        val saveCount = canvas.save()
                        try {
                            // Places each picture relative to the composition at 40%: a picture at
                            // (300, 500) in a composition at (100, 100) gives (200, 400) * 0.4 =
                            // (80, 160).
                            val offsetted = ((Offset(pictureData.offset) - Offset(timestamp)) * 0.4f).packedValue
                            // The offset packs x in the high and y in the low 32 bits
                            canvas.translate(
                                Float.fromBits((offsetted shr 32).toInt()),
                                Float.fromBits((offsetted and 0xffffffffL).toInt())
                            )
                            canvas.drawPicture(pictureData.picture)
                        } finally {
                            canvas.restoreToCount(saveCount)
                        }
                    }

                    this.encodedImage = v4.BitmapHashing.hash(softwareBitmap)
                    // Cleared after hashing so the bitmap is handed back to the pool empty.
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                    bitmap = softwareBitmap
                }
            }
        } catch ( t: Throwable) {
            logger.logError(t, DiagnosticMessage.LOG_BITMAP_BASE64 as () -> String)
            return encodedImage
        }
        finally {
            // Runs on both success and failure, so the pictures are drawn at most once per
            // snapshot.
            pictures.clear()
        }

        // Reached only without an exception, so a bitmap is pooled only after a successful
        // software render; the hardware path takes no pooled bitmap.
        bitmap?.let { viewCache.bitmapPoolHolder.value.putBitmap(it) }
        return encodedImage
    }

    /**
     * Draws the pictures into a RenderNode, renders it through HardwareRenderer into a one-image
     * ImageReader, wraps the HardwareBuffer as a Bitmap and hashes it into encodedImage. A missing
     * image, buffer or bitmap throws RuntimeException to describe's handler.
     */
    private fun renderWithHardware(pictures: ArrayList<PictureData>) {
        // Render with HardwareRenderer
        val renderNode = RenderNode(viewId)
        renderNode.setPosition(0, 0, scaledWidth, scaledHeight)
        val canvas = renderNode.beginRecording()

        for (pictureData in pictures) {
            val saveCount = canvas.save()
            try {
                val offsetted = ((Offset(pictureData.offset) - Offset(timestamp)) * 0.4f).packedValue
                // The offset packs x in the high and y in the low 32 bits
                canvas.translate(
                    Float.fromBits((offsetted shr 32).toInt()),
                    Float.fromBits((offsetted and 0xffffffffL).toInt())
                )
                canvas.drawPicture(pictureData.picture)
            } finally {
                canvas.restoreToCount(saveCount)
            }
        }

        renderNode.endRecording()

        // Create an ImageReader to acquire a Hardware Bitmap
        var imageReader: ImageReader? = null
        var renderer: HardwareRenderer? = null
        var image: Image? = null
        var graphicBuffer: HardwareBuffer? = null
        try {
            // A single image slot is enough for the one frame drawn; the usage flags let the GPU
            // both render into the buffer and sample it.
            val reader = ImageReader.newInstance(scaledWidth, scaledHeight, PixelFormat.RGBA_8888, 1, HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE or HardwareBuffer.USAGE_GPU_COLOR_OUTPUT)
            imageReader = reader
            renderer = HardwareRenderer().apply {
                setSurface(reader.surface)
                setContentRoot(renderNode)
                // setWaitForPresent(true) blocks until the frame reaches the surface, so
                // acquireNextImage below can find it.
                createRenderRequest().setWaitForPresent(true).syncAndDraw()
            }
            val nextImage = reader.acquireNextImage() ?: throw RuntimeException("No Image")
            image = nextImage
            val buffer = nextImage.hardwareBuffer ?: throw RuntimeException("No HardwareBuffer")
            graphicBuffer = buffer
            val bitmap = Bitmap.wrapHardwareBuffer(buffer, ColorSpace.get(ColorSpace.Named.SRGB)) ?: throw RuntimeException("Create Bitmap Failed")

            encodedImage = v4.BitmapHashing.hash(bitmap)
        } finally {
            graphicBuffer?.close()
            image?.close()
            renderer?.destroy()
            imageReader?.close()
            renderNode.discardDisplayList()
        }
    }
}
