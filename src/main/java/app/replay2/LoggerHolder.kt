/*
 * Pairs a ReplayLogger with one companion-level Gson instance shared by all holders.
 */
package app.replay2

class LoggerHolder(val logger: ReplayLogger) {

    companion object {
        val sharedState = com.google.gson.Gson()
    }

}
