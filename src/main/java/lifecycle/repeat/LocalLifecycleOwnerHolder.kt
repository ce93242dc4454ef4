/*
 * Supplies one LocalProvider for the lifecycle owner. It prefers the platform composition local,
 * which is looked up by reflection. When that lookup gives nothing usable, it falls back to a
 * StaticLocal.
 */
package lifecycle.repeat

import androidx.lifecycle.u_2
import http.DefaultProviderFactory
import lang.ObsoleteAnnotation
import runtime.LocalProvider
import runtime.StaticLocal

object LocalLifecycleOwnerHolder {

    /**
     * This is resolved once, when the object is first touched. The as? cast sends any
     * non-LocalProvider result to the fallback as well.
     */
    val lifecycleOwnerLocal: LocalProvider =
        (resolveLifecycleOwnerLocal() as? LocalProvider)
            ?: StaticLocal(DefaultProviderFactory(4))
}

// Reads the platform's local through reflection; null when the lookup fails or the getter carries ObsoleteAnnotation.
private fun resolveLifecycleOwnerLocal(): Any? = runCatching {
    val classLoader = u_2::class.java.classLoader
    // A null class loader throws here, and runCatching turns that into null.
    checkNotNull(classLoader)
    val method = classLoader.loadClass(
        "androidx.compose.ui.platform.AndroidCompositionLocals_androidKt"
    ).getMethod("getLocalLifecycleOwner")
    if (method.annotations.any { it is ObsoleteAnnotation }) {
        null
    } else {
        method.invoke(null)
    }
}.getOrNull()
