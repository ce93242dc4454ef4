package app.attribution

class DeviceInfoCoroutine(
    private val source: U8.E_2,
) {

    suspend fun run(): Any? {
        // Forwards to source.x() and returns its result unchanged.
        return source.x()
    }
}
