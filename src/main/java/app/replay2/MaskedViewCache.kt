package app.replay2

import G0.o1_2
import android.graphics.Bitmap
import android.os.HandlerThread
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.amplitude.android.sessionreplay.config.MaskLevel
import com.amplitude.android.sessionreplay.config.PrivacyConfig

// Class caching view state information
internal class MaskedViewCache(
    privacyConfig: PrivacyConfig,
    val logger: ReplayLogger,
) {
    /**
     * Replaced in place, so the next resolveViewState call picks the new maskLevel for views that
     * are not answered from the cache.
     */
    var privacyConfig = privacyConfig
    val viewStateCache = android.util.LruCache<Int, ViewSnapshot>(1000)

    // pool of reusable bitmaps keyed by size
    val bitmapPoolHolder = lazy { ReflectionLookup.BitmapPoolFactory() as BitmapPool }

    // dirty view trackers keyed by view tree observer
    val listenerCache = LinkedMapHolder()

    // background thread for PixelCopy
    val pixelCopyThread = HandlerThread("PixelCopyThread")

    init {
        pixelCopyThread.start()
    }

    // stable ids keyed by identity hash code
    @JvmField val identityHashIds = lazy { LinkedHashMap<Int, Int>() }

    /**
     * Retrieves a stable identity ID for an object.
     *
     * @param onChanged Optional callback for when a new ID is generated.
     * @return The stable identity ID for the object.
     */
    fun identityId(node: Any, onChanged: ((Int) -> Unit)?): Int {
        val members = identityHashIds.value

        // Keyed by identity hash code rather than equals, so equal but distinct objects get
        // separate ids. Two objects sharing an identity hash code share one id. onChanged fires
        // only when a new id is made. Nothing here removes entries, so an id stays stable for the
        // life of this cache.
        val id = members.getOrPut(System.identityHashCode(node)) {
            val id = IdGenerator.nextId()
            onChanged?.invoke(id)
            id
        }
        return id
    }

    fun obtainBitmap(width: Int, height: Int): Bitmap {
        val pool = bitmapPoolHolder.value
        // Locking the pool keeps two threads from taking the same pooled bitmap.
        synchronized(pool) {
            // Bitmaps are keyed by exact size, so a 200x100 request uses key "200-100".
            val sizeKey = "$width-$height"
            val bitmapSet = pool.bitmapsBySize.getOrPut(sizeKey) { LinkedHashSet() }
            // The bitmap is removed from its set, so the caller owns it alone.
            val bitmap = bitmapSet.firstOrNull().also { if (it != null) bitmapSet.remove(it) }
            if (bitmap != null) {
                return bitmap
            }

            // If nothing of that size is pooled, a new ARGB_8888 bitmap is made at 4 bytes per
            // pixel (200x100 is 80,000 bytes).
            return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        }
    }

    fun resolveViewState(view: View, viewHash: Int, replayTag: String?): ViewSnapshot {
        val viewState = viewStateCache.get(viewHash) as? ViewSnapshot
        // One tracker is shared by every view whose tree has the same observer.
        val observerHash = view.viewTreeObserver.hashCode()
        val trackers = listenerCache.entries
        var dirtyTracker = trackers[observerHash] as DirtyViewTracker?
        if (dirtyTracker == null) {
            val tracker = DirtyViewTracker(view)
            dirtyTracker = tracker
            // start tracking once the view is attached
            if (view.isAttachedToWindow) {
                view.viewTreeObserver.addOnPreDrawListener(tracker)
            } else {
                view.addOnAttachStateChangeListener(o1_2(view, tracker, 1))
            }
            // stop tracking and forget the tracker once the view is detached
            if (!view.isAttachedToWindow) {
                view.viewTreeObserver.removeOnPreDrawListener(tracker)
                trackers.remove(observerHash)
            } else {
                view.addOnAttachStateChangeListener(ViewDetachCleanup(view, tracker, listenerCache, observerHash))
            }
            trackers[observerHash] = tracker
        }
        // remove both reads and clears the flag, so a second call before the next draw sees the
        // view as clean.
        val isViewDirty = dirtyTracker.dirtyViews.remove(view.hashCode()) // was the view dirty before the last draw

        // for cached viewState check if cache is invalid
        if (viewState != null) {
            val cacheOperationType = viewState.captureType
            val timeSinceLastScreenshot = System.currentTimeMillis() - viewState.createdTime
            // A DirtyView entry with durationMillis 500 is still reused 300 ms after capture even
            // if the view is dirty. Mask and static entries expire after 1000 ms whether dirty or
            // not.
            val isCacheValid = when (cacheOperationType) {
                ViewNodeKind.VIEW_GROUP -> !isViewDirty || timeSinceLastScreenshot <= viewState.durationMillis
                ViewNodeKind.BASIC_VIEW -> !isViewDirty
                ViewNodeKind.TEXTURE_VIEW, ViewNodeKind.SURFACE_VIEW -> timeSinceLastScreenshot <= 1000
                else -> true
            }

            if (isCacheValid) {
                return viewState
            }
        }
        // An explicit tag overrides the mask level. A null mask level leaves the view unmasked.
        val isMasked = when (replayTag) {
            "amp-unmask" -> false
            "amp-mask" -> true
            else -> when (privacyConfig.maskLevel) {
                MaskLevel.LIGHT -> t3.a_2.K(view)
                MaskLevel.MEDIUM -> t3.a_2.K(view) || view is EditText
                MaskLevel.CONSERVATIVE -> t3.a_2.K(view) || view is EditText || view is TextView
                null -> false
            }
        }
        val result = ViewSnapshot(view, logger, isMasked, this@MaskedViewCache)
        viewStateCache.put(viewHash, result)
        return result
    }
}
