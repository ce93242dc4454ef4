/*
 * Three fixed values, carried in LaunchResult.attributionSource.
 */
package attribution

/** Where an install came from, as the launch configuration works it out from attribution. */
enum class MediaSource {
    ORGANIC,
    GOOGLE,
    FACEBOOK_ADS
}
