package app.attribution

class ConsentCheckCoroutine(
    private val source: U8.F_2,
) {

    suspend fun run(): Any? {
        // Forwards to source.m() and returns its result unchanged.
        return source.m()
    }
}
