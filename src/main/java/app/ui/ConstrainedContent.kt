/*
 * Builds two screen pieces through one f entry point, picked by kind, which the two public
 * constructors fix at 0 or 1. Kind 0 places the animation in a box whose vertical spacing depends
 * on screenWidth, driving it with a ProgressProvider over animation. It then calls a top bar with
 * AppBarContent(0, onAction) in the navigation slot and ActionsContent(2, state, onAction) as its
 * actions. Kind 1 casts p0 to padding values, reads the colour set from AppTheme.LocalColors, and
 * passes the background colour and a ScreenBody block to Q.n2_2.a. ScreenBody receives every field
 * except kind.
 */
package app.ui

import app.animation.ProgressProvider
import app.paywall.ActionsContent
import packages.DeserializedSource
import app.theme.AppColors
import app.theme.AppTheme

/**
 * Screen content: the animated header with its top bar ([kind] 0) or the
 * surface hosting the screen body inside the scaffold padding (any other [kind]).
 */
class ConstrainedContent private constructor(
    val kind: Int,
    val screenWidth: Int,
    val animation: b3.h_2,
    val composition: b3.o_2,
    val onAction: Function1<Any?, Unit>,
    val state: DeserializedSource
) : z7.l_2 {

    /**
     * This constructor fixes kind to 0. It and the next one take the same five types in a
     * different order, which keeps their signatures distinct.
     */
    constructor(
        screenWidth: Int,
        animation: b3.h_2,
        composition: b3.o_2,
        onAction: Function1<Any?, Unit>,
        state: DeserializedSource
    ) : this(0, screenWidth, animation, composition, onAction, state)

    /**
     * This constructor fixes kind to 1, which selects the padded body branch.
     */
    constructor(
        screenWidth: Int,
        onAction: Function1<Any?, Unit>,
        state: DeserializedSource,
        animation: b3.h_2,
        composition: b3.o_2
    ) : this(1, screenWidth, animation, composition, onAction, state)

    override fun f(p0: Any?, p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val composer = p1 as T.l_2
            val changed = (p2 as Number).toInt()
            // When bits 1 and 2 of changed (mask 6) are clear, f(p0) decides whether 4 or 2 is
            // added. For example, changed = 0 becomes 4 when f(p0) is true and 2 otherwise, while
            // changed = 6 is kept as is.
            val dirty = if ((changed and 6) == 0) {
                changed or (if ((composer as T.q_2).f(p0)) 4 else 2)
            } else {
                changed
            }
            // Mask 0x13 keeps bits 0, 1 and 4, and only 18 (16 + 2) with a true z() leads to Q().
            // A dirty value of 20, produced when f(p0) is true, masks to 16 and always rebuilds.
            if ((dirty and 0x13) == 18 && (composer as T.q_2).z()) {
                (composer as T.q_2).Q()
            } else {
                val modifierCompanion = f0.n_2.b
                val parentModifier = androidx.compose.foundation.layout.b_2.a.b(modifierCompanion)
                // Widths of 801 and up give 48f and 16f, while 800 and below give 18f and 8f.
                val width = screenWidth
                // Wider screens get more vertical room around the animation
                val modifier = androidx.compose.foundation.layout.a_2.o(
                    parentModifier, 0.0f, if (width > 800) 48f else 18f, 0.0f,
                    if (width > 800) 16f else 8f, 5
                )
                // Box layout node
                val measurePolicy = x.p_2.d(f0.d_2.t, false)
                val compositeKeyHash = T.x_2.s(composer)
                val composerImpl = composer as T.q_2
                val localMap = composerImpl.l()
                val materializedModifier = f0.a_2.d(composer, modifier)
                val factory = F0.h_2.b
                composerImpl.Z()
                if (composerImpl.S) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.j0()
                }
                T.x_2.B(composer, measurePolicy, F0.h_2.e)
                T.x_2.B(composer, localMap, F0.h_2.d)
                val setCompositeKeyHash = F0.h_2.f
                if (composerImpl.S || composerImpl.K() != compositeKeyHash) {
                    ma.h_2.n(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                T.x_2.B(composer, materializedModifier, F0.h_2.c)
                // composition.value must be an X2.a_2, or the cast throws.
                val compositionValue = composition.value as X2.a_2
                composerImpl.V(523392121)
                val animatable = animation
                val animatableChanged = composerImpl.f(animatable)
                var progress = composerImpl.K()
                // A ProgressProvider over animation with code 4 replaces the earlier one only when
                // f(animatable) reports a change or K() returns the T.k_2.a marker.
                if (animatableChanged || progress === T.k_2.a) {
                    progress = ProgressProvider(animatable, 4)
                    composerImpl.g0(progress)
                }
                composerImpl.p(false)
                // The provider is passed as a Function0 next to the composition value. The
                // remaining flags and D0.i.c are fixed constants.
                x9.d_2.d(
                    compositionValue, progress as Function0<*>, null, false, false, false, false, 0, false,
                    null, D0.i.c, false, false, null, 0, false, composer, 0, 48, 129020
                )
                composerImpl.p(true)
                val insets = x.c_2.c(0)
                val transparent = m0.u_2.f
                val title = AppBarComposables.titleContent
                val callback = onAction
                val navigationIcon = b0.g_2.d(936290051, AppBarContent(0, callback), composer)
                val uiState = state
                // Title, navigation and actions fill the first, third and fourth arguments, with
                // the second left null. x.c_2.c(0) and m0.u_2.f follow them.
                x0.c_2.d(
                    title, null, navigationIcon,
                    b0.g_2.d(-1637044278, ActionsContent(2, uiState, callback), composer),
                    insets, transparent, composer, 200070, 2
                )
            }
            Unit
        }

        else -> {
            val composer = p1 as T.l_2
            val changed = (p2 as Number).toInt()
            // Here p0 must be an x.V_2. In kind 0, p0 is only passed to f and never cast.
            val paddingValues = p0 as x.V_2
            val dirty = if ((changed and 6) == 0) {
                changed or (if ((composer as T.q_2).f(paddingValues)) 4 else 2)
            } else {
                changed
            }
            if ((dirty and 0x13) == 18 && (composer as T.q_2).z()) {
                (composer as T.q_2).Q()
            } else {
                val modifier = androidx.compose.foundation.layout.a_2.j(f0.n_2.b, paddingValues)
                val composerImpl = composer as T.q_2
                composerImpl.V(-155135748)
                // AppTheme.LocalColors must supply an AppColors, or the cast throws. Only its
                // background field is used.
                val colors = composerImpl.j(AppTheme.LocalColors) as AppColors
                composerImpl.p(false)
                val background = colors.background
                val compositionResult = composition
                val width = screenWidth
                val callback = onAction
                val uiState = state
                val animatable = animation
                Q.n2_2.a(
                    modifier, null, background, 0L, 0.0f, 0.0f,
                    b0.g_2.d(1313743589, ScreenBody(width, callback, uiState, animatable, compositionResult), composer),
                    composer, 12582912, 122
                )
            }
            Unit
        }
    }
}
