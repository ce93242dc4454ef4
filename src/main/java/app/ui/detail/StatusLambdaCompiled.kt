// The first commit's form of code in StatusLambda.kt that StatusLambda.kt now holds otherwise, set apart
// verbatim; out of the build (see README).
package app.ui.detail

import G2.d_2
import G2.e_2
import G2.f_2
import G2.g_2
import G2.h_2
import G2.t_2
import Q.C2_2
import Q.D2_2
import Q.v2_2
import Q0.M
import T.x_2
import com.google.android.gms.internal.measurement.B1_2
import com.google.android.gms.internal.measurement.D1_2
import x.c0_2
import z7.l_2

/** Composable content lambdas around [content]; [branch] selects which one runs. */
class StatusLambda(
    @JvmField val content: b0.b_2,
    @JvmField val branch: Int,
) : l_2 {
    /**
     * Each branch casts p1 and p2 to its own types and returns Unit. content is called directly in
     * branch 0 and passed as an argument to v2_2.a in the other two.
     */
    override fun f(p1: Any?, p2: Any?, p3: Any?): Any {
        when (branch) {
            0 -> {
                val item = p1 as t_2
                val composer = p2 as T.l_2
                var intValue = (p3 as Number).toInt()
                val composerImpl = composer as T.q_2
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (composerImpl.f(item)) 4 else 2)
                }
                // Bits 1 and 4 set with bit 0 clear allow the skip. The bits in mask 6 were filled
                // just above.
                if ((intValue and 0x13) == 18 && composerImpl.z()) {
                    composerImpl.Q()
                } else {
                    // The value read through x_2.m from item.b.J is cast to h_2 first, so anything
                    // outside h_2 throws ClassCastException before the state checks.
                    val value = x_2.m(item.b.J, composer).value as h_2
                    // On the f_2 path, V(-716122823) is opened after the content and left for the
                    // shared close below.
                    if (value is f_2) {
                        // Only the f_2 state passes value on to content.j; every other state
                        // leaves content uncalled in this branch.
                        composerImpl.V(1362361406)
                        // Only bits 1 to 3 of the flags are forwarded. For example, 0x16 becomes
                        // 0x6.
                        content.j(item, value, composerImpl, intValue and 0xe)
                        composerImpl.p(false)
                        composerImpl.V(-716122823)
                    } else {
                        // g_2 and e_2 each open and close an empty group under their own key, then
                        // go on to the same default call as d_2.
                        if (value is g_2) {
                            composerImpl.V(-716355943)
                            composerImpl.p(false)
                        } else if (value is e_2) {
                            composerImpl.V(-716268647)
                            composerImpl.p(false)
                        } else if (value !is d_2) {
                            // Any other h_2 subtype reaches this throw of l7.o_2 built with 0, so
                            // nothing below runs for it.
                            throw l7.o_2(0)
                        }
                        // Every other state falls back to the default content
                        composerImpl.V(1362371686)
                        // D1_2.i gets the item and the same masked flags that content.j would get;
                        // for example, 0x14 is passed as 0x4.
                        D1_2.i(item, null, null, null, null, 0.0f, false, composerImpl, intValue and 0xe)
                    }
                    // Closes whichever group was opened last: -716122823 on the f_2 path,
                    // 1362371686 on every other path.
                    composerImpl.p(false)
                }
                return Unit
            }
            // This case has no flag test, so its body runs on every call and never reaches Q().
            1 -> {
                val scope = p1 as p.q_2
                val composer = p2 as T.l_2
                (p3 as Number).toInt()
                // B1_2.c is called before Z(), so it falls outside the span from Z() to p(true)
                // that holds the content.
                B1_2.c(null, 0.0f, 0L, composer, 0, 7)
                val modifier = androidx.compose.foundation.layout.a_2.k(f0.n_2.b, 16)
                    .c(androidx.compose.foundation.layout.c_2.a)
                val measurePolicy = x.p_2.d(f0.d_2.d, false)
                // Here the hash comes from x_2.s(composer) rather than from a field, yet it is
                // compared with K() and written the same way below.
                val keyHash = x_2.s(composer)
                val composerImpl = composer as T.q_2
                val localMap = composerImpl.l()
                val materialized = f0.a_2.d(composer, modifier)
                val factory = F0.h_2.b
                composerImpl.Z()
                if (composerImpl.S) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.j0()
                }
                x_2.B(composer, measurePolicy, F0.h_2.e)
                x_2.B(composer, localMap, F0.h_2.d)
                val setHash = F0.h_2.f
                if (composerImpl.S || composerImpl.K() != keyHash) {
                    ma.h_2.n(keyHash, composerImpl, keyHash, setHash)
                }
                x_2.B(composer, materialized, F0.h_2.c)
                // The content is drawn inside the padded box emitted just above.
                v2_2.a((composerImpl.j(D2_2.a) as C2_2).k, content, composer, 0)
                // p(true) comes after v2_2.a, so the content call sits between Z() and this close.
                composerImpl.p(true)
                return Unit
            }
            else -> {
                val scope = p1 as c0_2
                val composer = p2 as T.l_2
                val intValue = (p3 as Number).toInt()
                val composerImpl = composer as T.q_2
                // Only mask 0x11 is tested here. For example, 16 passes and 17 fails.
                if ((intValue and 0x11) == 16 && composerImpl.z()) {
                    composerImpl.Q()
                } else {
                    // Two groups are opened and closed back to back with nothing inside them
                    // before v2_2.a runs, so both exist on every call that is not skipped.
                    composerImpl.V(944659836)
                    composerImpl.p(false)
                    composerImpl.V(944660474)
                    composerImpl.p(false)
                    // M.a is applied to the h field of the C2_2 read through j(D2_2.a), with
                    // U0.j_2.t in its fourth slot. v2_2.a then gets that result and content.
                    v2_2.a(
                        M.a(
                            (composerImpl.j(D2_2.a) as C2_2).h,
                            0L,
                            0L,
                            U0.j_2.t,
                            null,
                            0L,
                            0L,
                            null,
                            16777211
                        ),
                        content,
                        composerImpl,
                        0
                    )
                }
                return Unit
            }
        }
    }
}
