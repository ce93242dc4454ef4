/*
 * Receives the result of a PixelCopy from a surface view. On success the filled bitmap becomes the
 * owner snapshot's cached bitmap. Otherwise the bitmap goes back to the view cache's pool for
 * reuse and the error code is logged.
 */
package app.replay2

import android.graphics.Bitmap
import android.view.PixelCopy

internal class SurfaceViewCopyListener(
    private val owner: ViewSnapshot,
    private val surfaceBitmap: Bitmap,
    private val logger: ReplayLogger,
    private val viewCache: MaskedViewCache,
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        if (copyResult == PixelCopy.SUCCESS) {
            owner.cachedBitmap = surfaceBitmap
            logger.debug("AndroidViewBitmapRendering: Successfully copied surface view to bitmap")
        } else {
            viewCache.bitmapPoolHolder.value.putBitmap(surfaceBitmap)
            logger.error("AndroidViewBitmapRendering: Failed to copy surface view to bitmap: $copyResult")
        }
    }
}
