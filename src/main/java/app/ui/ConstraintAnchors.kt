package app.ui

import app.continuation.TaggedHolder

/**
 * Links all four edges of the constrained item to its parent.
 */
object ConstraintAnchors : Function1<i1.a_2, Unit> {
    /**
     * Edges pair as e→d and g→f through X8.V_2.k, and d→c and f→e through TaggedHolder.
     */
    public override fun invoke(p0: i1.a_2): Unit {
        val parent = p0.c
        X8.V_2.k(p0.e, parent.d)
        X8.V_2.k(p0.g, parent.f)
        TaggedHolder.updateAnchorParams(p0.d, parent.c)
        TaggedHolder.updateAnchorParams(p0.f, parent.e)
    }
}
