/*
 * Implements a suspend lambda as a state machine, where each call to g builds a fresh instance
 * through k and starts it. The instance creates an A7.G_2 holder with d set to 1. It then
 * repeatedly hands a new B.B_2, built from w, x, the holder and the scope, to d_2.r. Whenever d is
 * zero, it first passes a flow and an E_2 predicate to X8.S_2.j. Fields t, u and v keep the
 * holder, resume label and scope across suspensions.
 */
package q

class F_2(
    @JvmField val w: T.Z_2,
    @JvmField val x: G_2,
    completion: o7.a_2?,
) : q7.j_2(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var t: A7.G_2? = null

    @JvmField
    var u: Int = 0

    @JvmField
    var v: Any? = null

    /**
     * Casts the arguments to U8.z_2 and o7.a_2, so a wrong type throws ClassCastException.
     */
    override fun g(p1: Any?, p2: Any?): Any? {
        // The loop below only ever returns by suspending.
        (k(p1 as U8.z_2, p2 as o7.a_2) as F_2).p(Unit)
        return p7.a_2.COROUTINE_SUSPENDED
    }

    /**
     * Each invocation gets its own instance, so labels and saved state are never shared between
     * runs.
     */
    override fun k(value: Any?, completion: o7.a_2): o7.a_2 {
        val lambda =
            F_2(
                w,
                x,
                completion,
            )
        lambda.v = value

        return lambda
    }

    override fun p(result: Any?): Any? {
        val coroutineSuspended = p7.a_2.COROUTINE_SUSPENDED
        val label = this.u

        val floatRef: A7.G_2
        val scope: U8.z_2
        // Label 1 resumes after d_2.r and goes straight to the loop; labels 0 and 2 first make one
        // d_2.r call below.
        if (label == 1) {
            floatRef = this.t!!
            scope = this.v as U8.z_2
            x9.d_2.F(result)
        } else {
            if (label == 0) {
                x9.d_2.F(result)
                scope = this.v as U8.z_2
                floatRef = A7.G_2()
                floatRef.d = 1.0f
            } else {
                if (label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                floatRef = this.t!!
                scope = this.v as U8.z_2
                x9.d_2.F(result)
            }
            val frameBlock = B.B_2(w, x, floatRef, scope, 4)
            // State is saved and the label set before the call, so a resumption lands in the
            // matching branch.
            this.v = scope
            this.t = floatRef
            this.u = 1
            if (d_2.r(frameBlock, this) == coroutineSuspended) {
                return coroutineSuspended
            }
        }

        var frameBlock: B.B_2
        do {
            // While the value is zero, wait for the flow to match before continuing.
            if (floatRef.d == 0.0f) {
                val flow: N1.u_2 = T.x_2.C(app.replay2.Q_2(7, scope))
                val predicate = E_2(2, null)
                this.v = scope
                this.t = floatRef
                this.u = 2
                if (X8.S_2.j(flow, predicate, this) == coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            frameBlock = B.B_2(w, x, floatRef, scope, 4)
            this.v = scope
            this.t = floatRef
            this.u = 1
        } while (d_2.r(frameBlock, this) != coroutineSuspended)

        return coroutineSuspended
    }
}
