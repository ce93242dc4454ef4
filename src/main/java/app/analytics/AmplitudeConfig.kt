/*
 * Holds two mutable client settings whose defaults stay in place until a setting block changes
 * them.
 */
package app.analytics

/**
 * Minimal version, written so that ActionLambda (kind 19) compiles: the Amplitude settings that
 * setting block fills, the flush interval (Amplitude's own default is 30 s) and whether the
 * client logs. AnalyticsTracker hands them to the Amplitude client it builds.
 */
class AmplitudeConfig {
    var flushIntervalMillis: Int = 30000

    var enableLogging: Boolean = false
}
