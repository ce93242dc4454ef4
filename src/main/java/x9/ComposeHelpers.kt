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

abstract class ComposeHelpers {

    open fun getSynchronousResult(context: Context, input: Any?): b5.d_2? = null

    open fun buildClient(
        context: Context?,
        looper: Looper?,
        settings: ba.t_2?,
        options: Any?,
        connectionCallbacks: o4.g_2?,
        failureListener: o4.h_2?
    ): o4.c_2 {
        // Casts both listeners to p4.l_2 to reach the other overload; a listener of another type
        // fails the cast.
        return buildClient(context, looper, settings, options, connectionCallbacks as p4.l_2?, failureListener as p4.l_2?)
    }

    open fun buildClient(
        context: Context?,
        looper: Looper?,
        settings: ba.t_2?,
        options: Any?,
        connectionCallbacks: p4.l_2?,
        failureListener: p4.l_2?
    ): o4.c_2 {
        // Subclasses must override one of the overloads, because the base version always throws.
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    abstract fun parseResult(intent: Intent?, resultCode: Int): Any?

    abstract fun createIntent(context: Context?, input: Any?): Intent

    companion object {
        const val DEFAULT_FLAGS = 0

        /** Returns the holder kept in the view's tag 2131230852, creating and storing it on first use. */
        @JvmStatic
        fun getOrCreateTagHolder(view: View): K1.a_2 {
            var holder = view.getTag(2131230852) as K1.a_2?
            if (holder == null) {
                holder = K1.a_2()
                view.setTag(2131230852, holder)
            }
            return holder
        }

        @JvmStatic
        fun e9.i.bufferedSize(): Long = this.d().i

        @JvmStatic
        fun getTextMetricsParams(textView: B_2): D1.a_2 {
            val sdkInt = Build.VERSION.SDK_INT
            // From API 28, the platform's own params are used as they stand.
            if (sdkInt >= 28) {
                return D1.a_2(A1.d_2.l(textView))
            }
            // The paint is copied so later changes to the view's paint do not leak in.
            val paint = TextPaint(textView.paint)
            var heuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
            val breakStrategy = textView.breakStrategy
            val hyphenationFrequency = textView.hyphenationFrequency
            // Password text is always laid out left to right.
            if (textView.transformationMethod is PasswordTransformationMethod) {
                heuristic = TextDirectionHeuristics.LTR
            } else if (sdkInt >= 28 && (textView.inputType and 0xf) == 3) {
                // Phone inputs follow the direction of the locale's digits.
                val directionality = Character.getDirectionality(
                    A1.d_2.c(DecimalFormatSymbols.getInstance(textView.textLocale))[0].codePointAt(0)
                ).toInt()
                heuristic = if (directionality != 1 && directionality != 2) TextDirectionHeuristics.LTR
                else TextDirectionHeuristics.RTL
            } else {
                // 1 is LAYOUT_DIRECTION_RTL.
                val isRtl = textView.layoutDirection == 1
                // Values follow View.TEXT_DIRECTION_*. 6 keeps FIRSTSTRONG_LTR, and inherit or
                // first-strong fall back to the layout direction.
                when (textView.textDirection) {
                    2 -> heuristic = TextDirectionHeuristics.ANYRTL_LTR
                    3 -> heuristic = TextDirectionHeuristics.LTR
                    4 -> heuristic = TextDirectionHeuristics.RTL
                    5 -> heuristic = TextDirectionHeuristics.LOCALE
                    6 -> {}
                    7 -> heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                    else -> if (isRtl) {
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                    }
                }
            }
            return D1.a_2(paint, heuristic, breakStrategy, hyphenationFrequency)
        }

        @JvmStatic
        fun hasAnnotation(annotations: R7.h_2, fqName: o8.c_2): Boolean {
            return annotations.j(fqName) != null
        }

        @JvmStatic
        fun hasSpecialBuiltinName(callableMemberDescriptor: Q7.d_2): Boolean {
            // The name check runs first as a cheap rejection.
            if (!Z7.g_2.d.contains(callableMemberDescriptor.getName())) {
                return false
            }
            if ((Z7.g_2.c as Iterable<*>).contains(v8.d_2.c(callableMemberDescriptor))
                && callableMemberDescriptor.F0().isEmpty()
            ) {
                return true
            }
            if (!N7.h_2.y(callableMemberDescriptor)) {
                return false
            }
            val overriddenDescriptors: Collection<*> = callableMemberDescriptor.u()
            // Recurses into every overridden member, so a match anywhere up the override chain
            // counts.
            return overriddenDescriptors.any { hasSpecialBuiltinName(it as Q7.d_2) }
        }

        @JvmStatic
        fun O6.c_2.setDeviceIdHeader(value: Any?) {
            // A null value sets no header.
            if (value != null) {
                this.c.Q0("x-device-id", value.toString())
            }
        }

        @JvmStatic
        fun isHandleInVisibleBounds(manager: W_2, isStartHandle: Boolean): Boolean {
            // A missing field state or missing layout coordinates means the handle is not visible.
            val fieldState = manager.d ?: return false
            val coordinates = fieldState.c() ?: return false
            val bounds = x4.f_2.T(coordinates)
            val position = manager.j(isStartHandle)
            // The packed position holds x as float bits in the upper 32 bits and y in the lower
            // 32.
            val handleX = Float.fromBits((position shr 32).toInt())
            // All four edges are inclusive, so a handle exactly on the border counts as visible.
            if (bounds.a <= handleX && handleX <= bounds.c) {
                val handleY = Float.fromBits((position and 0xffffffffL).toInt())
                return bounds.b <= handleY && handleY <= bounds.d
            }
            return false
        }

        @JvmStatic
        fun lottieTask(context: Context, spec: p_2?, cacheKey: String?): q_2 {
            if (spec == null) {
                // A null spec fails immediately.
                throw l7.o_2(0)
            }
            val resId = spec.a
            // The default key is replaced by a raw-resource key that also reflects the night mode.
            val key: String? = if (cacheKey == "__LottieInternalDefaultCacheKey__") {
                // For example, resource 2131558416 with the night bits of uiMode equal to 0x20
                // gives the key "rawRes_night_2131558416".
                StringBuilder("rawRes")
                    .append(if ((context.resources.configuration.uiMode and 0x30) == 32) "_night_" else "_day_")
                    .append(resId).toString()
            } else {
                cacheKey
            }
            val loader = X2.b_2(WeakReference(context), context.applicationContext, resId, key)
            val cached = if (key == null) null else d3.e_2.b.a(key)
            var task: q_2? = null
            if (cached != null) {
                task = q_2(cached)
            }
            val tasks = X2.d_2.a
            // A task still registered under the same key takes precedence over a fresh wrap of the
            // cached composition.
            if (key != null && tasks.containsKey(key)) {
                task = tasks[key] as q_2?
            }
            if (task == null) {
                task = q_2(loader)
                if (key != null) {
                    // Both listeners share one flag; if it is already set once they are attached,
                    // the task is not stored in the map.
                    val finished = AtomicBoolean(false)
                    task.b(X2.c_2(key, finished, 0))
                    task.a(X2.c_2(key, finished, 1))
                    if (!finished.get()) {
                        tasks[key] = task
                        // d() runs only when the map grows from empty to one entry.
                        if (tasks.size == 1) {
                            X2.d_2.d()
                        }
                    }
                }
            }
            return task
        }

        @JvmStatic
        fun rememberLottieComposition(spec: p_2, composer: T.l_2?): b3.o_2 {
            val composerImpl = composer as T.q_2
            composerImpl.W(-1248473602)
            val onRetry = u_2(3, 0, null)
            val context = composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context
            composerImpl.W(1388713953)
            val specChanged = composerImpl.f(spec)
            var resultObj = composerImpl.K()
            val empty = T.k_2.a
            // The result holder is recreated whenever spec changes, which drops the previous
            // composition.
            if (specChanged || resultObj === empty) {
                resultObj = x_2.w(b3.o_2())
                composerImpl.g0(resultObj)
            }
            val result = resultObj as Z_2
            composerImpl.p(false)
            composerImpl.W(1388714244)
            val keyChanged = composerImpl.f(spec) or composerImpl.f("__LottieInternalDefaultCacheKey__")
            var taskObj = composerImpl.K()
            // The task is keyed on both spec and the default cache key.
            if (keyChanged || taskObj === empty) {
                taskObj = lottieTask(context, spec, "__LottieInternalDefaultCacheKey__")
                composerImpl.g0(taskObj)
            }
            composerImpl.p(false)
            x_2.g(spec, "__LottieInternalDefaultCacheKey__", v_2(onRetry, context, spec, result, null), composerImpl)
            // Reads the holder's current value, which is an empty b3.o_2 until a composition is
            // stored.
            val value = result.value as b3.o_2
            composerImpl.p(false)
            return value
        }

        @JvmStatic
        fun F2.d_2.resolveAnnotations(annotationsOwner: f8.b_2): c8.c_2 {
            return c8.c_2(this, annotationsOwner, false)
        }

        @JvmStatic
        fun O.ensureInitialized() {
            o0_2.a
        }

        @JvmStatic
        fun setFirstBaselineToTopHeight(view: TextView, firstBaselineToTopHeight: Int) {
            if (firstBaselineToTopHeight < 0) {
                throw IllegalArgumentException()
            }
            // From API 28, the platform setter does the work.
            if (Build.VERSION.SDK_INT >= 28) {
                A1.d_2.o(view, firstBaselineToTopHeight)
                return
            }
            val fontMetrics = view.paint.fontMetricsInt
            // The top metric is negative, so the new padding is the target plus it: 20 with a top
            // of -15 gives 5.
            val fontMetricsTop = if (view.includeFontPadding) fontMetrics.top else fontMetrics.ascent
            // When the target does not exceed the font's own top, padding is left unchanged.
            if (firstBaselineToTopHeight > Math.abs(fontMetricsTop)) {
                view.setPadding(
                    view.paddingLeft,
                    firstBaselineToTopHeight + fontMetricsTop,
                    view.paddingRight,
                    view.paddingBottom
                )
            }
        }

        @JvmStatic
        fun setLastBaselineToBottomHeight(view: TextView, lastBaselineToBottomHeight: Int) {
            if (lastBaselineToBottomHeight < 0) {
                throw IllegalArgumentException()
            }
            val fontMetrics = view.paint.fontMetricsInt
            // The bottom metric is positive, so the padding is the target minus it: 20 with a
            // bottom of 5 gives 15. This runs on every API level, and a smaller target leaves
            // padding unchanged.
            val fontMetricsBottom = if (view.includeFontPadding) fontMetrics.bottom else fontMetrics.descent
            if (lastBaselineToBottomHeight > Math.abs(fontMetricsBottom)) {
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    lastBaselineToBottomHeight - fontMetricsBottom
                )
            }
        }

        @JvmStatic
        fun setLineHeight(view: TextView, lineHeight: Int) {
            if (lineHeight < 0) {
                throw IllegalArgumentException()
            }
            val fontHeight = view.paint.getFontMetricsInt(null)
            // The difference is added as extra spacing with multiplier 1: 24 against a font height
            // of 19 adds 5, and a smaller value gives negative spacing.
            if (lineHeight != fontHeight) {
                view.setLineSpacing((lineHeight - fontHeight).toFloat(), 1.0f)
            }
        }

        /** Converts the value, read as an unsigned 64-bit number, to a double. */
        @JvmStatic
        fun unsignedToDouble(value: Long): Double {
            // The upper 53 bits fit a double exactly, and multiplying by 2048 is also exact, so
            // only the final add of the low 11 bits can round. Example: -1L (all bits set) gives
            // (2^53 - 1) * 2048 + 2047, which rounds to 2^64, about 1.8446744073709552E19.
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
        }

        @JvmStatic
        fun StyledAlertDialog(
            onDismissRequest: () -> Unit,
            confirmButton: b0.b_2,
            title: b0.b_2?,
            text: b0.b_2?,
            modifier: f0.q_2?,
            dismissButton: b0.b_2?,
            properties: r_2?,
            containerColor: Long,
            composer: T.l_2?,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as T.q_2
            composerImpl.X(-882918758)
            // Slot bits supplied by the caller are kept as they are; only slots left at 0 are
            // compared here.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.h(onDismissRequest)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(confirmButton)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(title)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(text)) 2048 else 1024)
            }
            val modifierDefault = defaults and 0x10
            var modifierValue = modifier
            // A set defaults bit marks the slot as static (0x6000), so the passed modifier is not
            // compared.
            if (modifierDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 16384 else 8192)
            }
            val dismissDefault = defaults and 0x20
            var dismissValue = dismissButton
            if (dismissDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(dismissButton)) 131072 else 65536)
            }
            val propertiesDefault = defaults and 0x40
            if (propertiesDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.f(properties)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x80) == 0 && composerImpl.e(containerColor)) 8388608 else 4194304)
            }
            var containerColorValue = containerColor
            val propertiesValue: r_2?
            if ((0x492493 and dirty) == 4793490 && composerImpl.z()) {
                composerImpl.Q()
                propertiesValue = properties
            } else {
                composerImpl.S()
                // With bit 0 set and x() false, the incoming values are kept and no default is
                // filled in.
                if ((changed and 1) != 0 && !composerImpl.x()) {
                    composerImpl.Q()
                    if ((defaults and 0x80) != 0) {
                        // Clears bits 22 to 24, the containerColor slot, because that value no
                        // longer comes from the caller.
                        dirty = dirty and 0xfe3fffff.toInt()
                    }
                    propertiesValue = properties
                } else {
                    if (modifierDefault != 0) {
                        modifierValue = f0.n_2.b
                    }
                    if (dismissDefault != 0) {
                        dismissValue = null
                    }
                    propertiesValue = if (propertiesDefault != 0) r_2() else properties
                    if ((defaults and 0x80) != 0) {
                        // The default container color is read from the theme's G color.
                        containerColorValue = (composerImpl.j(Q_2.a) as Q.O).G
                        dirty = dirty and 0xfe3fffff.toInt()
                    }
                }
                composerImpl.q()
                val shape = G.e_2.b(28)
                val accentColor = m0.r_2.e(4282926663L)
                val contentColor = (composerImpl.j(Q_2.a) as Q.O).q
                val shiftedRight = dirty shr 6
                val shiftedLeft = dirty shl 9
                // Re-packs the slots into the callee's argument order. For example, the modifier
                // slot at bits 13 to 15 moves down six bits to bits 7 to 9, matching the third
                // argument.
                B1_2.a(
                    onDismissRequest, confirmButton, modifierValue, dismissValue, title, text, shape,
                    containerColorValue, 0L, contentColor, accentColor, 0.0f, propertiesValue, composerImpl,
                    (dirty and 0x7e) or (shiftedRight and 0x380) or (shiftedRight and 0x1c00) or
                        (0x70000 and shiftedLeft) or (shiftedLeft and 0x380000) or ((dirty shl 3) and 0xe000000),
                    ((dirty shr 9) and 0x1c00) or 0x30
                )
            }
            val scope = composerImpl.r()
            if (scope != null) {
                // Stores how to rerun this call with the same arguments when only this scope is
                // invalidated.
                scope.d = na.a_2(
                    onDismissRequest, confirmButton, title, text, modifierValue, dismissValue,
                    propertiesValue, containerColorValue, changed, defaults
                )
            }
        }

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
            val dirtySelected = if ((changed and 6) == 0) {
                changed or (if (composerImpl.f(selected)) 4 else 2)
            } else {
                changed
            }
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
                var likeObj = composerImpl.K()
                val empty = T.k_2.a
                if (likeChanged || likeObj === empty) {
                    likeObj = Ra.j_2(9, onReactionClick)
                    composerImpl.g0(likeObj)
                }
                val onLike = likeObj as Function0<*>
                composerImpl.p(false)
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
                    dislikeObj = Ra.j_2(10, onReactionClick)
                    composerImpl.g0(dislikeObj)
                }
                val onDislike = dislikeObj as Function0<*>
                composerImpl.p(false)
                J4.b_2.d(
                    dislikeIcon, dislikeSelectedIcon, dislikeSelected, dislikeColor, dislikeSelectedColor,
                    onDislike, null, composerImpl, 54
                )
                composerImpl.p(true)
            }
            val scope = composerImpl.r()
            if (scope != null) {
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
                scope.d = Ca.b_2(selected, onReactionClick, modifierValue, changed, 5)
            }
        }

        @JvmStatic
        fun logger(name: String): F9.b_2 {
            return F9.d_2.b(name)
        }

        @JvmStatic
        fun LazyStaggeredGrid(
            state: A_2,
            slots: C.u_2,
            modifier: f0.q_2,
            contentPadding: x.W_2,
            flingBehavior: t.l_2,
            userScrollEnabled: Boolean,
            overscrollEffect: r.m_2?,
            mainAxisSpacing: Float,
            crossAxisSpacing: Float,
            content: (Any?) -> Unit,
            composer: T.l_2?,
            changed: Int,
            changed1: Int
        ) {
            val orientation = t.j0_2.Vertical
            val composerImpl = composer as T.q_2
            composerImpl.X(-1904835166)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.f(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(orientation)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                val slotsChanged = if ((changed and 0x200) == 0) composerImpl.f(slots) else composerImpl.h(slots)
                dirty = dirty or (if (slotsChanged) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.f(contentPadding)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.g(false)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.f(flingBehavior)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.g(userScrollEnabled)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composerImpl.f(overscrollEffect)) 67108864 else 33554432)
            }
            val dirtyAll = if ((changed and 0x30000000) == 0) {
                dirty or (if (composerImpl.c(mainAxisSpacing)) 536870912 else 268435456)
            } else {
                dirty
            }
            var dirty1 = if ((changed1 and 6) == 0) {
                changed1 or (if (composerImpl.c(crossAxisSpacing)) 4 else 2)
            } else {
                changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composerImpl.h(content)) 32 else 16)
            }
            // The second argument is true unless every slot in both words is unchanged: 0x12492492
            // covers ten slots in changed, and 0x12 covers two in changed1.
            if (app.client.plugins.N(dirtyAll and 1, (dirtyAll and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
                composerImpl.S()
                val empty = T.k_2.a
                if ((changed and 1) != 0 && !composerImpl.x()) {
                    composerImpl.Q()
                }
                composerImpl.q()
                val stateBits = dirtyAll and 0xe
                // content's slot is merged in, but only state's slot is tested, so a new content
                // lambda does not rebuild the item provider.
                val providerBits = stateBits or (dirty1 and 0x70)
                val latestContent = x_2.z(content, composerImpl)
                // state is compared directly only when the caller left its slot uncertain; a slot
                // already marked 4 counts as changed without a comparison.
                val providerChanged = ((((providerBits and 0xe) xor 6) > 4) && composerImpl.f(state)) ||
                    (providerBits and 6) == 4
                var providerObj = composerImpl.K()
                if (providerChanged || providerObj === empty) {
                    val policy = V_2.s
                    val intervalContent = x_2.q(policy, A.n_2(latestContent, 2))
                    val itemProvider = x_2.q(policy, A.o_2(3, intervalContent, state))
                    providerObj = A.m_2(0, 1, W0_2::class.java, itemProvider, "value", "getValue()Ljava/lang/Object;")
                    composerImpl.g0(providerObj)
                }
                val itemProviderLambda = providerObj as H7.r_2
                var scopeObj = composerImpl.K()
                // The coroutine scope is created once and kept for the life of this call site.
                if (scopeObj === empty) {
                    scopeObj = x_2.o(kotlin.coroutines.g_2.d, composerImpl)
                    composerImpl.g0(scopeObj)
                }
                val coroutineScope = scopeObj as z_2
                val graphicsContext = composerImpl.j(x0_2.g) as m0.A_2
                val shifted6 = dirtyAll shr 6
                val shifted12 = dirtyAll shr 12
                // Moves each slot to the position used by the measure-policy checks below; for
                // example, crossAxisSpacing moves from bits 1 to 3 of changed1 to bits 19 to 21.
                val policyBits = ((dirty1 shl 18) and 0x380000) or
                    ((shifted6 and 0x1c00) or (stateBits or (shifted6 and 0x380)) or
                        ((dirtyAll shl 9) and 0xe000) or (shifted12 and 0x70000)) or
                    ((dirtyAll shl 18) and 0xe000000)
                val inputsChanged =
                    (((((policyBits and 0xe) xor 6) > 4) && composerImpl.f(state)) || (policyBits and 6) == 4) or
                        composerImpl.f(itemProviderLambda) or
                        (((((policyBits and 0x380) xor 0x180) > 256) && composerImpl.f(contentPadding)) ||
                            (policyBits and 0x180) == 256) or
                        (((((policyBits and 0x1c00) xor 0xc00) > 2048) && composerImpl.g(false)) ||
                            (policyBits and 0xc00) == 2048) or
                        (((((policyBits and 0xe000) xor 0x6000) > 16384) && composerImpl.f(orientation)) ||
                            (policyBits and 0x6000) == 16384) or
                        (((((0x70000 and policyBits) xor 0x30000) > 131072) && composerImpl.c(mainAxisSpacing)) ||
                            (0x30000 and policyBits) == 131072) or
                        (((((policyBits and 0x380000) xor 0x180000) > 1048576) && composerImpl.c(crossAxisSpacing)) ||
                            (policyBits and 0x180000) == 1048576)
                val policyChanged =
                    (((((policyBits and 0xe000000) xor 0x6000000) > 67108864) && composerImpl.f(slots)) ||
                        (policyBits and 0x6000000) == 67108864) or inputsChanged or composerImpl.f(graphicsContext)
                var policyObj = composerImpl.K()
                // A change to state, the provider, padding, orientation, either spacing, slots or
                // the graphics context rebuilds the measure policy.
                if (policyChanged || policyObj === empty) {
                    val measurePolicy = C.n_2(
                        state, slots, itemProviderLambda, contentPadding, mainAxisSpacing, coroutineScope,
                        graphicsContext
                    )
                    composerImpl.g0(measurePolicy)
                    policyObj = measurePolicy
                }
                val measurePolicy = policyObj as Function2<*, *, *>
                val semanticsBits = stateBits or (shifted12 and 0x70)
                val semanticsStateChanged = ((((semanticsBits and 0xe) xor 6) > 4) && composerImpl.f(state)) ||
                    (semanticsBits and 6) == 4
                val semanticsChanged = (((((semanticsBits and 0x70) xor 0x30) > 32) && composerImpl.g(false)) ||
                    (semanticsBits and 0x30) == 32) or semanticsStateChanged
                var semanticsObj = composerImpl.K()
                if (semanticsChanged || semanticsObj === empty) {
                    semanticsObj = t_2(state)
                    composerImpl.g0(semanticsObj)
                }
                val semanticState = semanticsObj as t_2
                val scrollModifier: f0.q_2
                // Scroll input is attached only when userScrollEnabled is true; the different
                // group keys keep the two branches apart.
                if (userScrollEnabled) {
                    composerImpl.V(1913386186)
                    val scrollChanged = (((stateBits xor 6) > 4) && composerImpl.f(state)) || (dirtyAll and 6) == 4
                    var scrollObj = composerImpl.K()
                    if (scrollChanged || scrollObj === empty) {
                        scrollObj = C.a_2(state)
                        composerImpl.g0(scrollObj)
                    }
                    scrollModifier = androidx.compose.foundation.lazy.layout.a_2.a(scrollObj as C.a_2, state.k, orientation)
                    composerImpl.p(false)
                } else {
                    composerImpl.V(1913691040)
                    composerImpl.p(false)
                    scrollModifier = f0.n_2.b
                }
                G_2.a(
                    itemProviderLambda,
                    androidx.compose.foundation.a_2.j(
                        androidx.compose.foundation.lazy.layout.a_2.b(
                            modifier.c(state.i_2).c(state.j), itemProviderLambda, semanticState, orientation,
                            userScrollEnabled
                        ).c(scrollModifier).c(state.t_3.i),
                        state, orientation, userScrollEnabled, flingBehavior, state.r, false, overscrollEffect, null
                    ),
                    state.m, measurePolicy, composerImpl, 0
                )
            } else {
                composerImpl.Q()
            }
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = C.g_2(
                    state, slots, modifier, contentPadding, flingBehavior, userScrollEnabled, overscrollEffect,
                    mainAxisSpacing, crossAxisSpacing, content, changed, changed1
                )
            }
        }

        @JvmStatic
        fun listSerializer(elementSerializer: h9.a_2): l9.c_2 {
            return l9.c_2(elementSerializer, 0)
        }

        @JvmStatic
        fun mapSerializer(keySerializer: h9.a_2, valueSerializer: h9.a_2): l9.F_2 {
            return l9.F_2(keySerializer, valueSerializer, 1)
        }

        @JvmStatic
        fun OnboardingScreen(
            onContinueClick: () -> Unit,
            onPrivacyPolicyClick: () -> Unit,
            onTermsOfUseClick: () -> Unit,
            composer: T.l_2?,
            changed: Int
        ) {
            val composerImpl = composer as T.q_2
            composerImpl.X(-1252993185)
            val dirty = changed or (if (composerImpl.h(onContinueClick)) 4 else 2) or
                (if (composerImpl.h(onPrivacyPolicyClick)) 32 else 16) or
                (if (composerImpl.h(onTermsOfUseClick)) 256 else 128)
            if ((dirty and 0x93) == 146 && composerImpl.z()) {
                composerImpl.Q()
            } else {
                val composition = rememberLottieComposition(p_2(2131558416), composerImpl)
                val background = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.c, bb.c_2.a, m0.r_2.a_3
                )
                val columnModifier = androidx.compose.foundation.layout.a_2.o(
                    background, 0.0f, 0.0f, 0.0f, x.c_2.d(x.b_2.e(composerImpl).e, composerImpl).a(), 7
                )
                val measurePolicy = x.v_2.a(x.k_2.c, f0.d_2.B, composerImpl, 0)
                val compositeKeyHash = composerImpl.T_3.hashCode()
                val localMap = composerImpl.l()
                val materialized = f0.a_2.d(composerImpl, columnModifier)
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
                val animation = composition.value as X2.a_2
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                if (!(1.0f > 0.0)) {
                    y.a_2.a("invalid weight; must be greater than zero")
                }
                u0_2.e(
                    animation, 0.58f,
                    fillWidth.c(LayoutWeightElement(G7.p_2.b(1.0f, Float.MAX_VALUE), true)),
                    composerImpl, 48
                )
                // 0x3fe forwards the three callback slots, bits 1 to 9.
                x0.c_2.b(onContinueClick, onPrivacyPolicyClick, onTermsOfUseClick, composerImpl, dirty and 0x3fe)
                composerImpl.p(true)
            }
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = Aa.a_2(onContinueClick, onPrivacyPolicyClick, onTermsOfUseClick, changed, 0)
            }
        }

        @JvmStatic
        fun LoadingAnimation(modifier: f0.q_2?, composer: T.l_2?, changed: Int) {
            val composerImpl = composer as T.q_2
            composerImpl.X(-1141119507)
            // With a single slot, the body is skipped only when the low two bits are exactly 2 and
            // the composer allows skipping.
            if ((changed and 3) == 2 && composerImpl.z()) {
                composerImpl.Q()
            } else {
                val composition = rememberLottieComposition(p_2(2131558419), composerImpl)
                val progress = x4.f_2.m(composition.value as X2.a_2, Int.MAX_VALUE, composerImpl, 958)
                val measurePolicy = x.p_2.d(f0.d_2.t, false)
                val compositeKeyHash = composerImpl.T_3.hashCode()
                val localMap = composerImpl.l()
                val materialized = f0.a_2.d(composerImpl, modifier)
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
                val animation = composition.value as X2.a_2
                composerImpl.V(-1553910093)
                val progressChanged = composerImpl.f(progress)
                var progressObj = composerImpl.K()
                // The progress provider is rebuilt only when progress changes.
                if (progressChanged || progressObj === T.k_2.a) {
                    progressObj = Ea.c_2(progress, 3)
                    composerImpl.g0(progressObj)
                }
                val progressProvider = progressObj as Function0<*>
                composerImpl.p(false)
                d_2.d(
                    animation, progressProvider, androidx.compose.foundation.layout.c_2.c, false, false, false,
                    false, 0, false, null, null, false, false, null, 0, false, composerImpl, 384, 0, 131064
                )
                composerImpl.p(true)
            }
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = Fa.g_2(changed, 1, modifier)
            }
        }

        @JvmStatic
        fun StepIndicator(filledCount: Int, changed: Int, composer: T.l_2?, modifier: f0.q_2?) {
            val composerImpl = composer as T.q_2
            composerImpl.X(1012846188)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.d(filledCount)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                // The fixed count 5 takes a slot, so the skip check still covers three slots.
                dirty = dirty or (if (composerImpl.d(5)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x180) == 0) {
                dirty or (if (composerImpl.f(modifier)) 256 else 128)
            } else {
                dirty
            }
            if ((dirtyAll and 0x93) == 146 && composerImpl.z()) {
                composerImpl.Q()
            } else {
                val measurePolicy = a0_2.a(x.k_2.e, f0.d_2.z, composerImpl, 54)
                val compositeKeyHash = composerImpl.T_3.hashCode()
                val localMap = composerImpl.l()
                val materialized = f0.a_2.d(composerImpl, modifier)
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
                composerImpl.V(-46822560)
                // Always draws five segments of 34 by 4 with 8 between them, 202 wide in total.
                // The first filledCount segments use color f and the rest use B: 2 fills segments
                // 0 and 1, 0 or less fills none, and 5 or more fills all.
                for (index in 0 until 5) {
                    val base = f0.n_2.b
                    val sized = androidx.compose.foundation.layout.c_2.k(base, 34f)
                    val segmentHeight = 4f
                    val clipped = P2.g_2.n(
                        androidx.compose.foundation.layout.c_2.b(sized, segmentHeight),
                        G.e_2.b(segmentHeight)
                    )
                    val segmentColor: Long
                    if (index < filledCount) {
                        composerImpl.V(94880981)
                        segmentColor = (composerImpl.j(Q_2.a) as Q.O).f
                        composerImpl.p(false)
                    } else {
                        composerImpl.V(94883066)
                        segmentColor = (composerImpl.j(Q_2.a) as Q.O).B
                        composerImpl.p(false)
                    }
                    x.p_2.a(androidx.compose.foundation.a_2.b(clipped, segmentColor, m0.r_2.a_3), composerImpl, 0)
                    composerImpl.V(-46809426)
                    // No spacer follows the last segment.
                    if (index < 4) {
                        x.c_2.b(composerImpl, androidx.compose.foundation.layout.c_2.k(base, 8f))
                    }
                    composerImpl.p(false)
                }
                composerImpl.p(false)
                composerImpl.p(true)
            }
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = Da.h_2(filledCount, changed, modifier)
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
            val dirtyAll = if ((changed and 0x180) == 0) {
                dirty or (if (composerImpl.f(modifier)) 256 else 128)
            } else {
                dirty
            }
            if ((dirtyAll and 0x93) == 146 && composerImpl.z()) {
                composerImpl.Q()
            } else {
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
                scope.d = Pa.o_2(uiState, onUiEvent, modifier, changed, 0)
            }
        }

        @JvmStatic
        fun TextFieldSelectionHandle(
            isStartHandle: Boolean,
            direction: b1.j_2,
            manager: W_2,
            composer: T.l_2?,
            changed: Int
        ) {
            val composerImpl = composer as T.q_2
            composerImpl.X(-1344558920)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.g(isStartHandle)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(direction)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(manager)) 256 else 128)
            }
            if (app.client.plugins.N(dirty and 1, (dirty and 0x93) != 146)) {
                val startBits = dirty and 0xe
                // startBits equal to 4 means isStartHandle changed, which forces both the
                // remembered observer and the offset provider to be rebuilt.
                val observerChanged = (startBits == 4) or composerImpl.f(manager)
                var observerObj = composerImpl.K()
                val empty = T.k_2.a
                if (observerChanged || observerObj === empty) {
                    observerObj = L.O(manager, isStartHandle)
                    composerImpl.g0(observerObj)
                }
                val observer = observerObj as y0_2
                val providerChanged = (startBits == 4) or composerImpl.h(manager)
                var providerObj = composerImpl.K()
                if (providerChanged || providerObj === empty) {
                    providerObj = X_2(manager, isStartHandle)
                    composerImpl.g0(providerObj)
                }
                val offsetProvider = providerObj as L.l_2
                val collapsed = L_2.f(manager.k().b)
                val offset = if (isStartHandle) {
                    // The packed selection holds its start in the upper 32 bits and its end in the
                    // lower 32; each handle reads its own half.
                    manager.k().b shr 32
                } else {
                    manager.k().b and 0xffffffffL
                }
                val offsetIndex = offset.toInt()
                val layoutResult = manager.d?.d()
                // Height of the line that holds the handle, or 0 when it cannot be resolved.
                val lineHeight: Float = if (layoutResult != null) {
                    val textLayout = layoutResult.a
                    // A negative offset or empty text gives a height of 0.
                    if (offsetIndex >= 0 && textLayout.a.a.e.length != 0) {
                        val multiParagraph = textLayout.b
                        // The line index is capped at one below both b and f, so an offset at the
                        // very end of the text maps to the last line rather than past it.
                        val line = Math.min(
                            multiParagraph.d(offsetIndex),
                            Math.min(multiParagraph.b - 1, multiParagraph.f - 1)
                        )
                        // An offset beyond the value c returns for that line also gives 0.
                        if (offsetIndex <= multiParagraph.c(line, false)) {
                            multiParagraph.m(line)
                            val paragraphs = multiParagraph.h
                            val paragraphInfo = paragraphs.get(D_2.e(line, paragraphs)) as Q0.r_2
                            val paragraph = paragraphInfo.a
                            // Paragraph layouts count lines from their own start, so the global
                            // line is shifted back by the paragraph's first line.
                            val localLine = line - paragraphInfo.d
                            val paragraphLayout = paragraph.d
                            paragraphLayout.e(localLine) - paragraphLayout.g(localLine)
                        } else {
                            0.0f
                        }
                    } else {
                        0.0f
                    }
                } else {
                    0.0f
                }
                val base = f0.n_2.b
                val handlerChanged = composerImpl.h(observer)
                var handlerObj = composerImpl.K()
                if (handlerChanged || handlerObj === empty) {
                    handlerObj = D.i(2, observer)
                    composerImpl.g0(handlerObj)
                }
                f2_2.i(
                    offsetProvider, isStartHandle, direction, collapsed, 0L, lineHeight,
                    z0.A_2.a(base, observer, handlerObj as PointerInputEventHandler),
                    composerImpl, (dirty shl 3) and 0x3f0
                )
            } else {
                composerImpl.Q()
            }
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = L.f_2(isStartHandle, direction, manager, changed)
            }
        }

        @JvmStatic
        suspend fun lottieComposition(
            context: Context,
            spec: p_2?,
            imageAssetsFolder: String?,
            fontAssetsFolder: String?,
            fontFileExtension: String?,
            cacheKey: String?
        ): Any? {
            val task = lottieTask(context, spec, cacheKey)
            // Suspends until the task reports either a composition or a failure.
            val composition = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val cancellable = U8.h_2(1, p7.h_2.b(continuation))
                cancellable.s()
                // The listeners for both outcomes resume the same continuation.
                task.b(b3.q_2(cancellable, 0))
                task.a(b3.q_2(cancellable, 1))
                cancellable.r()
            } as X2.a_2
            // Image assets are loaded only when composition.d is non-empty, and fonts only when
            // composition.f is non-empty.
            if (!composition.d.isEmpty()) {
                U8.B_2.F(b9.d_2.i, s_2(composition, context, imageAssetsFolder, null))
            }
            if (!composition.f.isEmpty()) {
                U8.B_2.F(b9.d_2.i, b3.r_2(composition, context, fontAssetsFolder, fontFileExtension, null))
            }
            return composition
        }

        @JvmStatic
        suspend fun awaitClose(scope: W8.q_2, block: C_2) {
            // Only code running in the producer's own scope may wait; any other caller fails
            // before suspending.
            if (coroutineContext.o(U8.w_2.e) !== scope) {
                throw IllegalStateException("awaitClose() can only be invoked from the producer context")
            }
            try {
                // Suspends until the producer channel is closed or cancelled.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val cancellable = U8.h_2(1, p7.h_2.b(continuation))
                    cancellable.s()
                    (scope as W8.p_2).r0(N(9, cancellable))
                    cancellable.r()
                }
            } finally {
                // block runs however the wait ends, including on cancellation.
                block.invoke()
            }
        }

        @JvmStatic
        fun buildCharTree(from: List<*>, length: Function1<Any?, Any?>, charAt: Function2<Any?, Int, Any?>): F4.C_2 {
            val iterator = from.iterator()
            var longest: Any?
            if (!iterator.hasNext()) {
                longest = null
            } else {
                longest = iterator.next()
                if (iterator.hasNext()) {
                    @Suppress("UNCHECKED_CAST")
                    var maxLength = length.invoke(longest) as Comparable<Any?>
                    do {
                        val next = iterator.next()
                        @Suppress("UNCHECKED_CAST")
                        val nextLength = length.invoke(next) as Comparable<Any?>
                        // Ties keep the earlier entry, since only a strictly greater length
                        // replaces it.
                        if (maxLength.compareTo(nextLength) < 0) {
                            longest = next
                            maxLength = nextLength
                        }
                    } while (iterator.hasNext())
                }
            }
            // An empty list fails here.
            if (longest == null) {
                throw NoSuchElementException("Unable to build char tree from an empty list")
            }
            (length.invoke(longest) as Number).toInt()
            if (!from.isEmpty()) {
                for (entry in from) {
                    // Zero-length entries are rejected because they have no first character to
                    // group on.
                    if ((length.invoke(entry) as Number).toInt() == 0) {
                        throw IllegalArgumentException("There should be no empty entries")
                    }
                }
            }
            val children = ArrayList<Any?>()
            fillCharTree(children, from, 0, length, charAt)
            children.trimToSize()
            V6.b_2('\u0000', I_2.d, children)
            return F4.C_2(19)
        }

        @JvmStatic
        fun fillCharTree(
            nodes: ArrayList<Any?>,
            entries: List<*>,
            depth: Int,
            length: Function1<Any?, Any?>,
            charAt: Function2<Any?, Int, Any?>
        ) {
            // LinkedHashMap keeps groups in first-seen order, so node order follows input order.
            val groups = LinkedHashMap<Char, MutableList<Any?>>()
            for (entry in entries) {
                // Every entry passed in must be longer than depth, or charAt is asked for a
                // position past its end.
                val key = charAt.invoke(entry, depth) as Char
                var group = groups[key]
                if (group == null) {
                    group = ArrayList()
                    groups[key] = group
                }
                group.add(entry)
            }
            for ((key, group) in groups) {
                val nextDepth = depth + 1
                val children = ArrayList<Any?>()
                val longer = ArrayList<Any?>()
                for (entry in group) {
                    // Only entries that extend past this character descend; the rest end here. For
                    // example, "a", "ab" and "ac" at depth 0 form node 'a' with terminal "a" and
                    // children 'b' and 'c'.
                    if ((length.invoke(entry) as Number).toInt() > nextDepth) {
                        longer.add(entry)
                    }
                }
                fillCharTree(children, longer, nextDepth, length, charAt)
                children.trimToSize()
                val terminals = ArrayList<Any?>()
                for (entry in group) {
                    // Duplicates are all kept as terminals.
                    if ((length.invoke(entry) as Number).toInt() == nextDepth) {
                        terminals.add(entry)
                    }
                }
                nodes.add(V6.b_2(key, terminals, children))
            }
        }

        @JvmStatic
        fun String.wrap(): a7.c_2 {
            return a7.c_2(this)
        }

        @JvmStatic
        fun checkHyphenAt(index: Int, value: String) {
            // An out-of-range index throws from String.get before the check runs.
            if (value[index] != '-') {
                throw IllegalArgumentException("Expected '-' (hyphen) at index $index, but was '${value[index]}'")
            }
        }

        @JvmStatic
        fun e9.i.skipBuffered(byteCount: Long): Long {
            this.a(byteCount)
            // Skips at most what is buffered: asking for 100 with 40 buffered skips 40 and returns
            // 40.
            val count = Math.min(byteCount, this.bufferedSize())
            this.d().t(count)
            return count
        }

        @JvmStatic
        fun expandedCapacity(oldCapacity: Int, minCapacity: Int): Int {
            // A negative minCapacity means the requested size has already overflowed Int.
            if (minCapacity < 0) {
                throw AssertionError("cannot store more than MAX_VALUE elements")
            }
            // Grows by half plus one; for example, 10 becomes 16.
            var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
            // When that is still too small, minCapacity is rounded up to the next power of two:
            // 100 gives highestOneBit(99) = 64, shifted to 128.
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
            }
            // Overflow while growing makes the result negative. For example, minCapacity 2^30 + 1
            // shifts 2^30 into the sign bit, so the result is clamped to Int.MAX_VALUE.
            return if (newCapacity < 0) Int.MAX_VALUE else newCapacity
        }

        @JvmStatic
        fun findAnnotation(annotations: R7.h_2, fqName: o8.c_2): R7.b_2? {
            // The first match wins, and null means none matched.
            for (annotation in annotations) {
                if ((annotation as R7.b_2).a() == fqName) {
                    return annotation
                }
            }
            return null
        }

        /** Writes the bytes of [value] from [startIndex] up to [endIndex] as two hex characters each into [dst]. */
        @JvmStatic
        fun writeHexBytes(value: Long, dst: ByteArray, offset: Int, startIndex: Int, endIndex: Int) {
            // Indices count bytes from the most significant end: startIndex 0 is bits 56 to 63,
            // and endIndex 8 stops after the lowest byte.
            var byteIndex = 7 - startIndex
            val lastIndex = 8 - endIndex
            var position = offset
            // When endIndex is not greater than startIndex, nothing is written. Otherwise dst
            // needs 2 * (endIndex - startIndex) bytes from offset; startIndex 6 and endIndex 8
            // write four bytes.
            if (lastIndex <= byteIndex) {
                while (true) {
                    val byteValue = ((value shr (byteIndex shl 3)) and 0xffL).toInt()
                    val hexChars = kotlin.text.d_2.a[byteValue]
                    // Each table entry packs two output bytes, and the upper one goes first.
                    dst[position] = (hexChars shr 8).toByte()
                    dst[position + 1] = hexChars.toByte()
                    position += 2
                    if (byteIndex == lastIndex) {
                        return
                    }
                    byteIndex--
                }
            }
        }

        @JvmStatic
        fun h9.a_2.nullable(): h9.a_2 {
            // Wraps in Y_2 only when a().f() is false; otherwise returns the receiver itself.
            return if (!this.a().f()) Y_2(this) else this
        }
    }
}
