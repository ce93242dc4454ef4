/*
 * Handles the result of a PixelCopy from a texture view's Surface, which this listener owns. On
 * success the bitmap is cached on the owner snapshot; on failure it is returned to the view
 * cache's bitmap pool and the result code is logged.
 */
package app.replay2

import android.graphics.Bitmap
import android.view.PixelCopy
import android.view.Surface

internal class TextureViewCopyListener(
    private val surface: Surface,
    private val owner: ViewSnapshot,
    private val textureBitmap: Bitmap,
    private val logger: ReplayLogger,
    private val viewCache: MaskedViewCache,

    ) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        // Released before either branch, so the Surface is freed whether the copy succeeded or
        // failed.
        surface.release()
        if (copyResult == PixelCopy.SUCCESS) {
            owner.cachedBitmap = textureBitmap
            logger.debug(
                "AndroidViewBitmapRendering: Successfully copied texture view to bitmap $owner"
            )
        } else {
            viewCache.bitmapPoolHolder.value.putBitmap(textureBitmap)
            logger.error(
                "AndroidViewBitmapRendering: Failed to copy texture view to bitmap: $copyResult"
            )
        }
    }
}
