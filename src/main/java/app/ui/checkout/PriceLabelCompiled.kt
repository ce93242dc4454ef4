// The first commit's form of code in PriceLabel.kt that PriceLabel.kt now holds otherwise, set apart
// verbatim; out of the build (see README).
package app.ui.checkout

import Q.C2_2
import Q.D2_2
import Q.O
import Q.Q_2
import Q.v2_2
import T.l_2
import T.q_2
import T.x_2

) : Function2<l_2, Int, Unit> {
    override fun invoke(composer: l_2, i: Int) {
        // Only the low two bits of i are tested. The value 2 together with z() skips building both
        // texts.
        if ((i and 3) == 2 && (composer as q_2).z()) {
            (composer as q_2).Q()
        } else {
            val arrangement = x.k_2.e
            val alignment = f0.d_2.D
            val modifier = f0.n_2.b
            val measurePolicy = x.v_2.a(arrangement, alignment, composer, 54)
            val compositeKeyHash = x_2.s(composer)
            val composerImpl = composer as q_2
            val localMap = composerImpl.l()
            val materialized = f0.a_2.d(composer, modifier)
            val constructor = F0.h_2.b
            composerImpl.Z()
            if (composerImpl.S) {
                composerImpl.k(constructor)
            } else {
                composerImpl.j0()
            }
            x_2.B(composer, measurePolicy, F0.h_2.e)
            x_2.B(composer, localMap, F0.h_2.d)
            val setCompositeKeyHash = F0.h_2.f
            if (composerImpl.S || composerImpl.K() != compositeKeyHash) {
                ma.h_2.n(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            x_2.B(composer, materialized, F0.h_2.c)

            // from Q_2.a and a style from D2_2.a.
            v2_2.b(priceText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            val offerText = J4.b_2.L(composer, 2131624223)
            val textStyle = (composerImpl.j(D2_2.a) as C2_2).k
            v2_2.b(

                null,
                (composerImpl.j(Q_2.a) as O).s,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composer,
                0,
                0,
                65530,

