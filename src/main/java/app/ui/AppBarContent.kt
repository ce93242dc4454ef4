/*
 * Draws one of three Compose blocks through the single f entry point, chosen by kind. f reads the
 * composer from p1 and change bits from p2, and never reads p0. Kinds 0 and 1 each build a padded
 * box holding one button whose action is an EventAction wrapping onClick. Any other kind builds a
 * padded column with a title and a clickable action text whose handler is a ClickHandler wrapping
 * onClick. In every branch the action comes from composerImpl.K() and is rebuilt only when onClick
 * changes or K() returns the T.k_2.a marker.
 */
package app.ui

import app.actions.EventAction
import app.bars.BarComposables
import app.common.ClickHandler

/**
 * Composable content blocks for the top app bar actions and a list header, selected by [kind].
 */
class AppBarContent(val kind: Int, val onClick: (Any?) -> Unit) : z7.l_2 {
    /**
     * Only kind picks the branch. p1 must be the composer and p2 a Number, or the casts throw
     * ClassCastException.
     */
    override fun f(p0: Any?, p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val composer = p1 as T.l_2
            val changed = (p2 as Number).toInt()
            // Masking with 0x11 keeps bits 0 and 4. Only a result of exactly 16, together with a
            // true z(), sends control to Q() and leaves the box unbuilt. For example, changed = 16
            // or 48 can skip, while changed = 17 always builds.
            if ((changed and 0x11) == 16 && (composer as T.q_2).z()) {
                (composer as T.q_2).Q()
            } else {
                // This differs from kind 1 only in the fourth argument (8f here, 0f there) and the
                // last one (3 here, 11 there).
                val modifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.b, 0.0f, 0.0f, 10f, 8f, 3
                )
                // Box layout node
                val measurePolicy = x.p_2.d(f0.d_2.t, false)
                val compositeKeyHash = T.x_2.s(composer)
                val composerImpl = composer as T.q_2
                val localMap = composerImpl.l()
                val materializedModifier = f0.a_2.d(composer, modifier)
                val factory = F0.h_2.b
                composerImpl.Z()
                // S chooses between k(factory) and j0(). The setters below run on both paths, so
                // the measure policy, locals and modifier are written either way.
                if (composerImpl.S) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.j0()
                }
                T.x_2.B(composer, measurePolicy, F0.h_2.e)
                T.x_2.B(composer, localMap, F0.h_2.d)
                val setCompositeKeyHash = F0.h_2.f
                // The hash goes through ma.h_2.n when S is set or when K() differs from
                // compositeKeyHash, for example a stored 5 against a current 7. Equal values skip
                // the call.
                if (composerImpl.S || composerImpl.K() != compositeKeyHash) {
                    ma.h_2.n(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                T.x_2.B(composer, materializedModifier, F0.h_2.c)
                // Remembered click action, recreated when the callback changes
                composerImpl.V(1598755682)
                val callback = onClick
                val callbackChanged = composerImpl.f(callback)
                var action = composerImpl.K()
                // Action code 23 marks this branch's EventAction. When neither condition holds,
                // the earlier object from K() is reused as is.
                if (callbackChanged || action === T.k_2.a) {
                    action = EventAction(23, callback)
                    composerImpl.g0(action)
                }
                composerImpl.p(false)
                val noPadding = 0f
                // Whatever K() returned is cast to Function0, so a value of another type would
                // throw here. The four zeros given to x.W_2 and the constants 817889280 and 382
                // are fixed.
                Q.B1_2.l(
                    action as Function0<*>, null, false, null, null,
                    x.W_2(noPadding, noPadding, noPadding, noPadding),
                    AppBarComposables.buttonContent, composer, 817889280, 382
                )
                // This p(true) comes after the button, matching the single Z() at the start of the
                // branch. The p(false) calls match the V calls.
                composerImpl.p(true)
            }
            Unit
        }

        // This branch follows the same steps as kind 0, with a different V key, action code 29,
        // other padding values and BarComposables.buttonContent as the button content.
        1 -> {
            val composer = p1 as T.l_2
            val changed = (p2 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as T.q_2).z()) {
                (composer as T.q_2).Q()
            } else {
                val modifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.b, 0.0f, 0.0f, 10f, 0.0f, 11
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
                composerImpl.V(-1547458537)
                val callback = onClick
                val callbackChanged = composerImpl.f(callback)
                var action = composerImpl.K()
                if (callbackChanged || action === T.k_2.a) {
                    action = EventAction(29, callback)
                    composerImpl.g0(action)
                }
                composerImpl.p(false)
                val noPadding = 0f
                Q.B1_2.l(
                    action as Function0<*>, null, false, null, null,
                    x.W_2(noPadding, noPadding, noPadding, noPadding),
                    BarComposables.buttonContent, composer, 817889280, 382
                )
                composerImpl.p(true)
            }
            Unit
        }

        else -> {
            // Any kind other than 0 and 1, such as 2 or -1, lands here and builds a column instead
            // of a box.
            val composer = p1 as T.l_2
            val changed = (p2 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as T.q_2).z()) {
                (composer as T.q_2).Q()
            } else {
                val arrangement = x.k_2.g
                val modifierCompanion = f0.n_2.b
                val fillElement = androidx.compose.foundation.layout.c_2.a
                val horizontalPadding = 16f
                // The same 16f fills the second and fourth arguments, with 24f and 8f passed as
                // the third and fifth.
                val modifier = androidx.compose.foundation.layout.a_2.n(
                    fillElement, horizontalPadding, 24f, horizontalPadding, 8f
                )
                // Column layout node
                val measurePolicy = x.a0_2.a(arrangement, f0.d_2.y, composer, 6)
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
                // Both strings come from J4.b_2.L with numeric ids. The title takes field g of the
                // Q.C2_2 value read through Q.D2_2.a, and the action text takes field h of that
                // same value.
                val title = J4.b_2.L(composer, 2131624344)
                val typographyLocal = Q.D2_2.a
                Q.v2_2.b(
                    title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (composerImpl.j(typographyLocal) as Q.C2_2).g, composer, 0, 0, 65534
                )
                val actionText = J4.b_2.L(composer, 2131624343)
                val actionStyle = (composerImpl.j(typographyLocal) as Q.C2_2).h
                val actionColor = (composerImpl.j(Q.Q_2.a) as Q.O).f
                composerImpl.V(-1294130883)
                val callback = onClick
                val callbackChanged = composerImpl.f(callback)
                var action = composerImpl.K()
                if (callbackChanged || action === T.k_2.a) {
                    // This branch wraps onClick in a ClickHandler with code 10 instead of an
                    // EventAction. The result is attached to the text through
                    // androidx.compose.foundation.a_2.e rather than passed to a button.
                    action = ClickHandler(10, callback)
                    composerImpl.g0(action)
                }
                composerImpl.p(false)
                // Unlike the title, this text gets a modifier and a colour (field f of the value
                // from Q.Q_2.a), and its last mask is 65528 instead of 65534.
                Q.v2_2.b(
                    actionText,
                    androidx.compose.foundation.a_2.e(modifierCompanion, null, null, action as Function0<*>, 7),
                    actionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, actionStyle, composer, 0, 0, 65528
                )
                composerImpl.p(true)
            }
            Unit
        }
    }
}
