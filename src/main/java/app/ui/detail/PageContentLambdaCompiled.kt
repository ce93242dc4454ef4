// The first commit's form of code in PageContentLambda.kt that PageContentLambda.kt now holds otherwise, set apart
// verbatim; out of the build (see README).
package app.ui.detail

import G2.j_2
import G2.p_2
import G2.t_2
import H7.H_2
import Q.l0_2
import Q.n2_2
import Q.v2_2
import Q0.M
import T.W0_2
import T.Z_2
import T.x_2
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import layouts.ScreenLayout
import screens.ScreenModel
import transform.ZoomTransform
import x.V_2
import x.c0_2
import z0.A_2
import z7.l_2
import zoom.ZoomGestureHandler
import zoom.ZoomedImage

/** Composable content lambdas; [branch] selects which one runs. */
class PageContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val branch: Int,
) : l_2 {
    /**
     * Each branch casts p1 to p3 and the five fields to its own types, so an instance only works
     * with the branch it was built for, and a mismatch throws ClassCastException. Every branch
     * returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun f(p1: Any?, p2: Any?, p3: Any?): Any {
        // Values other than 0, 1 and 2, negatives included, all run the last case.
        when (branch) {
            0 -> {
                val scope = p1 as x.u_2
                val composer = p2 as T.l_2
                // p3 must be a Number. Its Int value is a flag word that the tests below read bit
                // by bit, and it is a var because the fill may change it.
                var intValue = (p3 as Number).toInt()
                val composerImpl = composer as T.q_2
                // When bits in mask 6 are zero, they are filled with 4 if f(scope) is true and 2
                // otherwise, so the test below always sees one of the two.
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (composerImpl.f(scope)) 4 else 2)
                }
                // Passes only when bits 1 and 4 are set and bit 0 is clear. An incoming 16 becomes
                // 18 when f(scope) is false and passes, or 20 when it is true, and 20 and 0x13 is
                // 16, so the body runs.
                if ((intValue and 0x13) == 18 && composerImpl.z()) {
                    composerImpl.Q()
                } else {
                    (first as p_2).g(scope.b)
                    // Before this, g on first is called with scope.b. The t_2 built here from the
                    // scope and the third to fifth fields then goes to second's f, with the
                    // composer and 0 as its flags.
                    val item = t_2(
                        scope,
                        third as j_2,
                        fourth as f0.e_2,
                        fifth as D0.j_2
                    )
                    (second as b0.b_2).f(item, composer, 0)
                }
                return Unit
            }
            1 -> {
                // Branches 1 and 2 both take a V_2 as p1 and pass it to a_2.j with a base
                // modifier: f0.n_2.b here, and the fill element in branch 2.
                val paddingValue = p1 as V_2
                val composer = p2 as T.l_2
                var intValue = (p3 as Number).toInt()
                val composerImpl = composer as T.q_2
                // Same fill and test as branch 0, here keyed on the padding value.
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (composerImpl.f(paddingValue)) 4 else 2)
                }
                if ((intValue and 0x13) == 18 && composerImpl.z()) {
                    composerImpl.Q()
                } else {
                    // Only n2_2.a is called. Its content is the b0.g_2.d result around a
                    // ScreenLayout made from all five fields, so here first is a ScreenModel,
                    // second a one-argument function, and fourth and fifth are both W0_2.
                    n2_2.a(
                        androidx.compose.foundation.layout.a_2.j(
                            f0.n_2.b,
                            paddingValue
                        ), null, 0L, 0L, 0.0f, 0.0f,
                        b0.g_2.d(
                            68718430,
                            ScreenLayout(
                                first as ScreenModel,
                                second as Function1<Any?, Unit>,
                                third as Z_2,
                                fourth as W0_2,
                                fifth as W0_2
                            ),
                            composer
                        ),
                        composer, 12582912, 126
                    )
                }
                return Unit
            }
            2 -> {
                val paddingValue = p1 as V_2
                val composer = p2 as T.l_2
                var intValue = (p3 as Number).toInt()
                val composerImpl = composer as T.q_2
                // Branch 2 repeats branch 1's fill and test on its V_2 before building anything.
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (composerImpl.f(paddingValue)) 4 else 2)
                }
                if ((intValue and 0x13) == 18 && composerImpl.z()) {
                    composerImpl.Q()
                } else {
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                    val padded = androidx.compose.foundation.layout.a_2.j(fill, paddingValue)
                    // Each remembered value sits between its own V(key) and p(false), and the
                    // three keys differ.
                    composerImpl.V(-2059487276)
                    // All three slots follow one pattern: the value from K() is compared by
                    // identity with T.k_2.a, and only on a match is a new object built and given
                    // to g0. Otherwise the object already held is reused as is.
                    var firstHandler = composerImpl.K()
                    val empty = T.k_2.a
                    // The four casts run on every call, even when all three slots already hold
                    // objects, so a wrong field type fails here either way.
                    val secondState = second as Z_2
                    val firstState = first as Z_2
                    val fourthState = fourth as Z_2
                    val thirdState = third as Z_2
                    // Handlers and the layer transform are remembered across recompositions
                    if (firstHandler === empty) {
                        // This is built only while the slot holds the marker, so the handler keeps
                        // the four states it was first given.
                        firstHandler = ZoomGestureHandler(firstState, secondState, thirdState, fourthState, 0)
                        composerImpl.g0(firstHandler)
                    }
                    composerImpl.p(false)
                    val withFirstInput = A_2.a(padded, Unit, firstHandler as PointerInputEventHandler)
                    composerImpl.V(-2059439368)
                    var secondHandler = composerImpl.K()
                    if (secondHandler === empty) {
                        // The same four states go in a different order and with flag 1. Swapping
                        // the order changes what this handler receives.
                        secondHandler = ZoomGestureHandler(firstState, fourthState, secondState, thirdState, 1)
                        composerImpl.g0(secondHandler)
                    }
                    composerImpl.p(false)
                    // The second handler wraps the first, and the layer transform is chained after
                    // both.
                    val withSecondInput = A_2.a(withFirstInput, Unit, secondHandler as PointerInputEventHandler)
                    composerImpl.V(-2059424498)
                    var layerBlock = composerImpl.K()
                    if (layerBlock === empty) {
                        // The layer gets only first, second and third; fourth reaches the two
                        // handlers alone.
                        layerBlock = ZoomTransform(firstState, secondState, thirdState)
                        composerImpl.g0(layerBlock)
                    }
                    composerImpl.p(false)
                    val transformed = androidx.compose.ui.graphics.a_2.a(
                        withSecondInput,
                        layerBlock as Function1<Any?, Unit>
                    )
                    // From here to p(true) the same sequence runs as in StatusLambda branch 1:
                    // Z(), the S choice, then the measure policy, the locals, the hash and the
                    // materialized modifier, each passed with its own F0.h_2 value.
                    val measurePolicy = x.p_2.d(f0.d_2.d, false)
                    // The hash here comes from T_3's hashCode. It and the locals from l() are both
                    // taken before Z().
                    val hashCode = composerImpl.T_3.hashCode()
                    val localMap = composerImpl.l()
                    // f0.a_2.d takes the whole transformed chain, so padding, both handlers and
                    // the layer all reach the node through this one value.
                    val materialized = f0.a_2.d(composerImpl, transformed)
                    val factory = F0.h_2.b
                    // S picks the path. With S set, factory is passed to k; otherwise j0() is
                    // called and factory goes unused.
                    composerImpl.Z()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.j0()
                    }
                    x_2.B(composerImpl, measurePolicy, F0.h_2.e)
                    x_2.B(composerImpl, localMap, F0.h_2.d)
                    val setHash = F0.h_2.f
                    // The hash is written when S is set or when the stored value differs, so an
                    // unchanged hash is not written again.
                    if (composerImpl.S || composerImpl.K() != hashCode) {
                        ma.h_2.n(hashCode, composerImpl, hashCode, setHash)
                    }
                    x_2.B(composerImpl, materialized, F0.h_2.c)
                    // This uses the bare fill element, not the padded chain, because padding,
                    // gestures and the transform are already applied through transformed.
                    a.a_2.b(
                        (fifth as ZoomedImage).model,
                        "Zoomed image",
                        fill,
                        D0.i.d,
                        composerImpl,
                        1573296,
                        1976
                    )
                    // The image call above falls between Z() and this p(true). fifth must be a
                    // ZoomedImage, since only its model is read, and the description is fixed
                    // English text rather than a string resource.
                    composerImpl.p(true)
                }
                return Unit
            }
            else -> {
                val scope = p1 as c0_2
                val composer = p2 as T.l_2
                val intValue = (p3 as Number).toInt()
                val composerImpl = composer as T.q_2
                // Only mask 0x11 is checked here, with no per-parameter fill. For example, 16 and
                // 18 pass and 17 fails.
                if ((intValue and 0x11) == 16 && composerImpl.z()) {
                    composerImpl.Q()
                } else {
                    composerImpl.V(93597634)
                    // A null resId skips both the icon and the 8-unit spacer after it. The V/p
                    // pair around them still runs, so the group exists either way.
                    val resId = first as Int?
                    if (resId != null) {
                        // H_2.K is called with the Int id, 0 and the composer, and its result
                        // becomes l0_2.a's first argument. second and third go in cast to String?
                        // and f0.q_2.
                        l0_2.a(
                            H_2.K(resId, 0, composerImpl),
                            second as String?,
                            third as f0.q_2,
                            0L,
                            composerImpl,
                            0,
                            8
                        )
                        x.c_2.b(composerImpl, androidx.compose.foundation.layout.c_2.k(f0.n_2.b, 8))
                    }
                    composerImpl.p(false)
                    // This text call runs on every path, a null id included. fourth must be a
                    // non-null String, since a null would fail the cast, and fifth must be an M.
                    v2_2.b(
                        fourth as String, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        fifth as M, composerImpl, 0, 0, 65534
                    )
                }
                return Unit
            }
        }
    }
}
