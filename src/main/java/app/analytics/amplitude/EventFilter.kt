package app.analytics.amplitude

/** Callback that accepts every event for [kind] 1 and rejects any input for [kind] 0. */
class EventFilter : A7.s_2, (Any?) -> Any {
    val kind: Int

    constructor(arity: Int) : super(arity) {
        kind = 0
    }

    constructor(source: A7.J_2) : super(1) {
        kind = 1
    }

    /**
     * Kind 0 never returns: null throws NullPointerException and any other value throws
     * ClassCastException.
     */
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                if (value == null) {
                    throw NullPointerException()
                }
                throw ClassCastException()
            }
            else -> {
                // A value that is not a z0.e_2 throws here instead of being accepted.
                value as z0.e_2
                return true
            }
        }
    }
}
