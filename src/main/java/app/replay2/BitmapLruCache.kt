package app.replay2

import android.graphics.Bitmap
import android.util.LruCache

class BitmapLruCache(val owner: BitmapPool, maxSize: Int) : LruCache<Bitmap, Bitmap>(maxSize) {

    override fun sizeOf(key: Bitmap, value: Bitmap): Int {
        // Entries are sized in bytes, so maxSize is a byte budget.
        return value.byteCount
    }

    override fun entryRemoved(evicted: Boolean, key: Bitmap, oldValue: Bitmap, newValue: Bitmap?) {
        if (newValue == null) {
            // Only drop the bitmap from its size bucket when it was removed, not replaced.
            val poolKey = "${key.width}-${key.height}"
            val keyReference = owner.bitmapsBySize[poolKey] as MutableSet<Bitmap>?
            keyReference?.remove(key)
        }
    }
}
