package app.replay2

class LoggerHolder(val logger: ReplayLogger) {

    /**
     * A single instance is shared by every holder in the process.
     */
    companion object {
        val sharedState = g6.l_2()
    }

}
