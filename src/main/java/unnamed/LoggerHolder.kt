/*
 * Holds one Amplitude common Logger, exposed as the logger property.
 */
package unnamed

class LoggerHolder(val logger: com.amplitude.common.Logger)
