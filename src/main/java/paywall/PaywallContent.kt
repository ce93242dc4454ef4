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
import java.util.Locale

/**
 * Composable content of the paywall's price labels; [variant] selects which label is drawn.
 * The first argument is the composer, the second the changed-flags of the call.
 */
class PaywallContent(
    val variant: Int,
    val state: PaywallUiState,
) : Function2<Any?, Any?, Any?> {
    /**
     * Values 0 to 8 are drawn inline, 9 to 13 go to the private render functions, and every other
     * value, negative ones included, falls to the last else branch. Each branch casts the first
     * argument to T.l_2 and the second to Number, so other argument types throw
     * ClassCastException. Every path returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (variant) {
        0 -> {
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
                val uiState = state
                if (uiState.isFullStyle) {
                    // Each branch opens with V and a constant of its own and ends with p(false);
                    // keep that pairing when moving calls between branches. The closing p(true)
                    // comes only after the chosen branch has made its own p(false).
                    impl.V(2021897676)
                    v2_2.b(UiHelpers.stringResourceById(composer, 2131624508), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    impl.p(false)
                } else {
                    impl.V(2022052831)
                    // Locale.ROOT gives the same uppercase on every device; under a Turkish
                    // default locale, "i" would otherwise turn into a dotted capital.
                    val title = UiHelpers.stringResourceById(composer, 2131624508).uppercase(Locale.ROOT)
                    v2_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    // getOrNull gives null when the list has no element 0, so an empty list shows
                    // the $6.99 literal instead of throwing. The cast lets null through but throws
                    // if the element is some other type. The fallback literal is fixed and does
                    // not follow the device locale.
                    val tier = uiState.products.getOrNull(0) as PaywallProduct?
                    val listPrice = tier?.price ?: "$6.99"
                    // The list price is the single format argument of resource 2131624239. The
                    // result is drawn with style k and the .s value from Q.O, unlike the plain
                    // title above it.
                    val strikeText = UiHelpers.stringResourceFormatted(2131624239, arrayOf<Any?>(listPrice), composer)
                    val style: Q0.M = (impl.j(D2_2.a) as C2_2).k
                    v2_2.b(strikeText, null, (impl.j(Q.Q_2.a) as Q.O).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                    impl.p(false)
                }
                impl.p(true)
            }
            Unit
        }
        1 -> {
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
                val uiState = state
                // Full style shows the price of element 0 and falls back to $39.99. The other
                // style shows pricePerDay, falling back to $0.99, followed by label 2131624222.
                val products = uiState.products
                if (uiState.isFullStyle) {
                    impl.V(2022995355)
                    val tier = products.getOrNull(0) as PaywallProduct?
                    val listPrice = tier?.price ?: "$39.99"
                    v2_2.b(listPrice, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    impl.p(false)
                } else {
                    impl.V(2023286352)
                    val tier = products.getOrNull(0) as PaywallProduct?
                    val subText = tier?.pricePerDay ?: "$0.99"
                    v2_2.b(subText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    val label = UiHelpers.stringResourceById(composer, 2131624222)
                    val style: Q0.M = (impl.j(D2_2.a) as C2_2).k
                    v2_2.b(label, null, (impl.j(Q.Q_2.a) as Q.O).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                    impl.p(false)
                }
                impl.p(true)
            }
            Unit
        }
        2 -> {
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
                val uiState = state
                if (uiState.isFullStyle) {
                    impl.V(-428892525)
                    v2_2.b(UiHelpers.stringResourceById(composer, 2131624498), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    impl.p(false)
                } else {
                    impl.V(-428746422)
                    val title = UiHelpers.stringResourceById(composer, 2131624498).uppercase(Locale.ROOT)
                    v2_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    // This variant mirrors variant 0 but reads element 1 and formats with resource
                    // 2131624238. A list with fewer than two entries shows $6.99.
                    val tier = uiState.products.getOrNull(1) as PaywallProduct?
                    val listPrice = tier?.price ?: "$6.99"
                    val strikeText = UiHelpers.stringResourceFormatted(2131624238, arrayOf<Any?>(listPrice), composer)
                    val style: Q0.M = (impl.j(D2_2.a) as C2_2).k
                    v2_2.b(strikeText, null, (impl.j(Q.Q_2.a) as Q.O).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                    impl.p(false)
                }
                impl.p(true)
            }
            Unit
        }
        3 -> {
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
                val uiState = state
                val products = uiState.products
                if (uiState.isFullStyle) {
                    impl.V(-427866673)
                    val tier = products.getOrNull(1) as PaywallProduct?
                    val listPrice = tier?.price ?: "$6.99"
                    v2_2.b(listPrice, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    impl.p(false)
                } else {
                    impl.V(-427597097)
                    val tier = products.getOrNull(1) as PaywallProduct?
                    val subText = tier?.pricePerDay ?: "$0.99"
                    v2_2.b(subText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    val label = UiHelpers.stringResourceById(composer, 2131624222)
                    val style: Q0.M = (impl.j(D2_2.a) as C2_2).k
                    v2_2.b(label, null, (impl.j(Q.Q_2.a) as Q.O).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                    impl.p(false)
                }
                impl.p(true)
            }
            Unit
        }
        4 -> {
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
                val uiState = state
                if (uiState.isFullStyle) {
                    impl.V(570116733)
                    // Variants 4 to 7 repeat 0 to 3 but pass the .v value from Q.O as the third
                    // argument, and the last Int argument changes together with it.
                    v2_2.b(UiHelpers.stringResourceById(composer, 2131624508), null, (impl.j(Q.Q_2.a) as Q.O).v, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                    impl.p(false)
                } else {
                    impl.V(570452990)
                    val title = UiHelpers.stringResourceById(composer, 2131624508).uppercase(Locale.ROOT)
                    v2_2.b(title, null, (impl.j(Q.Q_2.a) as Q.O).v, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                    val tier = uiState.products.getOrNull(0) as PaywallProduct?
                    val listPrice = tier?.price ?: "$6.99"
                    val strikeText = UiHelpers.stringResourceFormatted(2131624239, arrayOf<Any?>(listPrice), composer)
                    val style: Q0.M = (impl.j(D2_2.a) as C2_2).k
                    // The colors lookup sits inside its own V(-155135748) and p(false) pair, with
                    // the same constant in variants 4 to 7. The strike text then takes
                    // colors.subtitle instead of the .s value used in variants 0 to 3.
                    impl.V(-155135748)
                    val colors = impl.j(ColorSchemeKey.localColors) as AppColors
                    impl.p(false)
                    v2_2.b(strikeText, null, colors.subtitle, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                    impl.p(false)
                }
                impl.p(true)
            }
            Unit
        }
        5 -> {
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
                val uiState = state
                val products = uiState.products
                if (uiState.isFullStyle) {
                    impl.V(571560899)
                    val tier = products.getOrNull(0) as PaywallProduct?
                    val listPrice = tier?.price ?: "$39.99"
                    v2_2.b(listPrice, null, (impl.j(Q.Q_2.a) as Q.O).v, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                    impl.p(false)
                } else {
                    impl.V(571946694)
                    val tier = products.getOrNull(0) as PaywallProduct?
                    val subText = tier?.pricePerDay ?: "$0.99"
                    v2_2.b(subText, null, (impl.j(Q.Q_2.a) as Q.O).v, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                    val label = UiHelpers.stringResourceById(composer, 2131624222)
                    val style: Q0.M = (impl.j(D2_2.a) as C2_2).k
                    impl.V(-155135748)
                    val colors = impl.j(ColorSchemeKey.localColors) as AppColors
                    impl.p(false)
                    v2_2.b(label, null, colors.subtitle, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                    impl.p(false)
                }
                impl.p(true)
            }
            Unit
        }
        6 -> {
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
                val uiState = state
                if (uiState.isFullStyle) {
                    impl.V(-1968648815)
                    v2_2.b(UiHelpers.stringResourceById(composer, 2131624498), null, (impl.j(Q.Q_2.a) as Q.O).v, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                    impl.p(false)
                } else {
                    impl.V(-1968334506)
                    val title = UiHelpers.stringResourceById(composer, 2131624498).uppercase(Locale.ROOT)
                    v2_2.b(title, null, (impl.j(Q.Q_2.a) as Q.O).v, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                    val tier = uiState.products.getOrNull(1) as PaywallProduct?
                    val listPrice = tier?.price ?: "$6.99"
                    val strikeText = UiHelpers.stringResourceFormatted(2131624238, arrayOf<Any?>(listPrice), composer)
                    val style: Q0.M = (impl.j(D2_2.a) as C2_2).k
                    impl.V(-155135748)
                    val colors = impl.j(ColorSchemeKey.localColors) as AppColors
                    impl.p(false)
                    v2_2.b(strikeText, null, colors.subtitle, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                    impl.p(false)
                }
                impl.p(true)
            }
            Unit
        }
        7 -> {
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
                val uiState = state
                val products = uiState.products
                if (uiState.isFullStyle) {
                    impl.V(-1967301989)
                    val tier = products.getOrNull(1) as PaywallProduct?
                    val listPrice = tier?.price ?: "$6.99"
                    v2_2.b(listPrice, null, (impl.j(Q.Q_2.a) as Q.O).v, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                    impl.p(false)
                } else {
                    impl.V(-1966941583)
                    val tier = products.getOrNull(1) as PaywallProduct?
                    val subText = tier?.pricePerDay ?: "$0.99"
                    v2_2.b(subText, null, (impl.j(Q.Q_2.a) as Q.O).v, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
                    val label = UiHelpers.stringResourceById(composer, 2131624222)
                    val style: Q0.M = (impl.j(D2_2.a) as C2_2).k
                    impl.V(-155135748)
                    val colors = impl.j(ColorSchemeKey.localColors) as AppColors
                    impl.p(false)
                    v2_2.b(label, null, colors.subtitle, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                    impl.p(false)
                }
                impl.p(true)
            }
            Unit
        }
        8 -> {
            val composer = p1 as T.l_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as T.q_2).z()) {
                (composer as T.q_2).Q()
            } else {
                // This variant builds no layout and draws a single text. In the non-full style
                // that text comes from rememberLabel with resource 2131624044, and neither
                // products nor snackbarMessageResId is read.
                val uiState = state
                val msgText: String
                if (!uiState.isFullStyle) {
                    val impl = composer as T.q_2
                    msgText = ComposeHelpers.rememberLabel(impl, -2125244465, 2131624044, impl, false)
                } else {
                    val selected = uiState.snackbarMessageResId
                    val products = uiState.products
                    // Only snackbarMessageResId 0 selects element 0, the $39.99 fallback and
                    // resource 2131624457. Every other value, negative included, selects element
                    // 1, $6.99 and resource 2131624456.
                    if (selected == 0) {
                        val impl = composer as T.q_2
                        impl.V(-2125094363)
                        val tier = products.getOrNull(0) as PaywallProduct?
                        val listPrice = tier?.price ?: "$39.99"
                        msgText = UiHelpers.stringResourceFormatted(2131624457, arrayOf<Any?>(listPrice), impl)
                        impl.p(false)
                    } else {
                        val impl = composer as T.q_2
                        impl.V(-2124819610)
                        val tier = products.getOrNull(1) as PaywallProduct?
                        val listPrice = tier?.price ?: "$6.99"
                        msgText = UiHelpers.stringResourceFormatted(2131624456, arrayOf<Any?>(listPrice), impl)
                        impl.p(false)
                    }
                }
                val typographyLocal: X0_2 = D2_2.a
                // Here the style is read from field h of C2_2, while the other variants use k or
                // g.
                v2_2.b(msgText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((composer as T.q_2).j(typographyLocal) as C2_2).h, composer, 0, 0, 65534)
            }
            Unit
        }
        9 -> renderPrimaryOffer(p1, p2)
        10 -> renderSecondaryOffer(p1, p2)
        11 -> renderTrialNote(p1, p2)
        12 -> renderLifetimeOffer(p1, p2)
        13 -> renderAnnualOffer(p1, p2)
        else -> {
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
                val uiState = state
                val products = uiState.products
                // This branch draws the same labels as renderSecondaryOffer: full style shows the
                // element 0 price (fallback $39.99) with label 2131624224. The other style shows
                // pricePerWeek, falling back to $0.77, with label 2131624223.
                if (uiState.isFullStyle) {
                    impl.V(1536104382)
                    val tier = products.getOrNull(0) as PaywallProduct?
                    val listPrice = tier?.price ?: "$39.99"
                    v2_2.b(listPrice, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    val label = UiHelpers.stringResourceById(composer, 2131624224)
                    val style: Q0.M = (impl.j(D2_2.a) as C2_2).k
                    v2_2.b(label, null, (impl.j(Q.Q_2.a) as Q.O).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                    impl.p(false)
                } else {
                    impl.V(1536699799)
                    val tier = products.getOrNull(0) as PaywallProduct?
                    val priceText = tier?.pricePerWeek ?: "$0.77"
                    v2_2.b(priceText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    val label2 = UiHelpers.stringResourceById(composer, 2131624223)
                    val style: Q0.M = (impl.j(D2_2.a) as C2_2).k
                    v2_2.b(label2, null, (impl.j(Q.Q_2.a) as Q.O).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                    impl.p(false)
                }
                impl.p(true)
            }
            Unit
        }
    }

    /**
     * Both styles draw the uppercased 2131624508 title; variant 0, by contrast, keeps its case in
     * the full style. Only the non-full style adds the price line formatted with 2131624239, using
     * element 0 and a $6.99 fallback.
     */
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
            val uiState = state
            if (uiState.isFullStyle) {
                impl.V(-1105762836)
                val title = UiHelpers.stringResourceById(composer, 2131624508).uppercase(Locale.ROOT)
                v2_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                impl.p(false)
            } else {
                impl.V(-1105596149)
                val title = UiHelpers.stringResourceById(composer, 2131624508).uppercase(Locale.ROOT)
                v2_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                val tier = uiState.products.getOrNull(0) as PaywallProduct?
                val listPrice = tier?.price ?: "$6.99"
                val strikeText = UiHelpers.stringResourceFormatted(2131624239, arrayOf<Any?>(listPrice), composer)
                val style: Q0.M = (impl.j(D2_2.a) as C2_2).k
                v2_2.b(strikeText, null, (impl.j(Q.Q_2.a) as Q.O).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                impl.p(false)
            }
            impl.p(true)
        }
        return Unit
    }

    /**
     * The full style pairs the element 0 price with label 2131624224. The other style pairs
     * pricePerWeek with label 2131624223; with an empty list these show $39.99 and $0.77.
     */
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
            val uiState = state
            val products = uiState.products
            if (uiState.isFullStyle) {
                impl.V(-1104459007)
                val tier = products.getOrNull(0) as PaywallProduct?
                val listPrice = tier?.price ?: "$39.99"
                v2_2.b(listPrice, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                val label = UiHelpers.stringResourceById(composer, 2131624224)
                val style: Q0.M = (impl.j(D2_2.a) as C2_2).k
                v2_2.b(label, null, (impl.j(Q.Q_2.a) as Q.O).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                impl.p(false)
            } else {
                impl.V(-1103823910)
                val tier = products.getOrNull(0) as PaywallProduct?
                val priceText = tier?.pricePerWeek ?: "$0.77"
                v2_2.b(priceText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                val label2 = UiHelpers.stringResourceById(composer, 2131624223)
                val style: Q0.M = (impl.j(D2_2.a) as C2_2).k
                v2_2.b(label2, null, (impl.j(Q.Q_2.a) as Q.O).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                impl.p(false)
            }
            impl.p(true)
        }
        return Unit
    }

    /**
     * The 2131624048 title keeps its case in both styles. Only the non-full style adds the element
     * 1 price, formatted with 2131624474; a list with fewer than two entries shows $6.99.
     */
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
            val uiState = state
            if (uiState.isFullStyle) {
                impl.V(256117213)
                v2_2.b(UiHelpers.stringResourceById(composer, 2131624048), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                impl.p(false)
            } else {
                impl.V(256265083)
                v2_2.b(UiHelpers.stringResourceById(composer, 2131624048), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                val tier = uiState.products.getOrNull(1) as PaywallProduct?
                val listPrice = tier?.price ?: "$6.99"
                val strikeText = UiHelpers.stringResourceFormatted(2131624474, arrayOf<Any?>(listPrice), composer)
                val style: Q0.M = (impl.j(D2_2.a) as C2_2).k
                v2_2.b(strikeText, null, (impl.j(Q.Q_2.a) as Q.O).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                impl.p(false)
            }
            impl.p(true)
        }
        return Unit
    }

    /**
     * This function uses the wider layout arguments, x.k_2.e, f0.d_2.D and 54, like
     * renderSecondaryOffer.
     */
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
            val uiState = state
            if (uiState.isFullStyle) {
                impl.V(257326027)
                val title = UiHelpers.stringResourceById(composer, 2131624473)
                val tier = uiState.products.getOrNull(1) as PaywallProduct?
                val listPrice = tier?.price ?: "$6.99"
                // The title, a single space and the element 1 price are joined into one text, so a
                // list with fewer than two entries ends that text in $6.99.
                val combined = Strings.concatThree(title, " ", listPrice)
                v2_2.b(combined, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                val label = UiHelpers.stringResourceById(composer, 2131624223)
                val style: Q0.M = (impl.j(D2_2.a) as C2_2).k
                v2_2.b(label, null, (impl.j(Q.Q_2.a) as Q.O).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                impl.p(false)
            } else {
                impl.V(258034067)
                // The non-full style draws only this uppercased 2131624080 label, using style g
                // instead of k, and reads no product at all.
                val uppercaseLabel = UiHelpers.stringResourceById(composer, 2131624080).uppercase(Locale.ROOT)
                val style: Q0.M = (impl.j(D2_2.a) as C2_2).g
                v2_2.b(uppercaseLabel, null, 0L, 0L, null, 0L, b1.k_2(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65022)
                impl.p(false)
            }
            impl.p(true)
        }
        return Unit
    }

    /**
     * The structure matches renderPrimaryOffer, but the fallback for element 0 here is $39.99
     * rather than $6.99.
     */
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
            val uiState = state
            if (uiState.isFullStyle) {
                impl.V(1534931497)
                val uppercaseLabel = UiHelpers.stringResourceById(composer, 2131624508).uppercase(Locale.ROOT)
                v2_2.b(uppercaseLabel, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                impl.p(false)
            } else {
                impl.V(1535087675)
                val uppercaseLabel2 = UiHelpers.stringResourceById(composer, 2131624508).uppercase(Locale.ROOT)
                v2_2.b(uppercaseLabel2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                val tier = uiState.products.getOrNull(0) as PaywallProduct?
                val listPrice = tier?.price ?: "$39.99"
                // The strike line appears only in the non-full style, and it uses resource
                // 2131624239 like variant 0.
                val strikeText = UiHelpers.stringResourceFormatted(2131624239, arrayOf<Any?>(listPrice), composer)
                val style: Q0.M = (impl.j(D2_2.a) as C2_2).k
                v2_2.b(strikeText, null, (impl.j(Q.Q_2.a) as Q.O).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                impl.p(false)
            }
            impl.p(true)
        }
        return Unit
    }
}
