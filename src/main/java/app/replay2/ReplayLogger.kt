/*
 * Wraps an optional Logger, forwarding calls to it and filtering lazy messages by level; with no
 * delegate every call does nothing. Building an instance registers it as DebugEventLogger.logger,
 * replacing any earlier one.
 */
package app.replay2

import com.amplitude.common.Logger.LogMode
import com.amplitude.common.Logger

class ReplayLogger(
    val delegate: Logger?,
) : Logger {
    init {
        DebugEventLogger.logger = this
    }

    /**
     * With no delegate the mode reads as INFO and writes are dropped.
     */
    override var logMode: LogMode
        get() = delegate?.logMode ?: LogMode.INFO
        set(value) {
            if (delegate != null) {
                delegate.logMode = value
            }
        }
    /**
     * True when the delegate's mode is at or before the requested mode in LogMode order, and
     * always false without a delegate.
     */
    internal fun isLoggable(mode: LogMode): Boolean =
        delegate != null && delegate.logMode <= mode

    /**
     * The lambda runs only when the message will be logged, so costly strings are not built
     * otherwise.
     */
    fun logDebugLazy(message: () -> String) {
        if (delegate != null && isLoggable(LogMode.DEBUG)) {
            delegate.debug(message())
        }
    }

    internal fun logInfoLazy(message: () -> String) {
        if (delegate != null && isLoggable(LogMode.INFO)) {
            delegate.info(message())
        }
    }

    internal fun logWarnLazy(message: () -> String) {
        if (delegate != null && isLoggable(LogMode.WARN)) {
            delegate.warn(message())
        }
    }

    internal fun logErrorLazy(message: () -> String) {
        if (delegate != null && isLoggable(LogMode.ERROR)) {
            delegate.error(message())
        }
    }

    /**
     * Logs the message and then the full stack trace as two separate error entries.
     */
    internal fun logError(throwable: Throwable, message: () -> String) {
        if (delegate != null && isLoggable(LogMode.ERROR)) {
            delegate.error(message())
            delegate.error(throwable.stackTraceToString())
        }
    }

    /**
     * These plain overrides forward without the level check that the lazy variants apply.
     */
    override fun debug(message: String) {
        delegate?.debug(message)
    }

    override fun info(message: String) {
        delegate?.info(message)
    }

    override fun warn(message: String) {
        delegate?.warn(message)
    }

    override fun error(message: String) {
        delegate?.error(message)
    }
}
