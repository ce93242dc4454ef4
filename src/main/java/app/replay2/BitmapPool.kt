package app.replay2

import android.graphics.Bitmap

/**
 * Simple size-batch bitmap pool for reusing bitmaps by dimensions.
 * Uses a max memory limit and size-batch keys for efficient reuse.
 */
class BitmapPool(
    maxMemorySize: Int
) {
    // LRU cache of pooled bitmaps
    private val lruCache = BitmapLruCache(this, maxMemorySize)

    // Map from size key (e.g., "200-300") to set of bitmaps with that size
    val bitmapsBySize = mutableMapOf<String, MutableSet<Bitmap>>()

    /**
     * Returns a bitmap to the pool for reuse if it is not recycled
     */
    @Synchronized
    fun putBitmap(bitmap: Bitmap) {
        // Recycled bitmaps cannot be drawn or reused, so they never enter the pool.
        if (bitmap.isRecycled) return

        // A 200x300 bitmap keys as "200-300", so all bitmaps of one size share a set.
        val sizeKey = "${bitmap.width}-${bitmap.height}"
        // The bucket holds the bitmap before the cache does, so a bitmap that the put evicts at
        // once (one larger than the whole budget) leaves its bucket too.
        bitmapsBySize.getOrPut(sizeKey) { mutableSetOf() }.add(bitmap)
        lruCache.put(bitmap, bitmap)
    }
}
