/*
 * Supplies the navigate options used when leaving a paywall. Each kind pops up to that paywall
 * entry inclusively, so the paywall is removed before the next destination is pushed. Kinds differ
 * only in which NavLambda instance sets inclusive.
 */
package app.navigation

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

class NavigateLambda(
    val destination: Paywall,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                (p1 as NavOptionsBuilder).popUpTo(destination, NavLambda(5) as PopUpToBuilder.() -> Unit)
                return Unit
            }

            1 -> {
                (p1 as NavOptionsBuilder).popUpTo(destination, NavLambda(6) as PopUpToBuilder.() -> Unit)
                return Unit
            }

            else -> {
                (p1 as NavOptionsBuilder).popUpTo(destination, NavLambda(4) as PopUpToBuilder.() -> Unit)
                return Unit
            }
        }
    }
}
