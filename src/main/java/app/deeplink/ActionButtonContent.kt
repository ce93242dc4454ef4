/*
 * Builds one of eleven composable click targets, chosen by variant (0 to 10, with every other
 * value going to the else branch), and each target forwards clicks to onClick. Every branch first
 * runs the same skip test on p2 and the composer. Branches that draw a clickable wrap onClick in a
 * Function0, using a wrapper class and integer tag that differ per branch. That Function0 is
 * rebuilt only when f(onClick) is true or K() returns T.k_2.a. Variants 3, 5, 7 and 9 wrap a
 * titled block whose content is a new ActionButtonContent with variant 2, 4, 6 or 8 and the same
 * onClick, so a title and its button share one callback.
 */
package app.deeplink

import H7.H_2
import Q.B1_2
import Q.l0_2
import T.x_2
import app.ui.buttons.Buttons
import app.ui.details.DetailsContents
import app.ui.editor.EditorContents
import app.ui.export.ExportContents
import app.ui.handlers.ClickHandler
import app.ui.listeners.ClickListener
import app.ui.overview.OverviewContents
import app.ui.panel.PanelContents
import app.ui.review.ReviewContents
import app.ui.summary.SummaryContents
import app.ui.theme.AppColors
import app.ui.theme.ThemeLocals

/**
 * Composable content parts that forward clicks to [onClick]; [variant] selects the part.
 */
class ActionButtonContent(@JvmField val variant: Int, @JvmField val onClick: Function1<*, *>) :
    Function2<Any?, Any?, Any?> {

    /**
     * p1 must be a T.l_2 that is also a T.q_2, and p2 must be a Number, because every branch casts
     * them without checks. Any other types throw ClassCastException before anything is emitted.
     * The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p1 as T.l_2
                // Only the two low bits of p2 are tested. For example, p2 = 2 gives 2 and 3 = 2,
                // so Q() runs instead of the content when z() is also true. p2 = 3 gives 3, so the
                // content is always emitted.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as T.q_2).z()) {
                    (composer as T.q_2).Q()
                } else {
                    val modifier = f0.n_2.b
                    // Of the four float arguments, only the first is non-zero (10f). The trailing
                    // 14 is passed as given.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.c_2.b, 10f, 0.0f, 0.0f, 0.0f, 14
                    )
                    // The measure policy is built from f0.d_2.t with false. Both the policy and
                    // keyHash must be computed before Z() opens the node below.
                    val measurePolicy = x.p_2.d(f0.d_2.t, false)
                    val keyHash = x_2.s(composer)
                    val composerImpl = composer as T.q_2
                    val locals = composerImpl.l()
                    val materializedModifier = f0.a_2.d(composer, paddedModifier)
                    val nodeFactory = F0.h_2.b
                    // Start a layout node: create it while inserting, otherwise reuse the existing one.
                    composerImpl.Z()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    // The measure policy, the locals, the key hash and the materialized modifier
                    // are handed over in this order, each with its own F0.h_2 field.
                    x_2.B(composer, measurePolicy, F0.h_2.e)
                    x_2.B(composer, locals, F0.h_2.d)
                    val setKeyHash = F0.h_2.f
                    // The key hash is passed on either on the S path or when K() holds a different
                    // value, so an unchanged hash costs nothing on later passes.
                    if (composerImpl.S || composerImpl.K() != keyHash) {
                        ma.h_2.n(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    x_2.B(composer, materializedModifier, F0.h_2.c)
                    // The painter comes from a fixed integer through H_2.K and is drawn with the
                    // theme tint read just below.
                    val painter = H_2.K(2131165309, 0, composer)
                    // V(-155135748) is closed by the p(false) two lines down, so the theme colors
                    // lookup sits inside its own bracket.
                    composerImpl.V(-155135748)
                    val colors = composerImpl.j(ThemeLocals.localAppColors) as AppColors
                    composerImpl.p(false)
                    val tint = colors.iconTint
                    // The icon modifier is built inside-out: 24f is applied to the base modifier,
                    // then 2f, then G.e_2.a. The click with the cached function is added only in
                    // the call to l0_2.a.
                    val iconModifier = P2.g_2.n(
                        androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.c_2.h(modifier, 24f), 2f
                        ),
                        G.e_2.a
                    )
                    composerImpl.V(-1547476207)
                    val callback = onClick
                    val callbackChanged = composerImpl.f(callback)
                    var action = composerImpl.K()
                    // ClickAction(0, callback) is created only on a first pass or after onClick
                    // changes. Otherwise the object from K() is reused, so the clickable keeps the
                    // same function instance across passes.
                    if (callbackChanged || action === T.k_2.a) {
                        action = ClickAction(0, callback)
                        composerImpl.g0(action)
                    }
                    val function = action as Function0<*>
                    composerImpl.p(false)
                    l0_2.a(
                        painter, null, androidx.compose.foundation.a_2.e(iconModifier, null, null, function, 7), tint,
                        composer, 48, 0
                    )
                    // p(true) is the last call in this branch and comes after the icon is emitted
                    // inside the node opened by Z().
                    composerImpl.p(true)
                }
                return Unit
            }

            1 -> {
                val composer = p1 as T.l_2
                // This is the same two-bit skip test as variant 0. p2 = 6 gives 6 and 3 = 2, which
                // is a skip candidate.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as T.q_2).z()) {
                    (composer as T.q_2).Q()
                } else {
                    val composerImpl = composer as T.q_2
                    composerImpl.V(-1353200920)
                    val callback = onClick
                    val callbackChanged = composerImpl.f(callback)
                    var action = composerImpl.K()
                    if (callbackChanged || action === T.k_2.a) {
                        // Tag 7 with ClickAction distinguishes this button's callback wrapper from
                        // the variant 0 icon, which uses tag 0.
                        action = ClickAction(7, callback)
                        composerImpl.g0(action)
                    }
                    val function = action as Function0<*>
                    composerImpl.p(false)
                    // B1_2.g receives the cached function and the PanelContents label. The integer
                    // pair 196608, 30 is passed as given.
                    B1_2.g(function, null, false, null, PanelContents.buttonLabel, composerImpl, 196608, 30)
                }
                return Unit
            }

            2 -> {
                val composer = p1 as T.l_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as T.q_2).z()) {
                    (composer as T.q_2).Q()
                } else {
                    val composerImpl = composer as T.q_2
                    composerImpl.V(-1345976969)
                    val callback = onClick
                    val callbackChanged = composerImpl.f(callback)
                    var action = composerImpl.K()
                    if (callbackChanged || action === T.k_2.a) {
                        action = ClickAction(12, callback)
                        composerImpl.g0(action)
                    }
                    val function = action as Function0<*>
                    composerImpl.p(false)
                    // Variants 2, 4 and 6 all draw the same Buttons.ActionIconButton and differ
                    // only in the wrapper class and tag used for the callback.
                    Buttons.ActionIconButton(function, null, composerImpl, 0)
                }
                return Unit
            }

            3 -> {
                val composer = p1 as T.l_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as T.q_2).z()) {
                    (composer as T.q_2).Q()
                } else {
                    val modifier = f0.n_2.b
                    // The titled block embeds variant 2 of this class with the same onClick, keyed
                    // by 805894973, so the title and button are composed together.
                    x0.c_2.d(
                        DetailsContents.title, modifier, null,
                        b0.g_2.d(805894973, ActionButtonContent(2, onClick), composer), null, 0L, composer, 3126, 52
                    )
                }
                return Unit
            }

            4 -> {
                val composer = p1 as T.l_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as T.q_2).z()) {
                    (composer as T.q_2).Q()
                } else {
                    val composerImpl = composer as T.q_2
                    composerImpl.V(-1998462709)
                    val callback = onClick
                    val callbackChanged = composerImpl.f(callback)
                    var action = composerImpl.K()
                    if (callbackChanged || action === T.k_2.a) {
                        // ClickHandler with tag 11 is used here instead of ClickAction, so the
                        // same onClick is wrapped differently from variant 2.
                        action = ClickHandler(11, callback)
                        composerImpl.g0(action)
                    }
                    val function = action as Function0<*>
                    composerImpl.p(false)
                    Buttons.ActionIconButton(function, null, composerImpl, 0)
                }
                return Unit
            }

            5 -> {
                val composer = p1 as T.l_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as T.q_2).z()) {
                    (composer as T.q_2).Q()
                } else {
                    val modifier = f0.n_2.b
                    // The block pairs SummaryContents.title with variant 4, keyed by 1381616510.
                    x0.c_2.d(
                        SummaryContents.title, modifier, null,
                        b0.g_2.d(1381616510, ActionButtonContent(4, onClick), composer), null, 0L, composer, 3126, 52
                    )
                }
                return Unit
            }

            6 -> {
                val composer = p1 as T.l_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as T.q_2).z()) {
                    (composer as T.q_2).Q()
                } else {
                    val composerImpl = composer as T.q_2
                    composerImpl.V(-112284704)
                    val callback = onClick
                    val callbackChanged = composerImpl.f(callback)
                    var action = composerImpl.K()
                    if (callbackChanged || action === T.k_2.a) {
                        action = ClickHandler(13, callback)
                        composerImpl.g0(action)
                    }
                    val function = action as Function0<*>
                    composerImpl.p(false)
                    Buttons.ActionIconButton(function, null, composerImpl, 0)
                }
                return Unit
            }

            7 -> {
                val composer = p1 as T.l_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as T.q_2).z()) {
                    (composer as T.q_2).Q()
                } else {
                    val modifier = f0.n_2.b
                    // The block pairs OverviewContents.title with variant 6, keyed by -984445664.
                    x0.c_2.d(
                        OverviewContents.title, modifier, null,
                        b0.g_2.d(-984445664, ActionButtonContent(6, onClick), composer), null, 0L, composer, 3126, 52
                    )
                }
                return Unit
            }

            8 -> {
                val composer = p1 as T.l_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as T.q_2).z()) {
                    (composer as T.q_2).Q()
                } else {
                    val composerImpl = composer as T.q_2
                    composerImpl.V(-185683672)
                    val callback = onClick
                    val callbackChanged = composerImpl.f(callback)
                    var action = composerImpl.K()
                    if (callbackChanged || action === T.k_2.a) {
                        // ClickHandler tag 14 wraps onClick for the EditorContents button. That
                        // button is reached through variant 9.
                        action = ClickHandler(14, callback)
                        composerImpl.g0(action)
                    }
                    val function = action as Function0<*>
                    composerImpl.p(false)
                    B1_2.g(function, null, false, null, EditorContents.buttonLabel, composerImpl, 196608, 30)
                }
                return Unit
            }

            9 -> {
                val composer = p1 as T.l_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as T.q_2).z()) {
                    (composer as T.q_2).Q()
                } else {
                    // Unlike variants 3, 5 and 7, no modifier is passed here (null), and the flag
                    // pair is 3078, 54 instead of 3126, 52.
                    x0.c_2.d(
                        EditorContents.title, null, null,
                        b0.g_2.d(-975123709, ActionButtonContent(8, onClick), composer), null, 0L, composer, 3078, 54
                    )
                }
                return Unit
            }

            10 -> {
                val composer = p1 as T.l_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as T.q_2).z()) {
                    (composer as T.q_2).Q()
                } else {
                    val composerImpl = composer as T.q_2
                    composerImpl.V(-1357673371)
                    val callback = onClick
                    val callbackChanged = composerImpl.f(callback)
                    var action = composerImpl.K()
                    if (callbackChanged || action === T.k_2.a) {
                        // ClickHandler tag 21 wraps onClick for the ReviewContents button.
                        action = ClickHandler(21, callback)
                        composerImpl.g0(action)
                    }
                    val function = action as Function0<*>
                    composerImpl.p(false)
                    B1_2.g(function, null, false, null, ReviewContents.buttonLabel, composerImpl, 196608, 30)
                }
                return Unit
            }

            else -> {
                // The else branch handles 11 and above as well as negative variants, so any such
                // value draws the ExportContents button.
                val composer = p1 as T.l_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as T.q_2).z()) {
                    (composer as T.q_2).Q()
                } else {
                    val composerImpl = composer as T.q_2
                    composerImpl.V(490148964)
                    val callback = onClick
                    val callbackChanged = composerImpl.f(callback)
                    var action = composerImpl.K()
                    if (callbackChanged || action === T.k_2.a) {
                        // Only this branch wraps onClick in ClickListener, with tag 2.
                        action = ClickListener(2, callback)
                        composerImpl.g0(action)
                    }
                    val function = action as Function0<*>
                    composerImpl.p(false)
                    B1_2.g(function, null, false, null, ExportContents.buttonLabel, composerImpl, 196608, 30)
                }
                return Unit
            }
        }
    }
}
