package app.ui

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links all four edges of the constrained item to its parent.
 */
object ConstraintAnchors : Function1<ConstrainScope, Unit> {
    /**
     * Top and bottom link to the parent's top and bottom, start and end to its start and end.
     */
    public override fun invoke(p0: ConstrainScope): Unit {
        val parent = p0.parent
        p0.top.linkTo(parent.top)
        p0.bottom.linkTo(parent.bottom)
        p0.start.linkTo(parent.start)
        p0.end.linkTo(parent.end)
    }
}
