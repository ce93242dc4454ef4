/*
 * Provides static helpers in a companion object with no fields of its own; the state they touch
 * lives in the views, composer, tasks and lists passed in. The two composables share one pattern.
 * Each argument's three-bit change slot is folded into a dirty mask, the body runs or not
 * depending on that mask, and remembered objects are rebuilt only when the slots of their inputs
 * say so. A lambda holding the original arguments is then stored in the scope from r().
 * lottieComposition waits on the task from lottieTask, then starts asset loading. buildCharTree
 * checks its input and makes the root, while fillCharTree recurses one character deeper per level.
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
 * Library statics that R8 merged into x9.ComposeHelpers (x9.l_2), kept here out of the build:
 * they are internals without a public API in the served libraries (kotlin-reflect descriptors and
 * annotations, compose-foundation's LazyStaggeredGrid and text-field selection handle,
 * poolingcontainer's listener holder, ktor-http-cio's internal AsciiCharTree, lottie-compose's asset loading, the stdlib's hex table); the
 * served libraries do that work.
 */
abstract class ComposeHelpersInternals {
    companion object {
        /** Returns the holder kept in the view's tag 2131230852, creating and storing it on first use. */
        @JvmStatic
        fun getOrCreateTagHolder(view: View): K1.a_2 {
            var holder = view.getTag(2131230852) as K1.a_2?
            if (holder == null) {
                holder = K1.a_2()
                // Storing the new holder under the tag lets later calls on the same view find it
                // instead of building another.
                view.setTag(2131230852, holder)
            }
            return holder
        }

        @JvmStatic
        fun hasAnnotation(annotations: R7.h_2, fqName: o8.c_2): Boolean {
            // True only when j yields a non-null result for fqName; findAnnotation below scans
            // with a() instead of asking j.
            return annotations.j(fqName) != null
        }

        @JvmStatic
        fun hasSpecialBuiltinName(callableMemberDescriptor: Q7.d_2): Boolean {
            // The cheap name test runs first, so a descriptor whose name is not in Z7.g_2.d is
            // rejected before the lookup through v8.d_2.c or any walk over u().
            if (!Z7.g_2.d.contains(callableMemberDescriptor.getName())) {
                return false
            }
            // A direct hit needs both the v8.d_2.c result listed in Z7.g_2.c and an empty F0(); a
            // name match alone falls through to the checks below.
            if ((Z7.g_2.c as Iterable<*>).contains(v8.d_2.c(callableMemberDescriptor))
                && callableMemberDescriptor.F0().isEmpty()
            ) {
                return true
            }
            if (!N7.h_2.y(callableMemberDescriptor)) {
                return false
            }
            val overriddenDescriptors: Collection<*> = callableMemberDescriptor.u()
            // Recurses into each descriptor from u() and stops at the first true, so a match can
            // come from any depth, as long as N7.h_2.y holds at every level passed through.
            return overriddenDescriptors.any { hasSpecialBuiltinName(it as Q7.d_2) }
        }

        @JvmStatic
        fun isHandleInVisibleBounds(manager: W_2, isStartHandle: Boolean): Boolean {
            // A missing d, or a null result from its c(), leaves no bounds to measure, so the
            // handle counts as not visible.
            val fieldState = manager.d ?: return false
            val coordinates = fieldState.c() ?: return false
            val bounds = x4.f_2.T(coordinates)
            val position = manager.j(isStartHandle)
            // The packed position keeps x in the upper 32 bits and y in the lower 32 bits as float
            // bit patterns. For x = 1.0f and y = 2.0f the long is 0x3F800000_40000000.
            val handleX = Float.fromBits((position shr 32).toInt())
            // Edges are inclusive. With bounds a=0, b=0, c=100, d=50, a handle at (100, 50) is
            // inside, while one at (100.5, 20) fails the x test and y is never decoded.
            if (bounds.a <= handleX && handleX <= bounds.c) {
                val handleY = Float.fromBits((position and 0xffffffffL).toInt())
                return bounds.b <= handleY && handleY <= bounds.d
            }
            return false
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
            // Orientation is fixed to Vertical, yet it still gets the 0x70 slot of dirty and is
            // part of the measure-policy test below.
            val orientation = t.j0_2.Vertical
            val composerImpl = composer as T.q_2
            composerImpl.X(-1904835166)
            // Each argument owns a three-bit slot, the first at bits 1-3 (mask 6 tests it, 0xe
            // covers it). A slot the caller left at 0 is filled with 4 when the composer check is
            // true and 2 otherwise, and a non-zero slot is kept. Example: changed = 0 and f(state)
            // true give dirty = 4.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.f(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(orientation)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // Bit 0x200 of changed selects which composer check, f or h, decides the slot for
                // slots.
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
                // This slot is filled from the constant false, not from a parameter; the same
                // constant is checked again in the policy and semantics tests.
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
            // mainAxisSpacing takes the top slot (0x70000000), so crossAxisSpacing and content
            // continue in dirty1 from bit 1.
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
            // The second argument is false only when dirtyAll masked with 0x12492493 equals
            // 0x12492492 and dirty1 masked with 0x13 equals 0x12. That means every slot has its
            // low bit set, as a slot of 2 does, and bit 0 is clear. Any slot holding 4 makes it
            // true. The else branch calls only Q.
            if (app.client.plugins.N(dirtyAll and 1, (dirtyAll and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
                composerImpl.S()
                val empty = T.k_2.a
                if ((changed and 1) != 0 && !composerImpl.x()) {
                    composerImpl.Q()
                }
                composerImpl.q()
                // stateBits keeps state's slot at bits 1-3, and providerBits adds content's slot
                // from dirty1 at bits 4-6. The provider test below reads only the state part, so a
                // changed content slot alone does not rebuild the provider.
                val stateBits = dirtyAll and 0xe
                val providerBits = stateBits or (dirty1 and 0x70)
                val latestContent = x_2.z(content, composerImpl)
                // This slot test is used for every input from here on. Slot 4 counts as changed
                // outright. Slot 0 gives (0 xor 6) = 6 > 4, so the composer decides. Slots 2 and 6
                // give 4 and 0, neither above 4, and count as unchanged.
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
                // No argument change rebuilds the coroutine scope from x_2.o; only a K() value
                // identical to T.k_2.a does.
                if (scopeObj === empty) {
                    scopeObj = x_2.o(kotlin.coroutines.g_2.d, composerImpl)
                    composerImpl.g0(scopeObj)
                }
                val coroutineScope = scopeObj as z_2
                val graphicsContext = composerImpl.j(x0_2.g) as m0.A_2
                val shifted6 = dirtyAll shr 6
                val shifted12 = dirtyAll shr 12
                // Repacks the slots for the policy test. state stays at bits 1-3, contentPadding
                // moves from 13-15 to 7-9, and the false constant from 16-18 to 10-12. Orientation
                // moves from 4-6 to 13-15, mainAxisSpacing from 28-30 to 16-18, crossAxisSpacing
                // from dirty1 bits 1-3 to 19-21, and slots from 7-9 to 25-27.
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
                // The non-short-circuit or means every composer check here runs on each pass,
                // including f on the item-provider lambda and on graphicsContext, which have no
                // slot.
                val policyChanged =
                    (((((policyBits and 0xe000000) xor 0x6000000) > 67108864) && composerImpl.f(slots)) ||
                        (policyBits and 0x6000000) == 67108864) or inputsChanged or composerImpl.f(graphicsContext)
                var policyObj = composerImpl.K()
                if (policyChanged || policyObj === empty) {
                    val measurePolicy = C.n_2(
                        state, slots, itemProviderLambda, contentPadding, mainAxisSpacing, coroutineScope,
                        graphicsContext
                    )
                    composerImpl.g0(measurePolicy)
                    policyObj = measurePolicy
                }
                val measurePolicy = policyObj as Function2<*, *, *>
                // Moves the false constant's slot from bits 16-18 to 4-6 beside state, so t_2 is
                // rebuilt when either of them tests as changed.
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
                if (userScrollEnabled) {
                    composerImpl.V(1913386186)
                    // Reads state's slot straight from stateBits and dirtyAll, with the same 4 and
                    // 0 rule as above.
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
                    // With scrolling off, no scroll object is made and the plain f0.n_2.b stands
                    // in the chain.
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
            // The lambda stored in scope.d captures the original arguments together with changed
            // and changed1 as passed in, not the computed dirty masks.
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = C.g_2(
                    state, slots, modifier, contentPadding, flingBehavior, userScrollEnabled, overscrollEffect,
                    mainAxisSpacing, crossAxisSpacing, content, changed, changed1
                )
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
            // Slots: isStartHandle at bits 1-3, direction at 4-6 and manager at 7-9, with the same
            // 4 and 2 filling as in LazyStaggeredGrid.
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
            // Mask 0x93 keeps bit 0 and the low bit of each of the three slots. If all three came
            // back as 2, the result is 0x92 = 146 and the second argument is false. A manager slot
            // of 4 clears bit 7 and makes it true.
            if (app.client.plugins.N(dirty and 1, (dirty and 0x93) != 146)) {
                val startBits = dirty and 0xe
                // A changed isStartHandle slot (4) forces a new observer without asking the
                // composer, and f(manager) still runs because this or is non-short-circuit. The
                // offset provider below asks h about the manager instead.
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
                // The start handle takes the upper 32 bits of manager.k().b and the end handle the
                // lower 32 bits.
                val offset = if (isStartHandle) {
                    manager.k().b shr 32
                } else {
                    manager.k().b and 0xffffffffL
                }
                val offsetIndex = offset.toInt()
                val layoutResult = manager.d?.d()
                // Height of the line that holds the handle, or 0 when it cannot be resolved.
                val lineHeight: Float = if (layoutResult != null) {
                    val textLayout = layoutResult.a
                    // Zero results for a negative offset or empty text, so no line lookup runs
                    // when there is nothing to measure.
                    if (offsetIndex >= 0 && textLayout.a.a.e.length != 0) {
                        val multiParagraph = textLayout.b
                        val line = Math.min(
                            multiParagraph.d(offsetIndex),
                            Math.min(multiParagraph.b - 1, multiParagraph.f - 1)
                        )
                        // An offset past c(line, false) on the clamped line gives a height of
                        // zero.
                        if (offsetIndex <= multiParagraph.c(line, false)) {
                            multiParagraph.m(line)
                            val paragraphs = multiParagraph.h
                            val paragraphInfo = paragraphs.get(D_2.e(line, paragraphs)) as Q0.r_2
                            val paragraph = paragraphInfo.a
                            val localLine = line - paragraphInfo.d
                            val paragraphLayout = paragraph.d
                            // The height is e minus g at the local line.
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
                // (dirty shl 3) and 0x3f0 moves isStartHandle's slot to bits 4-6 and direction's
                // to 7-9, where they sit as f2_2.i's second and third arguments. The manager slot
                // is dropped, since manager itself is not passed.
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
            // lottieTask with the same cacheKey returns a task already held under that key in
            // X2.d_2.a instead of starting a new load; a null key skips that map.
            val task = lottieTask(context, spec, cacheKey)
            // Suspends until the task reports either a composition or a failure.
            val composition = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val cancellable = U8.h_2(1, p7.h_2.b(continuation))
                cancellable.s()
                // b receives the listener built with 0 and a the one built with 1, both wrapping
                // the same continuation.
                task.b(b3.q_2(cancellable, 0))
                task.a(b3.q_2(cancellable, 1))
                cancellable.r()
            } as X2.a_2
            // The folder arguments are used only once the composition exists. A non-empty d sends
            // imageAssetsFolder to s_2, and a non-empty f sends fontAssetsFolder and
            // fontFileExtension to b3.r_2, each through U8.B_2.F with b9.d_2.i. With both empty,
            // nothing more is started.
            if (!composition.d.isEmpty()) {
                U8.B_2.F(b9.d_2.i, s_2(composition, context, imageAssetsFolder, null))
            }
            if (!composition.f.isEmpty()) {
                U8.B_2.F(b9.d_2.i, b3.r_2(composition, context, fontAssetsFolder, fontFileExtension, null))
            }
            return composition
        }

        @JvmStatic
        fun String.wrap(): a7.c_2 {
            return a7.c_2(this)
        }

        @JvmStatic
        fun findAnnotation(annotations: R7.h_2, fqName: o8.c_2): R7.b_2? {
            // Linear scan returning the first entry whose a() equals fqName, so the earlier of two
            // duplicates wins; an empty or unmatched set gives null.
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
            // Byte indices count from the most significant byte. startIndex 0 and endIndex 8 write
            // bytes 7 down to 0 as 16 characters from offset. startIndex 2 and endIndex 2 give
            // byteIndex 5 and lastIndex 6, so nothing is written.
            var byteIndex = 7 - startIndex
            val lastIndex = 8 - endIndex
            var position = offset
            if (lastIndex <= byteIndex) {
                while (true) {
                    val byteValue = ((value shr (byteIndex shl 3)) and 0xffL).toInt()
                    // Each table entry holds two characters, the first in its upper 8 bits and the
                    // second in its lower 8, and they are split into two bytes of dst.
                    val hexChars = kotlin.text.d_2.a[byteValue]
                    dst[position] = (hexChars shr 8).toByte()
                    dst[position + 1] = hexChars.toByte()
                    position += 2
                    // dst needs room for 2 * (endIndex - startIndex) bytes from offset, one pair
                    // per byte from 7 - startIndex down to 8 - endIndex.
                    if (byteIndex == lastIndex) {
                        return
                    }
                    byteIndex--
                }
            }
        }

        @JvmStatic
        fun buildCharTree(from: List<*>, length: Function1<Any?, Any?>, charAt: Function2<Any?, Int, Any?>): F4.C_2 {
            // Finds the longest entry. A later entry replaces it only when its length compares
            // strictly greater, so among equal lengths the first one stays.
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
                        if (maxLength.compareTo(nextLength) < 0) {
                            longest = next
                            maxLength = nextLength
                        }
                    } while (iterator.hasNext())
                }
            }
            // An empty list leaves longest null and ends here with NoSuchElementException.
            if (longest == null) {
                throw NoSuchElementException("Unable to build char tree from an empty list")
            }
            (length.invoke(longest) as Number).toInt()
            // Any entry of length 0 is rejected, because fillCharTree places an entry as a
            // terminal only at depth one or more.
            if (!from.isEmpty()) {
                for (entry in from) {
                    if ((length.invoke(entry) as Number).toInt() == 0) {
                        throw IllegalArgumentException("There should be no empty entries")
                    }
                }
            }
            val children = ArrayList<Any?>()
            fillCharTree(children, from, 0, length, charAt)
            children.trimToSize()
            val root = V6.b_2('\u0000', I_2.d, children)
            return F4.C_2(19, root)
        }

        @JvmStatic
        fun fillCharTree(
            nodes: ArrayList<Any?>,
            entries: List<*>,
            depth: Int,
            length: Function1<Any?, Any?>,
            charAt: Function2<Any?, Int, Any?>
        ) {
            // LinkedHashMap keeps first-seen order, so sibling nodes follow the order of each
            // character's first entry in the list.
            val groups = LinkedHashMap<Char, MutableList<Any?>>()
            for (entry in entries) {
                // charAt is only called below each entry's length. The top call gets entries all
                // longer than 0, and each deeper call only gets entries longer than nextDepth.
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
                    if ((length.invoke(entry) as Number).toInt() > nextDepth) {
                        longer.add(entry)
                    }
                }
                // Example with String length and get: GE, GET and GEO form one group G at depth 0.
                // One level down they group under E, where GE becomes a terminal. GET and GEO
                // continue into T and O, each holding one terminal.
                fillCharTree(children, longer, nextDepth, length, charAt)
                children.trimToSize()
                // Terminals are entries ending exactly at this character. The strict > and ==
                // tests keep an entry from being both a terminal and deeper, while duplicate
                // entries all become terminals of the same node.
                val terminals = ArrayList<Any?>()
                for (entry in group) {
                    if ((length.invoke(entry) as Number).toInt() == nextDepth) {
                        terminals.add(entry)
                    }
                }
                nodes.add(V6.b_2(key, terminals, children))
            }
        }
    }
}
