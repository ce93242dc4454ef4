/*
 * Three Compose functions that share one pattern: each casts the composer to T.q_2, builds a
 * change mask from its arguments, and then either takes the skip branch or emits its layout. Each
 * then stores a restart object on the scope returned by r(). ReactionPrompt puts a styled title
 * above ReactionButtons and passes on its selected and callback slots. ReactionButtons emits two
 * J4.b_2.d buttons in a row; the second gets the negated selection, and both click objects wrap
 * the same onReactionClick with 9 and 10 as first argument. FeedbackScreen hands I1.a a pointer
 * handler built from the focus manager, plus two lambda objects holding uiState and onUiEvent. A
 * composer that is null or not a T.q_2 makes the first cast fail.
 */
package x9

import A6.N
import A7.O
import B.G_2
import C.A_2
import C.t_2
import G0.x0_2
import H.y0_2
import K7.C_2
import L.W_2
import L.X_2
import Q.B1_2
import Q.C2_2
import Q.D2_2
import Q.I1
import Q.Q_2
import Q.v2_2
import Q0.D_2
import Q0.L_2
import T.V_2
import T.W0_2
import T.Z_2
import T.x_2
import U8.z_2
import X2.q_2
import android.content.Context
import android.content.Intent
import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.os.Looper
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import b3.p_2
import b3.s_2
import b3.u_2
import b3.v_2
import com.google.android.gms.internal.measurement.f2_2
import g1.r_2
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import k.B_2
import kotlin.collections.I_2
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import l9.Y_2
import l9.o0_2
import app.helpers.u0_2
import x.a0_2

/**
 * Statics that R8 merged into x9.ComposeHelpers (x9.l_2) beside the onboarding composables, kept
 * here in their compiled form and out of the build until their screens come in: FeedbackScreen is
 * the Replace screen (its state is app.remodel.ui.ReplaceUiState, its top bar a lambda of that
 * package, its content DesignScreenContent variant 2); ReactionButtons and ReactionPrompt are the
 * result card's like / dislike row.
 */
abstract class ComposeHelpersScreens {
    companion object {
        @JvmStatic
        fun ReactionButtons(
            selected: Boolean?,
            onReactionClick: (Boolean) -> Unit,
            modifier: f0.n_2?,
            composer: T.l_2?,
            changed: Int
        ) {
            val composerImpl = composer as T.q_2
            composerImpl.X(-1487965555)
            // Bits 1 and 2 record selected. When the caller left them at 0, f(selected) decides:
            // it adds 4 when it returns true and 2 otherwise. With changed = 0 and f true, this
            // gives 4.
            val dirtySelected = if ((changed and 6) == 0) {
                changed or (if (composerImpl.f(selected)) 4 else 2)
            } else {
                changed
            }
            // Bits 4 and 5 do the same for onReactionClick with 32 or 16, and 0x180 is always
            // added. So changed = 0, f true and h false give 4 or 16 or 0x180 = 404.
            val dirty = (if ((changed and 0x30) == 0) {
                dirtySelected or (if (composerImpl.h(onReactionClick)) 32 else 16)
            } else {
                dirtySelected
            }) or 0x180
            val modifierValue: f0.n_2?
            if ((dirty and 0x93) == 146 && composerImpl.z()) {
                composerImpl.Q()
                modifierValue = modifier
            } else {
                modifierValue = f0.n_2.b
                val arrangement = x.k_2.h(8f)
                val rowModifier = androidx.compose.foundation.layout.a_2.m(modifierValue, 16f, 0.0f, 2)
                    .c(androidx.compose.foundation.layout.c_2.a)
                val measurePolicy = a0_2.a(arrangement, f0.d_2.y, composerImpl, 6)
                val compositeKeyHash = composerImpl.T_3.hashCode()
                val localMap = composerImpl.l()
                val materialized = f0.a_2.d(composerImpl, rowModifier)
                val factory = F0.h_2.b
                composerImpl.Z()
                // While S is true the node is being inserted, so it is created from factory;
                // otherwise the existing node is reused.
                if (composerImpl.S) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.j0()
                }
                x_2.B(composerImpl, measurePolicy, F0.h_2.e)
                x_2.B(composerImpl, localMap, F0.h_2.d)
                val setCompositeKeyHash = F0.h_2.f
                // The composite key hash is written on insertion, or when it differs from the
                // stored one.
                if (composerImpl.S || composerImpl.K() != compositeKeyHash) {
                    ma.h_2.n(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                x_2.B(composerImpl, materialized, F0.h_2.c)
                val likeColor = Sa.h_2.a
                val likeSelectedColor = Sa.h_2.b
                val likeIcon = Sa.c_2.a
                val likeSelectedIcon = Sa.c_2.b
                composerImpl.V(-571848145)
                val callbackBits = dirty and 0x70
                // 32 in bits 4 to 6 means onReactionClick changed, so both click lambdas are
                // rebuilt together.
                val likeChanged = callbackBits == 32
                // The value from K() is reused unless the callback bits are 32 or it is identical
                // to T.k_2.a. In that case a new Ra.j_2 with first argument 9 replaces it and is
                // passed to g0. The cast below needs that object to be a Function0.
                var likeObj = composerImpl.K()
                val empty = T.k_2.a
                if (likeChanged || likeObj === empty) {
                    likeObj = Ra.j_2(9, onReactionClick)
                    composerImpl.g0(likeObj)
                }
                val onLike = likeObj as Function0<*>
                composerImpl.p(false)
                // The last argument moves dirty's selected bits from positions 1 to 3 up to 7 to 9
                // and adds 0x36. With dirty = 0x1A4, the shift and mask give 0x100, so the flags
                // are 0x136.
                J4.b_2.d(
                    likeIcon, likeSelectedIcon, selected, likeColor, likeSelectedColor, onLike, null, composerImpl,
                    ((dirty shl 6) and 0x380) or 0x36
                )
                // The dislike button gets the inverse of selected; null stays null.
                val dislikeSelected = if (selected != null) !selected else null
                val dislikeColor = Sa.h_2.c
                val dislikeSelectedColor = Sa.h_2.d
                val dislikeIcon = Sa.c_2.c
                val dislikeSelectedIcon = Sa.c_2.d
                composerImpl.V(-571831440)
                val dislikeChanged = callbackBits == 32
                var dislikeObj = composerImpl.K()
                if (dislikeChanged || dislikeObj === empty) {
                    // Same reuse rule as the like object, with first argument 10, so both objects
                    // are rebuilt in the same call whenever the callback bits are 32.
                    dislikeObj = Ra.j_2(10, onReactionClick)
                    composerImpl.g0(dislikeObj)
                }
                val onDislike = dislikeObj as Function0<*>
                composerImpl.p(false)
                // The fixed flags 54 equal 0x36, the constant part of the like call, with nothing
                // in bits 7 to 9. dislikeSelected is computed here and not taken from a parameter.
                J4.b_2.d(
                    dislikeIcon, dislikeSelectedIcon, dislikeSelected, dislikeColor, dislikeSelectedColor,
                    onDislike, null, composerImpl, 54
                )
                composerImpl.p(true)
            }
            val scope = composerImpl.r()
            if (scope != null) {
                // The restart object captures the original changed, not dirty. It also captures
                // modifierValue, which is the caller's modifier only when the skip branch ran.
                // FeedbackScreen builds the same class with 0 as its last argument.
                scope.d = Pa.o_2(selected, onReactionClick, modifierValue, changed, 1)
            }
        }

        @JvmStatic
        fun ReactionPrompt(
            selected: Boolean?,
            onReactionClick: (Boolean) -> Unit,
            modifier: f0.q_2?,
            composer: T.l_2?,
            changed: Int
        ) {
            val composerImpl = composer as T.q_2
            composerImpl.X(-778724695)
            // Both parameters are compared on every call, whatever slot bits the caller passed.
            val dirty = changed or (if (composerImpl.f(selected)) 4 else 2) or
                (if (composerImpl.h(onReactionClick)) 32 else 16) or 0x180
            val modifierValue: f0.q_2?
            if ((dirty and 0x93) == 146 && composerImpl.z()) {
                composerImpl.Q()
                modifierValue = modifier
            } else {
                val base = f0.n_2.b
                val horizontalAlignment = f0.d_2.C
                val measurePolicy = x.v_2.a(x.k_2.i(8f), horizontalAlignment, composerImpl, 54)
                val compositeKeyHash = composerImpl.T_3.hashCode()
                val localMap = composerImpl.l()
                val materialized = f0.a_2.d(composerImpl, base)
                val factory = F0.h_2.b
                composerImpl.Z()
                if (composerImpl.S) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.j0()
                }
                x_2.B(composerImpl, measurePolicy, F0.h_2.e)
                x_2.B(composerImpl, localMap, F0.h_2.d)
                val setCompositeKeyHash = F0.h_2.f
                if (composerImpl.S || composerImpl.K() != compositeKeyHash) {
                    ma.h_2.n(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                x_2.B(composerImpl, materialized, F0.h_2.c)
                val title = J4.b_2.L(composerImpl, 2131624514)
                // The title style is read through the composer on every full run, as field h of
                // the C2_2 obtained from D2_2.a.
                val titleStyle = (composerImpl.j(D2_2.a) as C2_2).h
                v2_2.b(
                    title, androidx.compose.foundation.layout.c_2.a, 0L, 0L, null, 0L, b1.k_2(3), 0L, 0, false,
                    0, 0, null, titleStyle, composerImpl, 48, 0, 65020
                )
                // 0x7e forwards only the selected and onReactionClick slots.
                ReactionButtons(selected, onReactionClick, null, composerImpl, dirty and 0x7e)
                composerImpl.p(true)
                modifierValue = base
            }
            val scope = composerImpl.r()
            if (scope != null) {
                // Ca.b_2 with last argument 5 gets the original changed, so a rerun repeats both
                // comparisons from the caller's bits.
                scope.d = Ca.b_2(selected, onReactionClick, modifierValue, changed, 5)
            }
        }

        @JvmStatic
        fun FeedbackScreen(
            uiState: Pa.A_2,
            onUiEvent: (Any?) -> Unit,
            modifier: f0.q_2?,
            composer: T.l_2?,
            changed: Int
        ) {
            val composerImpl = composer as T.q_2
            composerImpl.X(1571246315)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.f(uiState)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(onUiEvent)) 32 else 16)
            }
            // Unlike ReactionButtons, the third slot is computed here as well: f(modifier) adds
            // 256 or 128 instead of a fixed 0x180. So a changed modifier also keeps the skip
            // branch from being considered.
            val dirtyAll = if ((changed and 0x180) == 0) {
                dirty or (if (composerImpl.f(modifier)) 256 else 128)
            } else {
                dirty
            }
            // Example: all three comparisons false with changed = 0 gives 2 or 16 or 128 = 146, so
            // z() decides. With h(onUiEvent) true the mask is 162, which masks to 130, and the
            // body runs.
            if ((dirtyAll and 0x93) == 146 && composerImpl.z()) {
                composerImpl.Q()
            } else {
                // The scroll state is obtained on every full run and reaches only the second
                // lambda object passed to I1.a.
                val scrollState = pa.c_2.m(composerImpl)
                val focusManager = composerImpl.j(x0_2.i) as k0.i
                val colorsLocal = Q_2.a
                val backgroundColor = (composerImpl.j(colorsLocal) as Q.O).p
                val contentColor = (composerImpl.j(colorsLocal) as Q.O).q
                composerImpl.V(-1212667348)
                val focusChanged = composerImpl.h(focusManager)
                var handlerObj = composerImpl.K()
                // The pointer handler is rebuilt only when the focus manager instance changes.
                if (focusChanged || handlerObj === T.k_2.a) {
                    handlerObj = Pa.q_2(focusManager, 0)
                    composerImpl.g0(handlerObj)
                }
                val handler = handlerObj as PointerInputEventHandler
                composerImpl.p(false)
                // The caller's modifier is wrapped by z0.A_2.a with the constant key Unit and the
                // cached handler. The first lambda object holds uiState and onUiEvent, and the
                // second also holds the scroll state.
                I1.a(
                    z0.A_2.a(modifier, Unit, handler),
                    b0.g_2.d(-1347088217, Pa.r_2(uiState, onUiEvent, 0), composerImpl),
                    null, null, null, 0, backgroundColor, contentColor, null,
                    b0.g_2.d(-2038403012, Ca.h_2(scrollState, uiState, onUiEvent, 2), composerImpl),
                    composerImpl, 805306416, 316
                )
            }
            val scope = composerImpl.r()
            if (scope != null) {
                // Pa.o_2 with last argument 0 gets the modifier parameter itself, so a rerun keeps
                // the caller's modifier whichever branch ran.
                scope.d = Pa.o_2(uiState, onUiEvent, modifier, changed, 0)
            }
        }
    }
}
