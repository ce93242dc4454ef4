package app.deeplink

import X8.V_2

object ConstraintSetter : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as i1.a_2
        // Links the element's anchors to the anchors of its parent.
        val parent = scope.c
        // The names do not line up: e and g pair with the parent's d and f, while d and f pair
        // with its c and e.
        V_2.k(scope.e, parent.d)
        V_2.k(scope.g, parent.f)
        b5.c_2.F0(scope.d, parent.c)
        b5.c_2.F0(scope.f, parent.e)
        return Unit
    }
}
