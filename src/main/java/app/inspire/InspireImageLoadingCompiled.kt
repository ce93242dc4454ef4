// The first commit's form of code in InspireImageLoading.kt that InspireImageLoading.kt now holds otherwise, set apart
// verbatim; out of the build (see README).
package app.inspire

import G2.f_2
import G2.t_2
import T.l_2
import T.q_2
import f0.n_2
import x.p_2
import z7.m_2

    override fun j(scope: Any?, state: Any?, composer: Any?, changed: Any?): Any {
        scope as t_2
        state as f_2
        composer as l_2
        val flags = (changed as Number).toInt()
        // Nothing changed and the composer can skip: jump to the end of the group.
        if ((flags and 0x81) == 128 && (composer as q_2).z()) {
            (composer as q_2).Q()
        } else {
            p_2.a(f0.a_2.b(n_2.b, O9.a_2.d), composer, 0)
        }
        return Unit

