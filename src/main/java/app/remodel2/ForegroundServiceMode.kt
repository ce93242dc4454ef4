/*
 * Each constant keeps a lowercase remote-config string in value, separate from its uppercase
 * constant name.
 */
package app.remodel2

/**
 * How a generation runs, from remote config "android_ab_foreground_service" by [value]: STANDARD
 * (the default) in the generation screen's view model, FOREGROUND_SERVICE in
 * GenerationForegroundService.
 */
enum class ForegroundServiceMode(val value: String) {
    STANDARD("standard"),
    FOREGROUND_SERVICE("foreground_service"),
}
