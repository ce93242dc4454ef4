package app.analytics.amplitude

import androidx.compose.ui.input.pointer.PointerEvent
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/** Callback that accepts every event for [kind] 1 and rejects any input for [kind] 0. */
class EventFilter : Lambda<Any>, (Any?) -> Any {
    val kind: Int

    constructor(arity: Int) : super(arity) {
        kind = 0
    }

    constructor(source: Ref.ObjectRef<*>) : super(1) {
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
                // A value that is not a PointerEvent throws here instead of being accepted.
                value as PointerEvent
                return true
            }
        }
    }
}
