/*
 * Picks A/B variants from remote config strings. Each fetch reads one key and matches it against
 * the enum entries' value. A blank or unmatched string falls back to a default, so "xyz" yields
 * HOME_DESIGNS_AI or STANDARD.
 */
package app.remodel2

import com.google.android.gms.internal.measurement.c_2

class GetGenerationTypeUseCase(
    val remoteConfig: c_2,
    // Shared by several callers; the value does not change behaviour.
    @Suppress("UNUSED_PARAMETER") variant: Int,
) {
    fun fetchImageTransformMode(): ImageTransformMode {
        val mode = remoteConfig.r("android_ab_transform_image")
        if (mode.isBlank()) return ImageTransformMode.HOME_DESIGNS_AI
        return ImageTransformMode.entries.firstOrNull { it.value == mode } ?: ImageTransformMode.HOME_DESIGNS_AI
    }

    fun fetchForegroundServiceMode(): ForegroundServiceMode {
        val mode = remoteConfig.r("android_ab_foreground_service")
        if (mode.isBlank()) return ForegroundServiceMode.STANDARD
        return ForegroundServiceMode.entries.firstOrNull { it.value == mode }
            ?: ForegroundServiceMode.STANDARD
    }
}
