/*
 * Runs one of three callbacks chosen by kind, each calling first as a one-argument function. Kinds
 * 0 and 1 send PaywallEvent.SelectPlan values. Kind 1 then writes false into second as a
 * MutableState, after the event is sent. Kind 5 passes second, cast to InspireStyle, without
 * change. Kinds 2 to 4 and any other value throw IllegalArgumentException.
 */
package app.ui

import androidx.compose.runtime.MutableState
import paywall.PaywallUiState as DeserializedSource
import paywall.PaywallEvent
import pro.renvelio.android.domain.inspire.InspireStyle

public class ReaderTask : Function0<Any?> {
    val kind: Int

    val first: Any?

    val second: Any?

    public constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    public override fun invoke(): Any? {
        when (this.kind) {
            // The event flag is true only when plan 0 is the selected one.
            0 -> {
                (this.first as Function1<Any?, Any?>).invoke(PaywallEvent.SelectPlan(0, (this.second as DeserializedSource).selectedProductIndex == 0))
                return Unit
            }

            1 -> {
                var event: PaywallEvent = PaywallEvent.SelectPlan(0, false)
                (this.first as Function1<Any?, Any?>).invoke(event)
                (this.second as MutableState<Any?>).value = false
                return Unit
            }

            5 -> {
                (this.first as Function1<Any?, Any?>).invoke(this.second as InspireStyle)
                return Unit
            }

            else -> throw IllegalArgumentException("ReaderTask has no kind $kind")
        }
    }

}
