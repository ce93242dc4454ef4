/*
 * Each constant's value is its own name in lowercase, the string remote config carries.
 */
package app.remodel2

/**
 * How a photo is generated, from remote config "android_ab_transform_image" by [value]:
 * HOME_DESIGNS_AI (the default) sends it to the generation API, HOME_DESIGNS to the redesign
 * upload with progress.
 */
enum class ImageTransformMode(val value: String) {
    HOME_DESIGNS_AI("home_designs_ai"),
    HOME_DESIGNS("home_designs"),
}
