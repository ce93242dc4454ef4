package app.core2

import java.lang.ref.WeakReference

/**
 * Identifies a ClassLoader by identity.
 *
 * [WeakReference] holds the ClassLoader without keeping it strongly reachable.
 */
class ClassLoaderKey(classLoader: ClassLoader) {
    @JvmField
    val loaderRef = WeakReference(classLoader)

    /**
     * The hash is captured at construction, so it stays stable after the loader is collected.
     */
    @JvmField
    val identityHash = System.identityHashCode(classLoader)

    override fun equals(other: Any?): Boolean {
        if (other !is ClassLoaderKey) return false
        // Once both referents are collected, two keys compare equal, because null === null.
        return loaderRef.get() === other.loaderRef.get()
    }

    override fun hashCode() = identityHash

    override fun toString() = (loaderRef.get()?.toString() ?: "<null>")
}
