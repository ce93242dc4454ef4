package app.navigation

class NavigateLambda(
    val destination: Paywall,
    val kind: Int
) : Function1<Any?, Any?> {
    /**
     * NavLambda 4, 5 and 6 all set the same field to true, so the kinds differ only in which
     * instance accompanies the destination.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                (p1 as f2.L_2).c(destination, NavLambda(5))
                return Unit
            }

            1 -> {
                (p1 as f2.L_2).c(destination, NavLambda(6))
                return Unit
            }

            else -> {
                (p1 as f2.L_2).c(destination, NavLambda(4))
                return Unit
            }
        }
    }
}
