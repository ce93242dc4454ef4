// The first commit's form of code in PaywallContent.kt that PaywallContent.kt now holds otherwise, set apart
// verbatim; out of the build (see README).
package paywall

import Q.C2_2
import Q.D2_2
import Q.v2_2
import T.X0_2
import T.m0_2
import app.ui.compose.ComposeHelpers
import theme.AppColors
import theme.ColorSchemeKey
import ui.UiHelpers
import util.Strings

            val composer = p1 as T.l_2
            // Only the low two bits of the changed-flags are tested. When they equal 2 and z()
            // returns true, the body is skipped and only Q() runs; flags ending in 0, 1 or 3
            // always take the full path, whatever z() would return.
            if (((p2 as Number).toInt() and 3) == 2 && (composer as T.q_2).z()) {
                (composer as T.q_2).Q()
            } else {
                val modifier = f0.n_2.b
                // Every variant that builds a layout runs these steps in this same order. Only the
                // else branch, renderSecondaryOffer and renderLifetimeOffer pass x.k_2.e, f0.d_2.D
                // and 54 here instead of x.k_2.c, f0.d_2.B and 0.
                val measurePolicy = x.v_2.a(x.k_2.c, f0.d_2.B, composer, 0)
                val compositeKey = T.x_2.s(composer)
                val impl = composer as T.q_2
                val localMap: m0_2 = impl.l()
                val materialized = f0.a_2.d(composer, modifier)
                val factory = F0.h_2.b
                impl.Z()
                if (impl.S) impl.k(factory) else impl.j0()
                T.x_2.B(composer, measurePolicy, F0.h_2.e)
                T.x_2.B(composer, localMap, F0.h_2.d)
                val setHash = F0.h_2.f
                // When S is false and K() still equals the compositeKey read above, the helper is
                // skipped, so it runs only when S is set or the key has changed.
                if (impl.S || impl.K() != compositeKey) {
                    ComposeHelpers.setGroupAndContent(compositeKey, impl, compositeKey, setHash)
                }
                T.x_2.B(composer, materialized, F0.h_2.c)

                    // Each branch opens with V and a constant of its own and ends with p(false);
                    // keep that pairing when moving calls between branches. The closing p(true)
                    // comes only after the chosen branch has made its own p(false).
                    impl.V(2021897676)
                    v2_2.b(UiHelpers.stringResourceById(composer, 2131624508), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    impl.p(false)

                    // result is drawn with style k and the .s value from Q.O, unlike the plain
                    // title above it.
                    val strikeText = UiHelpers.stringResourceFormatted(2131624239, arrayOf<Any?>(listPrice), composer)
                    val style: Q0.M = (impl.j(D2_2.a) as C2_2).k
                    v2_2.b(strikeText, null, (impl.j(Q.Q_2.a) as Q.O).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                    impl.p(false)

            val composer = p1 as T.l_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as T.q_2).z()) {
                (composer as T.q_2).Q()
            } else {
                val modifier = f0.n_2.b
                val measurePolicy = x.v_2.a(x.k_2.c, f0.d_2.B, composer, 0)
                val compositeKey = T.x_2.s(composer)
                val impl = composer as T.q_2
                val localMap: m0_2 = impl.l()
                val materialized = f0.a_2.d(composer, modifier)
                val factory = F0.h_2.b
                impl.Z()
                if (impl.S) impl.k(factory) else impl.j0()
                T.x_2.B(composer, measurePolicy, F0.h_2.e)
                T.x_2.B(composer, localMap, F0.h_2.d)
                val setHash = F0.h_2.f
                if (impl.S || impl.K() != compositeKey) {
                    ComposeHelpers.setGroupAndContent(compositeKey, impl, compositeKey, setHash)
                }
                T.x_2.B(composer, materialized, F0.h_2.c)

                    v2_2.b(subText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    val label = UiHelpers.stringResourceById(composer, 2131624222)
                    val style: Q0.M = (impl.j(D2_2.a) as C2_2).k
                    v2_2.b(label, null, (impl.j(Q.Q_2.a) as Q.O).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                    impl.p(false)

            val composer = p1 as T.l_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as T.q_2).z()) {
                (composer as T.q_2).Q()
            } else {
                val modifier = f0.n_2.b
                val measurePolicy = x.v_2.a(x.k_2.c, f0.d_2.B, composer, 0)
                val compositeKey = T.x_2.s(composer)
                val impl = composer as T.q_2
                val localMap: m0_2 = impl.l()
                val materialized = f0.a_2.d(composer, modifier)
                val factory = F0.h_2.b
                impl.Z()
                if (impl.S) impl.k(factory) else impl.j0()
                T.x_2.B(composer, measurePolicy, F0.h_2.e)
                T.x_2.B(composer, localMap, F0.h_2.d)
                val setHash = F0.h_2.f
                if (impl.S || impl.K() != compositeKey) {
                    ComposeHelpers.setGroupAndContent(compositeKey, impl, compositeKey, setHash)
                }
                T.x_2.B(composer, materialized, F0.h_2.c)

            val composer = p1 as T.l_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as T.q_2).z()) {
                (composer as T.q_2).Q()
            } else {
                val modifier = f0.n_2.b
                val measurePolicy = x.v_2.a(x.k_2.c, f0.d_2.B, composer, 0)
                val compositeKey = T.x_2.s(composer)
                val impl = composer as T.q_2
                val localMap: m0_2 = impl.l()
                val materialized = f0.a_2.d(composer, modifier)
                val factory = F0.h_2.b
                impl.Z()
                if (impl.S) impl.k(factory) else impl.j0()
                T.x_2.B(composer, measurePolicy, F0.h_2.e)
                T.x_2.B(composer, localMap, F0.h_2.d)
                val setHash = F0.h_2.f
                if (impl.S || impl.K() != compositeKey) {
                    ComposeHelpers.setGroupAndContent(compositeKey, impl, compositeKey, setHash)
                }
                T.x_2.B(composer, materialized, F0.h_2.c)

                    v2_2.b(subText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    val label = UiHelpers.stringResourceById(composer, 2131624222)
                    val style: Q0.M = (impl.j(D2_2.a) as C2_2).k
                    v2_2.b(label, null, (impl.j(Q.Q_2.a) as Q.O).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                    impl.p(false)

            val composer = p1 as T.l_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as T.q_2).z()) {
                (composer as T.q_2).Q()
            } else {
                val modifier = f0.n_2.b
                val measurePolicy = x.v_2.a(x.k_2.c, f0.d_2.B, composer, 0)
                val compositeKey = T.x_2.s(composer)
                val impl = composer as T.q_2
                val localMap: m0_2 = impl.l()
                val materialized = f0.a_2.d(composer, modifier)
                val factory = F0.h_2.b
                impl.Z()
                if (impl.S) impl.k(factory) else impl.j0()
                T.x_2.B(composer, measurePolicy, F0.h_2.e)
                T.x_2.B(composer, localMap, F0.h_2.d)
                val setHash = F0.h_2.f
                if (impl.S || impl.K() != compositeKey) {
                    ComposeHelpers.setGroupAndContent(compositeKey, impl, compositeKey, setHash)
                }
                T.x_2.B(composer, materialized, F0.h_2.c)

                    // colors.subtitle instead of the .s value used in variants 0 to 3.
                    impl.V(-155135748)
                    val colors = impl.j(ColorSchemeKey.localColors) as AppColors
                    impl.p(false)
                    v2_2.b(strikeText, null, colors.subtitle, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                    impl.p(false)

            val composer = p1 as T.l_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as T.q_2).z()) {
                (composer as T.q_2).Q()
            } else {
                val modifier = f0.n_2.b
                val measurePolicy = x.v_2.a(x.k_2.c, f0.d_2.B, composer, 0)
                val compositeKey = T.x_2.s(composer)
                val impl = composer as T.q_2
                val localMap: m0_2 = impl.l()
                val materialized = f0.a_2.d(composer, modifier)
                val factory = F0.h_2.b
                impl.Z()
                if (impl.S) impl.k(factory) else impl.j0()
                T.x_2.B(composer, measurePolicy, F0.h_2.e)
                T.x_2.B(composer, localMap, F0.h_2.d)
                val setHash = F0.h_2.f
                if (impl.S || impl.K() != compositeKey) {
                    ComposeHelpers.setGroupAndContent(compositeKey, impl, compositeKey, setHash)
                }
                T.x_2.B(composer, materialized, F0.h_2.c)

                    v2_2.b(subText, null, (impl.j(Q.Q_2.a) as Q.O).v, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                    val label = UiHelpers.stringResourceById(composer, 2131624222)
                    val style: Q0.M = (impl.j(D2_2.a) as C2_2).k
                    impl.V(-155135748)
                    val colors = impl.j(ColorSchemeKey.localColors) as AppColors
                    impl.p(false)
                    v2_2.b(label, null, colors.subtitle, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                    impl.p(false)

            val composer = p1 as T.l_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as T.q_2).z()) {
                (composer as T.q_2).Q()
            } else {
                val modifier = f0.n_2.b
                val measurePolicy = x.v_2.a(x.k_2.c, f0.d_2.B, composer, 0)
                val compositeKey = T.x_2.s(composer)
                val impl = composer as T.q_2
                val localMap: m0_2 = impl.l()
                val materialized = f0.a_2.d(composer, modifier)
                val factory = F0.h_2.b
                impl.Z()
                if (impl.S) impl.k(factory) else impl.j0()
                T.x_2.B(composer, measurePolicy, F0.h_2.e)
                T.x_2.B(composer, localMap, F0.h_2.d)
                val setHash = F0.h_2.f
                if (impl.S || impl.K() != compositeKey) {
                    ComposeHelpers.setGroupAndContent(compositeKey, impl, compositeKey, setHash)
                }
                T.x_2.B(composer, materialized, F0.h_2.c)

                    val strikeText = UiHelpers.stringResourceFormatted(2131624238, arrayOf<Any?>(listPrice), composer)
                    val style: Q0.M = (impl.j(D2_2.a) as C2_2).k
                    impl.V(-155135748)
                    val colors = impl.j(ColorSchemeKey.localColors) as AppColors
                    impl.p(false)
                    v2_2.b(strikeText, null, colors.subtitle, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                    impl.p(false)

            val composer = p1 as T.l_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as T.q_2).z()) {
                (composer as T.q_2).Q()
            } else {
                val modifier = f0.n_2.b
                val measurePolicy = x.v_2.a(x.k_2.c, f0.d_2.B, composer, 0)
                val compositeKey = T.x_2.s(composer)
                val impl = composer as T.q_2
                val localMap: m0_2 = impl.l()
                val materialized = f0.a_2.d(composer, modifier)
                val factory = F0.h_2.b
                impl.Z()
                if (impl.S) impl.k(factory) else impl.j0()
                T.x_2.B(composer, measurePolicy, F0.h_2.e)
                T.x_2.B(composer, localMap, F0.h_2.d)
                val setHash = F0.h_2.f
                if (impl.S || impl.K() != compositeKey) {
                    ComposeHelpers.setGroupAndContent(compositeKey, impl, compositeKey, setHash)
                }
                T.x_2.B(composer, materialized, F0.h_2.c)

                    v2_2.b(subText, null, (impl.j(Q.Q_2.a) as Q.O).v, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                    val label = UiHelpers.stringResourceById(composer, 2131624222)
                    val style: Q0.M = (impl.j(D2_2.a) as C2_2).k
                    impl.V(-155135748)
                    val colors = impl.j(ColorSchemeKey.localColors) as AppColors
                    impl.p(false)
                    v2_2.b(label, null, colors.subtitle, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                    impl.p(false)

        9 -> renderPrimaryOffer(p1, p2)
        10 -> renderSecondaryOffer(p1, p2)
        11 -> renderTrialNote(p1, p2)
        12 -> renderLifetimeOffer(p1, p2)
        13 -> renderAnnualOffer(p1, p2)

            val composer = p1 as T.l_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as T.q_2).z()) {
                (composer as T.q_2).Q()
            } else {
                val arrangement: x.e_2 = x.k_2.e
                val alignment: f0.g_2 = f0.d_2.D
                val modifier = f0.n_2.b
                val measurePolicy = x.v_2.a(arrangement, alignment, composer, 54)
                val compositeKey = T.x_2.s(composer)
                val impl = composer as T.q_2
                val localMap: m0_2 = impl.l()
                val materialized = f0.a_2.d(composer, modifier)
                val factory = F0.h_2.b
                impl.Z()
                if (impl.S) impl.k(factory) else impl.j0()
                T.x_2.B(composer, measurePolicy, F0.h_2.e)
                T.x_2.B(composer, localMap, F0.h_2.d)
                val setHash = F0.h_2.f
                if (impl.S || impl.K() != compositeKey) {
                    ComposeHelpers.setGroupAndContent(compositeKey, impl, compositeKey, setHash)
                }
                T.x_2.B(composer, materialized, F0.h_2.c)

                    v2_2.b(listPrice, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    val label = UiHelpers.stringResourceById(composer, 2131624224)
                    val style: Q0.M = (impl.j(D2_2.a) as C2_2).k
                    v2_2.b(label, null, (impl.j(Q.Q_2.a) as Q.O).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                    impl.p(false)

                    v2_2.b(priceText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    val label2 = UiHelpers.stringResourceById(composer, 2131624223)
                    val style: Q0.M = (impl.j(D2_2.a) as C2_2).k
                    v2_2.b(label2, null, (impl.j(Q.Q_2.a) as Q.O).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                    impl.p(false)

    private fun renderPrimaryOffer(p1: Any?, p2: Any?): Any? {
        val composer = p1 as T.l_2
        if (((p2 as Number).toInt() and 3) == 2 && (composer as T.q_2).z()) {
            (composer as T.q_2).Q()
        } else {
            val modifier = f0.n_2.b
            val measurePolicy = x.v_2.a(x.k_2.c, f0.d_2.B, composer, 0)
            val compositeKey = T.x_2.s(composer)
            val impl = composer as T.q_2
            val localMap: m0_2 = impl.l()
            val materialized = f0.a_2.d(composer, modifier)
            val factory = F0.h_2.b
            impl.Z()
            if (impl.S) impl.k(factory) else impl.j0()
            T.x_2.B(composer, measurePolicy, F0.h_2.e)
            T.x_2.B(composer, localMap, F0.h_2.d)
            val setHash = F0.h_2.f
            if (impl.S || impl.K() != compositeKey) {
                ComposeHelpers.setGroupAndContent(compositeKey, impl, compositeKey, setHash)
            }
            T.x_2.B(composer, materialized, F0.h_2.c)

    private fun renderSecondaryOffer(p1: Any?, p2: Any?): Any? {
        val composer = p1 as T.l_2
        if (((p2 as Number).toInt() and 3) == 2 && (composer as T.q_2).z()) {
            (composer as T.q_2).Q()
        } else {
            val arrangement: x.e_2 = x.k_2.e
            val alignment: f0.g_2 = f0.d_2.D
            val modifier = f0.n_2.b
            val measurePolicy = x.v_2.a(arrangement, alignment, composer, 54)
            val compositeKey = T.x_2.s(composer)
            val impl = composer as T.q_2
            val localMap: m0_2 = impl.l()
            val materialized = f0.a_2.d(composer, modifier)
            val factory = F0.h_2.b
            impl.Z()
            if (impl.S) impl.k(factory) else impl.j0()
            T.x_2.B(composer, measurePolicy, F0.h_2.e)
            T.x_2.B(composer, localMap, F0.h_2.d)
            val setHash = F0.h_2.f
            if (impl.S || impl.K() != compositeKey) {
                ComposeHelpers.setGroupAndContent(compositeKey, impl, compositeKey, setHash)
            }
            T.x_2.B(composer, materialized, F0.h_2.c)

                v2_2.b(listPrice, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                val label = UiHelpers.stringResourceById(composer, 2131624224)
                val style: Q0.M = (impl.j(D2_2.a) as C2_2).k
                v2_2.b(label, null, (impl.j(Q.Q_2.a) as Q.O).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                impl.p(false)

                v2_2.b(priceText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                val label2 = UiHelpers.stringResourceById(composer, 2131624223)
                val style: Q0.M = (impl.j(D2_2.a) as C2_2).k
                v2_2.b(label2, null, (impl.j(Q.Q_2.a) as Q.O).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                impl.p(false)

    private fun renderTrialNote(p1: Any?, p2: Any?): Any? {
        val composer = p1 as T.l_2
        if (((p2 as Number).toInt() and 3) == 2 && (composer as T.q_2).z()) {
            (composer as T.q_2).Q()
        } else {
            val modifier = f0.n_2.b
            val measurePolicy = x.v_2.a(x.k_2.c, f0.d_2.B, composer, 0)
            val compositeKey = T.x_2.s(composer)
            val impl = composer as T.q_2
            val localMap: m0_2 = impl.l()
            val materialized = f0.a_2.d(composer, modifier)
            val factory = F0.h_2.b
            impl.Z()
            if (impl.S) impl.k(factory) else impl.j0()
            T.x_2.B(composer, measurePolicy, F0.h_2.e)
            T.x_2.B(composer, localMap, F0.h_2.d)
            val setHash = F0.h_2.f
            if (impl.S || impl.K() != compositeKey) {
                ComposeHelpers.setGroupAndContent(compositeKey, impl, compositeKey, setHash)
            }
            T.x_2.B(composer, materialized, F0.h_2.c)

    private fun renderLifetimeOffer(p1: Any?, p2: Any?): Any? {
        val composer = p1 as T.l_2
        if (((p2 as Number).toInt() and 3) == 2 && (composer as T.q_2).z()) {
            (composer as T.q_2).Q()
        } else {
            val arrangement: x.e_2 = x.k_2.e
            val alignment: f0.g_2 = f0.d_2.D
            val modifier = f0.n_2.b
            val measurePolicy = x.v_2.a(arrangement, alignment, composer, 54)
            val compositeKey = T.x_2.s(composer)
            val impl = composer as T.q_2
            val localMap: m0_2 = impl.l()
            val materialized = f0.a_2.d(composer, modifier)
            val factory = F0.h_2.b
            impl.Z()
            if (impl.S) impl.k(factory) else impl.j0()
            T.x_2.B(composer, measurePolicy, F0.h_2.e)
            T.x_2.B(composer, localMap, F0.h_2.d)
            val setHash = F0.h_2.f
            if (impl.S || impl.K() != compositeKey) {
                ComposeHelpers.setGroupAndContent(compositeKey, impl, compositeKey, setHash)
            }
            T.x_2.B(composer, materialized, F0.h_2.c)

                val combined = Strings.concatThree(title, " ", listPrice)
                v2_2.b(combined, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                val label = UiHelpers.stringResourceById(composer, 2131624223)
                val style: Q0.M = (impl.j(D2_2.a) as C2_2).k
                v2_2.b(label, null, (impl.j(Q.Q_2.a) as Q.O).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                impl.p(false)

                impl.V(258034067)
                // The non-full style draws only this uppercased 2131624080 label, using style g
                // instead of k, and reads no product at all.
                val uppercaseLabel = UiHelpers.stringResourceById(composer, 2131624080).uppercase(Locale.ROOT)
                val style: Q0.M = (impl.j(D2_2.a) as C2_2).g
                v2_2.b(uppercaseLabel, null, 0L, 0L, null, 0L, b1.k_2(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65022)
                impl.p(false)

    private fun renderAnnualOffer(p1: Any?, p2: Any?): Any? {
        val composer = p1 as T.l_2
        if (((p2 as Number).toInt() and 3) == 2 && (composer as T.q_2).z()) {
            (composer as T.q_2).Q()
        } else {
            val modifier = f0.n_2.b
            val measurePolicy = x.v_2.a(x.k_2.c, f0.d_2.B, composer, 0)
            val compositeKey = T.x_2.s(composer)
            val impl = composer as T.q_2
            val localMap: m0_2 = impl.l()
            val materialized = f0.a_2.d(composer, modifier)
            val factory = F0.h_2.b
            impl.Z()
            if (impl.S) impl.k(factory) else impl.j0()
            T.x_2.B(composer, measurePolicy, F0.h_2.e)
            T.x_2.B(composer, localMap, F0.h_2.d)
            val setHash = F0.h_2.f
            if (impl.S || impl.K() != compositeKey) {
                ComposeHelpers.setGroupAndContent(compositeKey, impl, compositeKey, setHash)
            }
            T.x_2.B(composer, materialized, F0.h_2.c)

