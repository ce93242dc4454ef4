package app.replay2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Picture
import android.graphics.PorterDuff
import android.graphics.SurfaceTexture
import android.os.Handler
import android.view.PixelCopy
import android.view.Surface
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import kotlin.math.max
import kotlin.time.TimeSource
import v4.BitmapHashing

/**
 * Represents a snapshot of a view's visual content.
 *
 * TextureView and SurfaceView content is copied with PixelCopy, other views
 * are recorded into a [Picture]; for view groups only the background is recorded.
 */
internal class ViewSnapshot(view: View, logger: ReplayLogger, isDebug: Boolean, viewCache: MaskedViewCache) : ReplayDescriber {

    val createdTime = System.currentTimeMillis()

    val width: Int

    val height: Int

    var durationMillis: Long = 1000L

    var captureType: AttachableDelegate? = null

    var picture: Picture? = null

    var cachedBitmap: Bitmap? = null

    var contentHash: String? = null


    /**
     * Draws the captured content into a bitmap and returns its string form.
     * The bitmap is handed back to the cache's pool afterwards.
     */
    override fun describe(viewCache: MaskedViewCache, logger: ReplayLogger): String? {

        try {
            // Renders at most once. After a hash is set, later calls skip drawing and return the
            // stored hash.
            if (contentHash == null && (cachedBitmap != null || picture != null)) {
                logger.logDebugLazy { "AndroidViewBitmapRendering: Getting base64 for bitmap rendering, viewType: " + this }
                val bitmap = cachedBitmap ?: viewCache.obtainBitmap(width, height)

                val canvas = Canvas(bitmap)
                picture?.draw(canvas)

                contentHash = BitmapHashing.hash(bitmap)

                // Clear the bitmap
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                cachedBitmap = bitmap
            }
        } catch (e: Throwable) {
            logger.logError(e, ReflectionLookup.BitmapRenderingError as () -> String)
        } finally {
            // This runs on success, on failure and when rendering is skipped. The bitmap always
            // returns to the pool and the picture is released, so the snapshot cannot be drawn
            // again.
            cachedBitmap?.let {
                viewCache.bitmapPoolHolder.value.putBitmap(it)
                cachedBitmap = null
            }
            picture = null
        }

        return contentHash
    }

    init {
        val viewWidth = view.width
        val viewHeight = view.height

        // Step 1) Determine the scale: view groups, image, texture and surface views
        // use the smaller one.
        val isGroupView = view is ViewGroup
        val scale = if (isGroupView || view is ImageView
            || view is TextureView || view is SurfaceView) {
            VIEW_CAPTURE_SCALE
        } else {
            VIEW_CAPTURE_SCALE_OTHER
        }

        // This is truncated toward zero. For example, a 1080 px view at 0.25 gives 270, and a 3 px
        // view gives 0, so nothing is captured.
        width = (view.width * scale).toInt()
        height = (view.height * scale).toInt()

        // Zero-size views keep captureType, picture and cachedBitmap null, and describe then
        // returns null.
        if (width > 0 && height > 0) {
            // Step 2) For ViewGroup view types only the background is drawn.
            if (isGroupView) {
                captureType = AttachableDelegate.VIEW_GROUP

                // Capture and draw view group background
                (view as ViewGroup).background?.let { drawable ->
                    val startTime = TimeSource.Monotonic.markNow()

                    fun snapshot() {
                        // Reuses an existing picture rather than allocating a second one.
                        val pic = (picture ?: Picture())
                        picture = pic
                        val canvas = pic.beginRecording(width, height)
                        canvas.scale(scale, scale)
                        drawable.draw(canvas)
                        picture!!.endRecording()
                    }

                    snapshot()
                    val elapsedMillis = startTime.elapsedNow().inWholeMilliseconds
                    // The measured time is scaled by 1000 and bounded below by 1000. For example,
                    // 3 ms gives 3000 and 0 ms gives 1000.
                    durationMillis = (elapsedMillis * DURATION_SCALE).coerceIn(
                        DURATION_SCALE, max(
                            elapsedMillis, DURATION_SCALE
                        ) * DURATION_SCALE
                    )
                }
            }
            // Step 3) TextureView content is copied with PixelCopy.
            else if (view is TextureView) {
                captureType = AttachableDelegate.TEXTURE_VIEW

                // In debug mode texture and surface content is not copied, so only captureType is
                // set.
                if (!isDebug) {
                    if (view.isAvailable) {
                        logger.delegate?.debug("TextureView is available, proceeding with screenshot")
                        val surfaceTexture: SurfaceTexture? = view.surfaceTexture
                        val surface = Surface(surfaceTexture)

                        val bitmap = viewCache.obtainBitmap(width, height)

                        val listener = TextureViewCopyListener(surface, this, bitmap, logger, viewCache)

                        val thread = viewCache.pixelCopyThread
                        // PixelCopy completes asynchronously on the looper of the shared copy
                        // thread. The listener takes over the bitmap, so it is not filled when the
                        // constructor returns.
                        PixelCopy.request(surface, bitmap, listener,
                            Handler(thread.looper))
                    } else {
                        logger.delegate?.warn("AndroidViewBitmapRendering: TextureView is not available, skipping screenshot")
                    }
                }
            }
            // Step 4) SurfaceView content is copied with PixelCopy.
            else if (view is SurfaceView) {
                captureType = AttachableDelegate.SURFACE_VIEW
                if (!isDebug) {
                    // Create bitmap to draw the view into
                    val surface = view.holder.surface
                    if (surface.isValid) {

                        val bitmap = viewCache.obtainBitmap(width, height)

                        val listener = SurfaceViewCopyListener(this, bitmap, logger, viewCache)

                        val thread = viewCache.pixelCopyThread
                        PixelCopy.request(surface, bitmap, listener,
                            Handler(thread.looper)
                        )
                    } else {
                        logger.delegate?.warn("AndroidViewBitmapRendering: SurfaceView holder surface is not valid, skipping screenshot")
                    }
                }
            }
            // Step 5) Other views are recorded with a recording canvas.
            else if (isDebug) {
                captureType = AttachableDelegate.BASIC_VIEW
                val pic = Picture()
                val canvas = pic.beginRecording(viewWidth, viewHeight)
                // In debug mode drawing goes through the CanvasDrawable wrapper, whose wrapped
                // canvas carries the scale.
                CanvasDrawable(canvas).apply {
                    wrapped.scale(scale, scale)
                    view.draw(this)
                }

                pic.endRecording()
                picture = pic
            } else {
                captureType = AttachableDelegate.BASIC_VIEW
                val pic = Picture()
                val canvas = pic.beginRecording(viewWidth, viewHeight)

                // The scale is applied before drawing, so the view records at half size.
                canvas.scale(scale, scale)
                view.draw(canvas)

                pic.endRecording()
                picture = pic
            }
        }
    }


    companion object {
        /** The scale for views other than view groups, image, texture and surface views. */
        private const val VIEW_CAPTURE_SCALE_OTHER = 0.5f

        /** The scale for view groups, image, texture and surface views. */
        private const val VIEW_CAPTURE_SCALE = 0.25f

        /** Factor and lower bound applied to the measured capture time. */
        private const val DURATION_SCALE = 1000L
    }
}
