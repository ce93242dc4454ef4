package app.helpers

import Q.C2_2
import Q.D2_2
import Q.b2_2
import Q.n2_2
import Q.v2_2
import T.X0_2
import analytics.AnalyticsLogger
import analytics.LocalAnalyticsLogger
import android.content.Context
import android.content.ContextWrapper
import android.graphics.BlendMode
import android.os.Build
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.HandwritingGesture
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.core.R
import com.google.android.gms.internal.measurement.B1_2
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.gms.internal.measurement.K1_2
import com.google.android.gms.internal.measurement.f2_2
import common.OptionChipContent
import common.StateActions
import components.ComposeOutlines
import components.OptionChipRestart
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import labels.IconLabelRestart
import m0.n_2
import preview.PreviewContent
import preview.PreviewRestart
import pro.renvelio.android.model.RemodelType
import result.ResultCallbacks
import result.ResultEventHandler
import result.ResultUiState
import result.ResultViewModel
import result.ShareFileEffect
import result.ShowMessageEffect
import resultui.DialogActions
import resultui.ResultScreenRestart
import summary.DesignSummary
import theme.PreviewBackgroundColor
import upgrade.UpgradeDialogContent
import upgrade.UpgradeDialogRestart

// ── Serialization helpers ──

fun serializerForType(kClass: H7.c_2, serializers: ArrayList<*>, elementClassifierIfArray: Function0<*>): h9.a_2? {
    val reflectionFactory = A7.K_2.a
    // Built-in collection, map, entry, pair and l7.x_2 classes get fixed serializers.
    // Type-argument serializers are used in declaration order: [0] is the element or key, [1] the
    // value, and [2] the third component. The trailing int picks the variant: lists 0, HashSet 1,
    // other sets 2, HashMap 0, other maps 1, Map.Entry 0, Pair 1.
    var serializer: h9.a_2? = when (kClass) {
        reflectionFactory.b(Collection::class.java), reflectionFactory.b(List::class.java),
        reflectionFactory.b(MutableList::class.java), reflectionFactory.b(ArrayList::class.java) ->
            l9.c_2(serializers[0] as h9.a_2, 0)
        reflectionFactory.b(HashSet::class.java) -> l9.c_2(serializers[0] as h9.a_2, 1)
        reflectionFactory.b(Set::class.java), reflectionFactory.b(MutableSet::class.java),
        reflectionFactory.b(LinkedHashSet::class.java) ->
            l9.c_2(serializers[0] as h9.a_2, 2)
        reflectionFactory.b(HashMap::class.java) -> l9.F_2(serializers[0] as h9.a_2, serializers[1] as h9.a_2, 0)
        reflectionFactory.b(Map::class.java), reflectionFactory.b(MutableMap::class.java),
        reflectionFactory.b(LinkedHashMap::class.java) ->
            l9.F_2(serializers[0] as h9.a_2, serializers[1] as h9.a_2, 1)
        reflectionFactory.b(Map.Entry::class.java) -> l9.T_2(serializers[0] as h9.a_2, serializers[1] as h9.a_2, 0)
        reflectionFactory.b(Pair::class.java) -> l9.T_2(serializers[0] as h9.a_2, serializers[1] as h9.a_2, 1)
        reflectionFactory.b(l7.x_2::class.java) ->
            l9.p0_2(serializers[0] as h9.a_2, serializers[1] as h9.a_2, serializers[2] as h9.a_2)
        else -> if (p0.q_2.e(kClass).isArray) {
            // elementClassifierIfArray is only invoked on this branch, so non-array types never
            // evaluate it.
            l9.j0_2(elementClassifierIfArray.invoke() as H7.c_2, serializers[0] as h9.a_2)
        } else {
            null
        }
    }
    if (serializer == null) {
        // Fall back to the class's own serializer built from the type-argument serializers
        val serializerArray = (serializers as List<h9.a_2>).toTypedArray()
        serializer = l9.b0_2.d(kClass, *serializerArray)
    }
    return serializer
}

fun serializerOrFail(kClass: H7.c_2): h9.a_2 {
    val serializer = serializerOrNull(kClass)
    if (serializer == null) {
        // This call is made with the unresolvable class. The NullPointerException below is reached
        // only if that call returns.
        l9.b0_2.j(kClass)
        throw NullPointerException()
    }
    return serializer
}

fun serializerOrNull(kClass: H7.c_2): h9.a_2? {
    // b0_2.d is tried first. The lookup table in l9.i0_2 is only consulted when it yields null.
    var serializer = l9.b0_2.d(kClass)
    if (serializer == null) {
        serializer = l9.i0_2.a.get(kClass) as h9.a_2?
    }
    return serializer
}

fun serializerForTypeRef(ctx: ca.b_2, type: H7.x_2): h9.a_2? = t3.a_2.B0(ctx, type, false)

fun serializersForTypeArguments(ctx: ca.b_2, typeArguments: List<H7.x_2>, allowNull: Boolean): ArrayList<h9.a_2>? {
    val result = ArrayList<h9.a_2>(typeArguments.size)
    // With allowNull set, every argument must resolve or this throws. Without it, the first
    // unresolved argument makes the whole result null. Results keep the order of typeArguments.
    if (allowNull) {
        for (t in typeArguments) {
            val serializer = t3.a_2.B0(ctx, t, true)
            if (serializer == null) {
                l9.b0_2.j(l9.b0_2.i(t))
                throw NullPointerException()
            }
            result.add(serializer)
        }
    } else {
        for (t in typeArguments) result.add(serializerForTypeRef(ctx, t) ?: return null)
    }
    return result
}

// ── Text editing helpers ──

fun selectWordAtOffset(offsetPair: Long, value: Q0.g_2, expandOnDoubleClick: Boolean, callback: A.L_2) {
    var range = offsetPair
    if (expandOnDoubleClick) {
        // offsetPair packs the start in its high 32 bits and the end in its low 32 bits. For
        // example, 0x0000000500000008 gives start 5 and end 8.
        var start = (range shr 32).toInt()
        var end = (range and 0xFFFFFFFFL).toInt()
        // A side that falls outside the text is treated as a newline, so the checks below never
        // index past either end.
        var prevChar = if (start > 0) Character.codePointBefore(value, start) else '\n'.code
        var nextChar = if (end < value.e.length) Character.codePointAt(value, end) else '\n'.code
        // Only one direction is extended. If the character before start passes r0 and the one
        // after end passes q0 or p0, start moves back over the r0 run. The else branch does the
        // mirror case for end.
        if (t3.a_2.r0(prevChar) && (t3.a_2.q0(nextChar) || t3.a_2.p0(nextChar))) {
            do {
                start -= Character.charCount(prevChar)
                // Stopping at 0 matters because codePointBefore at index 0 would throw.
                if (start == 0) break
                prevChar = Character.codePointBefore(value, start)
            } while (t3.a_2.r0(prevChar))
            range = Q0.D_2.b(start, end)
        } else if (t3.a_2.r0(nextChar) && (t3.a_2.q0(prevChar) || t3.a_2.p0(prevChar))) {
            while (true) {
                end += Character.charCount(nextChar)
                // Reaching the text length ends the run without calling codePointAt past the end.
                if (end != value.e.length) {
                    nextChar = Character.codePointAt(value, end)
                    if (t3.a_2.r0(nextChar)) continue
                }
                range = Q0.D_2.b(start, end)
                break
            }
        }
    }
    // The callback always gets two commands in this order: the first is built from end alone, and
    // the second from the whole range.
    val end = (range and 0xFFFFFFFFL).toInt()
    val normalAnchor = V0.w_2(end, end)
    val cursorFocus = V0.e_2(Q0.L_2.c(range), 0)
    callback.invoke(J.p_2(arrayOf<V0.g_2>(normalAnchor, cursorFocus)))
}

// ── Masking helpers ──

fun maskCharArray(chars: CharArray): CharArray {
    val masked = CharArray(chars.size)
    // The result has the same length as the input and is all '*'. The input is not modified, and
    // an empty array gives an empty array.
    for (i in masked.indices) masked[i] = '*'
    return masked
}

// ── View traversal helpers ──

fun findOrAddComposeHost(viewGroup: ViewGroup): P.h_2 {
    // Only direct children are searched, and the first P.h_2 found wins. Otherwise a new one is
    // appended as the last child.
    for (i in 0 until viewGroup.childCount) {
        (viewGroup.getChildAt(i) as? P.h_2)?.let { return it }
    }
    val composeView = P.h_2(viewGroup.context)
    viewGroup.addView(composeView)
    return composeView
}

fun findParentViewGroup(view: View): ViewGroup {
    var current: Any = view
    // A view that is already a ViewGroup is returned as is.
    while (current !is ViewGroup) {
        val parent: ViewParent? = (current as View).parent
        // Fails with IllegalArgumentException when the chain reaches a null parent or a parent
        // that is not a View.
        require(parent is View) {
            "Couldn't find a valid parent for $current. Are you overriding LocalView and providing a View that is not attached to the view hierarchy?"
        }
        current = parent
    }
    return current as ViewGroup
}

// ── Array helpers ──

fun insertTwoArrayElements(source: Array<Any?>, index: Int, element1: Any?, element2: Any?): Array<Any?> {
    // index must be in 0..size. For example, [a, b, c] at index 1 with x and y gives [a, x, y, b,
    // c].
    val size = source.size
    val result = arrayOfNulls<Any>(size + 2)
    source.copyInto(result, endIndex = index)
    source.copyInto(result, index + 2, index, size)
    result[index] = element1
    result[index + 1] = element2
    return result
}

fun removeTwoArrayElements(index: Int, source: Array<Any?>): Array<Any?> {
    // index must be in 0..size-2. For example, [a, x, y, b] at index 1 gives [a, b].
    val size = source.size
    val result = arrayOfNulls<Any>(size - 2)
    source.copyInto(result, endIndex = index)
    source.copyInto(result, index, index + 2, size)
    return result
}

fun removeArrayElement(index: Int, source: Array<Any?>): Array<Any?> {
    val size = source.size
    // index must be in 0 until size. An empty source throws because the new size would be -1.
    val result = arrayOfNulls<Any>(size - 1)
    source.copyInto(result, endIndex = index)
    source.copyInto(result, index, index + 1, size)
    return result
}

// 5-bit segment of a hash at the given shift
fun indexSegment(index: Int, shift: Int): Int = (index shr shift) and 0x1f

// ── Misc helpers ──

fun capitalizeFirst(s: String): String {
    if (s.isEmpty()) return s
    val c = s[0]
    // Only an ASCII lowercase first letter is changed. "éa", "1a" and "" come back unchanged.
    if (c !in 'a'..'z') return s
    return c.uppercaseChar() + s.substring(1)
}

fun isAsciiUpperCaseAt(index: Int, s: String): Boolean {
    val c = s[index]
    // '[' is the character right after 'Z', so this is the range 'A'..'Z'. An index outside the
    // string throws.
    return 'A' <= c && c < '['
}

fun checkElementIndex(index: Int, size: Int) {
    // An element index must be below size. An empty list accepts no index.
    if (index < 0 || index >= size) throw IndexOutOfBoundsException(j2.a_2.h("index: ", index, ", size: ", size))
}

fun checkPositionIndex(index: Int, size: Int) {
    // A position index may equal size, which allows inserting at the end.
    if (index < 0 || index > size) throw IndexOutOfBoundsException(j2.a_2.h("index: ", index, ", size: ", size))
}

fun checkRangeIndices(fromIndex: Int, toIndex: Int, size: Int) {
    // Bounds are checked before ordering. For example, from 5 and to 3 with size 2 throws
    // IndexOutOfBoundsException, not IllegalArgumentException.
    if (fromIndex < 0 || toIndex > size) throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    if (fromIndex > toIndex) throw IllegalArgumentException(j2.a_2.h("fromIndex: ", fromIndex, " > toIndex: ", toIndex))
}

fun toLowerCaseAscii(s: String): String {
    val sb = StringBuilder(s.length)
    // Only 'A'..'Z' are lowered, so the result does not depend on the default locale.
    for (c in s) sb.append(if (c in 'A'..'Z') c.lowercaseChar() else c)
    return sb.toString()
}

fun roundToIntRect(rect: l0.c_2): c1.k_2 =
    c1.k_2(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d))

/**
 * In single-choice mode, available is first if options contains it, otherwise second if present,
 * otherwise null.
 */
fun pickSelection(options: Set<Any?>, first: Enum<*>?, second: Enum<*>?, current: Enum<*>?, singleChoice: Boolean): Any? {
    if (singleChoice) {
        val available = if (options.contains(first)) first else if (options.contains(second)) second else null
        var selected = current
        // If first is available and current is second, the selection is cleared to null. A null
        // current takes available. Any other current is returned unchanged.
        if (available == first && selected == second) {
            selected = null
        } else if (selected == null) {
            selected = available
        }
        return selected
    }
    // In multi mode this returns the first option in iteration order other than current. For
    // example, options {A, B} with current A gives B. It returns null when nothing else is left.
    val remaining = if (current != null) options.minus(current).toSet() else options
    return remaining.firstOrNull()
}

fun throwNullParameterException(paramIndex: Int): Nothing {
    // Indices 7 and 10 report a null return value with two format args and throw
    // IllegalStateException. All other indices report a null argument with three args and throw
    // IllegalArgumentException.
    val isReturnValue = paramIndex == 7 || paramIndex == 10
    val message = if (!isReturnValue) {
        "Argument for @NotNull parameter '%s' of %s.%s must not be null"
    } else {
        "@NotNull method %s.%s must not return null"
    }
    val args = arrayOfNulls<Any>(if (!isReturnValue) 3 else 2)
    // For example, index 11 gives "Argument for @NotNull parameter 'type1' of
    // .../TypeCheckingProcedure.equalTypes must not be null". Indices not listed, such as 0, fall
    // to "subtype" and findCorrespondingSupertype.
    args[0] = when (paramIndex) {
        1, 3, 18, 20 -> "supertype"
        4 -> "typeCheckingProcedureCallbacks"
        5, 8, 23 -> "parameter"
        6, 9 -> "argument"
        7, 10 -> "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure"
        11 -> "type1"
        12 -> "type2"
        13 -> "typeParameter"
        14 -> "typeArgument"
        15 -> "typeParameterVariance"
        16 -> "typeArgumentVariance"
        21 -> "subtypeArgumentProjection"
        22 -> "supertypeArgumentProjection"
        else -> "subtype"
    }
    args[1] = when (paramIndex) {
        7 -> "getOutType"
        10 -> "getInType"
        else -> "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure"
    }
    when (paramIndex) {
        5, 6 -> args[2] = "getOutType"
        7, 10 -> {}
        8, 9 -> args[2] = "getInType"
        11, 12 -> args[2] = "equalTypes"
        13, 14, 15, 16 -> args[2] = "getEffectiveProjectionKind"
        17, 18 -> args[2] = "isSubtypeOf"
        19, 20 -> args[2] = "checkSubtypeForTheSameConstructor"
        21, 22, 23 -> args[2] = "capture"
        else -> args[2] = "findCorrespondingSupertype"
    }
    val formatted = String.format(message, *args)
    throw if (!isReturnValue) IllegalArgumentException(formatted) else IllegalStateException(formatted)
}

fun isSameInt(a: Int, b: Int): Boolean = a == b

fun resolveErrorResult(ctx: T2.g_2, error: Throwable): T2.c_2 {
    // For a T2.m_2 error, ctx.n and ctx.t.j are tried before falling back to ctx.m and ctx.t.i_2.
    // Other errors only use the m pair. In each pair, the lambda on ctx comes before the one on
    // ctx.t.
    val explicit = if (error is T2.m_2) {
        (ctx.n.invoke(ctx) as F2.l_2? ?: ctx.t.j.invoke(ctx) as F2.l_2?)
            ?: (ctx.m.invoke(ctx) as F2.l_2? ?: ctx.t.i_2.invoke(ctx) as F2.l_2?)
    } else {
        (ctx.m.invoke(ctx) as F2.l_2? ?: ctx.t.i_2.invoke(ctx) as F2.l_2?)
    }
    return T2.c_2(explicit, ctx, error)
}

fun handleHandwritingFallback(gesture: HandwritingGesture, onResult: A.L_2): Int {
    // With no fallback text, 3 is returned and onResult is never invoked. Otherwise the text is
    // committed and 5 is returned.
    val fallbackText = gesture.fallbackText ?: return 3
    onResult.invoke(V0.a_2(fallbackText, 1))
    return 5
}

fun resolveTextDirection(leftRight: U0.j_2, deviceDefault: Int): Int {
    val isLtr = leftRight.d.compareTo(U0.j_2.e.d) >= 0
    val useDefault = U0.h_2.a(deviceDefault, 1)
    // The result equals (isLtr ? 1 : 0) + (useDefault ? 2 : 0), so both flags give 3 and neither
    // gives 0.
    return when {
        useDefault && isLtr -> 3
        isLtr -> 1
        useDefault -> 2
        else -> 0
    }
}

/**
 * Returns null when the header is absent. A non-numeric value throws NumberFormatException.
 */
fun contentLengthOf(response: T6.u_2): Long? = response.a().n("Content-Length")?.toLong()

fun contentTypeOf(response: O6.c_2): T6.g_2? = response.c.T0("Content-Type")?.let { D1_2.S(it) }

fun setContentType(response: O6.c_2, type: T6.g_2) {
    val value = type.toString()
    val headers = response.c
    headers.b1(value)
    // The header list is cleared before adding, so only this one value is left under Content-Type.
    headers.R0("Content-Type").let { it.clear(); it.add(value) }
}

fun dispatchKeyEventForTag(view: View, keyEvent: KeyEvent): Boolean {
    var handled = false
    // On API 28 and above this does nothing and returns false.
    if (Build.VERSION.SDK_INT < 28) {
        var tag = view.getTag(R.id.tag_unhandled_key_event_manager) as F1.C_2?
        var reference: Reference<*>? = null
        // The tag object is created on first use and stored on the view, so later events share its
        // state.
        if (tag == null) {
            tag = F1.C_2()
            tag.a = null
            tag.b = null
            tag.c = null
            view.setTag(R.id.tag_unhandled_key_event_manager, tag)
        }
        val lastReceivedEvent = tag.c
        // Event identity is compared through a WeakReference. The same KeyEvent instance arriving
        // a second time is ignored, and the event is never kept alive by this tag.
        if (lastReceivedEvent == null || lastReceivedEvent.get() !== keyEvent) {
            tag.c = WeakReference(keyEvent)
            if (tag.b == null) {
                tag.b = SparseArray()
            }
            val keyEventToViewMap = tag.b
            // Action 1 is KeyEvent.ACTION_UP. On key up, the mapping for that key code is removed,
            // so it is used at most once.
            if (keyEvent.action == 1) {
                val idx = keyEventToViewMap.indexOfKey(keyEvent.keyCode)
                if (idx >= 0) {
                    reference = keyEventToViewMap.valueAt(idx) as WeakReference<*>
                    keyEventToViewMap.removeAt(idx)
                }
            }
            if (reference == null) {
                reference = keyEventToViewMap.get(keyEvent.keyCode) as WeakReference<*>?
            }
            if (reference != null) {
                val target = reference.get() as View?
                if (target != null && target.isAttachedToWindow) {
                    val listeners = target.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                    if (listeners != null) {
                        val index = listeners.size - 1
                        if (index >= 0) {
                            // No listener type survives here, so any registered listener fails the cast
                            listeners[index]!!.javaClass
                            throw ClassCastException()
                        }
                    }
                }
                // This is true whenever a reference was found, even if its view has been collected
                // or detached.
                handled = true
            }
        }
    }
    return handled
}

var sSkipFlag: Boolean = false
var sReflectedMethod: Method? = null

/**
 * Mode values not listed, including 11 and 12, map to SRC_IN.
 */
fun toBlendMode(mode: Int): BlendMode {
    if (n_2.a(mode, 0)) return BlendMode.CLEAR
    if (n_2.a(mode, 1)) return BlendMode.SRC
    if (n_2.a(mode, 2)) return BlendMode.DST
    if (n_2.a(mode, 3)) return BlendMode.SRC_OVER
    if (n_2.a(mode, 4)) return BlendMode.DST_OVER
    if (n_2.a(mode, 5)) return BlendMode.SRC_IN
    if (n_2.a(mode, 6)) return BlendMode.DST_IN
    if (n_2.a(mode, 7)) return BlendMode.SRC_OUT
    if (n_2.a(mode, 8)) return BlendMode.DST_OUT
    if (n_2.a(mode, 9)) return BlendMode.SRC_ATOP
    if (n_2.a(mode, 10)) return BlendMode.DST_ATOP
    if (n_2.a(mode, 13)) return BlendMode.MODULATE
    if (n_2.a(mode, 14)) return BlendMode.SCREEN
    if (n_2.a(mode, 15)) return BlendMode.OVERLAY
    if (n_2.a(mode, 16)) return BlendMode.DARKEN
    if (n_2.a(mode, 17)) return BlendMode.LIGHTEN
    if (n_2.a(mode, 18)) return BlendMode.COLOR_DODGE
    if (n_2.a(mode, 19)) return BlendMode.COLOR_BURN
    if (n_2.a(mode, 20)) return BlendMode.HARD_LIGHT
    if (n_2.a(mode, 21)) return BlendMode.SOFT_LIGHT
    if (n_2.a(mode, 22)) return BlendMode.DIFFERENCE
    if (n_2.a(mode, 23)) return BlendMode.EXCLUSION
    if (n_2.a(mode, 24)) return BlendMode.MULTIPLY
    if (n_2.a(mode, 25)) return BlendMode.HUE
    if (n_2.a(mode, 26)) return BlendMode.SATURATION
    if (n_2.a(mode, 27)) return BlendMode.COLOR
    if (n_2.a(mode, 28)) return BlendMode.LUMINOSITY
    return BlendMode.SRC_IN
}

fun toExtractedText(value: V0.x_2): ExtractedText {
    val extractedText = ExtractedText()
    extractedText.text = value.a.e
    // startOffset 0 with partialEndOffset equal to the length reports the whole text, not just a
    // changed span.
    extractedText.startOffset = 0
    extractedText.partialEndOffset = value.a.e.length
    extractedText.partialStartOffset = -1 // -1 means no partial extracted text
    extractedText.selectionStart = Q0.L_2.e(value.b)
    extractedText.selectionEnd = Q0.L_2.d(value.b)
    // FLAG_SINGLE_LINE is set only when the text contains no '\n', so an empty text counts as
    // single line.
    extractedText.flags = if (!value.a.e.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
    return extractedText
}

var sPaintHelper: m0.f_2? = null
var sShapeHelper: m0.b_2? = null
var sTextHelper: o0.b_2? = null

fun readIntArrayFromStream(stream: InputStream): k8.a_2 {
    val dis = DataInputStream(stream)
    // The first big-endian int is the count. A count of 0 or less gives an empty array, and a
    // truncated stream throws EOFException. For example, bytes 00000002 00000007 00000009 give [7,
    // 9].
    val values = (1..dis.readInt()).map { dis.readInt() }
    return k8.a_2(*values.toIntArray())
}

/**
 * Reads a big-endian table directory from a duplicate, so the caller's buffer position is left as
 * it was. Any failure, including no matching table or record, throws IOException("Cannot read
 * metadata.").
 */
fun parseTableDirectory(bb: MappedByteBuffer): T1.b_2 {
    val slice = bb.duplicate()
    slice.order(ByteOrder.BIG_ENDIAN)
    (slice as Buffer).position(slice.position() + 4)
    val numTables = slice.short.toInt() and 0xFFFF
    // More than 100 tables is rejected before any records are scanned.
    if (numTables > 100) throw IOException("Cannot read metadata.")
    (slice as Buffer).position(slice.position() + 6)

    var metaTableOffset = -1L
    var numTablesRead = 0
    // Each record is 16 bytes: tag, a skipped int, offset and a skipped int. The scan stops at the
    // first record with the wanted tag, so later duplicates are ignored.
    while (numTablesRead < numTables) {
        val tag = slice.int
        (slice as Buffer).position(slice.position() + 4)
        val offset = slice.int.toLong() and 0xFFFFFFFFL
        (slice as Buffer).position(slice.position() + 4)
        if (1835365473 == tag) { metaTableOffset = offset; break }
        numTablesRead++
    }
    if (metaTableOffset == -1L) throw IOException("Cannot read metadata.")

    (slice as Buffer).position(slice.position() + (metaTableOffset - slice.position()).toInt())
    (slice as Buffer).position(slice.position() + 12)
    val recordsCount = slice.int.toLong() and 0xFFFFFFFFL

    var i = 0
    // Each record is 12 bytes: tag, offset and length. The offset is relative to metaTableOffset,
    // not to the start of the buffer.
    while (i < recordsCount) {
        val tag = slice.int
        val offset = slice.int.toLong() and 0xFFFFFFFFL
        slice.int // tableLength
        if (1164798569 == tag || 1701669481 == tag) {
            (slice as Buffer).position((offset + metaTableOffset).toInt())
            val buffer = T1.b_2()
            // From here on, values are little-endian. The int at the current position is an offset
            // relative to that same position. For example, if position 100 holds 12, rootTablePos
            // is 112. If the int at 112 is 8, buffer.e is 104.
            slice.order(ByteOrder.LITTLE_ENDIAN)
            val pos = slice.getInt(slice.position())
            val rootTablePos = slice.position() + pos
            buffer.s = slice
            buffer.d = rootTablePos
            buffer.e = rootTablePos - slice.getInt(rootTablePos)
            // The first 16-bit value at buffer.e is kept in buffer.i.
            buffer.i = (buffer.s as ByteBuffer).getShort(buffer.e).toInt()
            return buffer
        }
        i++
    }
    throw IOException("Cannot read metadata.")
}

// ── Composables (written against the composer directly) ──

fun RenderImageCard(
    state: D.d_2,
    modifier: f0.q_2,
    contentPadding: x.W_2,
    pageSize: D.m_2,
    pageSpacing: Float,
    horizontalAlignment: f0.h_2,
    flingBehavior: u.g_2,
    pageNestedScrollConnection: D.a_2,
    snapPosition: u.l_2,
    overscrollEffect: r.m_2,
    pageContent: b0.b_2,
    composer: T.l_2,
    changed: Int,
) {
    val composerImpl = composer as T.q_2
    composerImpl.X(-1372972868)
    // Each parameter has a 3-bit field in the changed mask: 4 means changed and 2 means unchanged.
    // The constant fills the remaining fields with fixed bits.
    val dirty = changed or (if (composerImpl.f(state)) 4 else 2) or (if (composerImpl.f(modifier)) 32 else 16) or 0x305b6d80
    var spacing = pageSpacing
    val padding: x.W_2
    val size: D.m_2
    val alignment: f0.h_2
    val fling: u.g_2
    val nestedScroll: D.a_2
    val snap: u.l_2
    val overscroll: r.m_2
    // The body is skipped when N reports that nothing relevant changed.
    if (composerImpl.N(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        composerImpl.S()
        val defaultsDirty: Int
        // When bit 0 of changed is set and nothing is being inserted, defaults were resolved on an
        // earlier pass, so the passed values are kept.
        if ((changed and 1) != 0 && !composerImpl.x()) {
            composerImpl.Q()
            defaultsDirty = dirty and 0xfe3fffff.toInt()
            padding = contentPadding
            size = pageSize
            alignment = horizontalAlignment
            fling = flingBehavior
            nestedScroll = pageNestedScrollConnection
            snap = snapPosition
            overscroll = overscrollEffect
        } else {
            // Default parameter values
            val zero = 0f
            padding = x.W_2(zero, zero, zero, zero)
            size = D.m_2.a
            spacing = 0f
            alignment = f0.d_2.z
            val flingDirty = (dirty and 0xe) or 0x30000
            val snapDistance = D.F_2()
            val decayAnimationSpec = animation.P_2.a(composerImpl)
            val snapAnimationSpec = q.d_2.o(1, 1f)
            val density = composerImpl.j(G0.x0_2.h) as c1.c_2
            val layoutDirection = composerImpl.j(G0.x0_2.n) as c1.m_2
            val flingChanged = ((((flingDirty and 0xe) xor 6) > 4 && composerImpl.f(state)) || (flingDirty and 6) == 4) or
                composerImpl.f(decayAnimationSpec) or composerImpl.f(snapAnimationSpec) or composerImpl.f(snapDistance) or
                composerImpl.f(density) or composerImpl.f(layoutDirection)
            var rememberedFling = composerImpl.K()
            val empty = T.k_2.a
            // The fling behavior is rebuilt only when state, animation specs, snap distance,
            // density or layout direction change, or when the slot is empty.
            if (flingChanged || rememberedFling === empty) {
                val snapLayoutInfo = X8.V_2(state, D.p_2(0, state, layoutDirection), snapDistance)
                rememberedFling = u.g_2(snapLayoutInfo, decayAnimationSpec, snapAnimationSpec)
                composerImpl.g0(rememberedFling)
            }
            fling = rememberedFling as u.g_2
            defaultsDirty = 0xfe3fffff.toInt() and dirty
            val nestedScrollDirty = (dirty and 0xe) or 0x1b0
            val stateChanged = (((nestedScrollDirty and 0xe) xor 6) > 4 && composerImpl.f(state)) || (nestedScrollDirty and 6) == 4
            var rememberedConnection = composerImpl.K()
            // The nested scroll connection is keyed only on state.
            if (stateChanged || rememberedConnection === empty) {
                rememberedConnection = D.a_2(state)
                composerImpl.g0(rememberedConnection)
            }
            nestedScroll = rememberedConnection as D.a_2
            snap = u.l_2.a
            overscroll = r.r0_2.a(composerImpl)
        }
        composerImpl.q()
        f2_2.e(
            modifier, state, padding, fling, overscroll, spacing, size, nestedScroll, alignment, snap, pageContent, composerImpl,
            ((defaultsDirty shl 3) and 0x70) or (((defaultsDirty shr 3) and 0xe) or 0x6000) or 0x36180d80, 1797510,
        )
    } else {
        composerImpl.Q()
        padding = contentPadding
        size = pageSize
        alignment = horizontalAlignment
        fling = flingBehavior
        nestedScroll = pageNestedScrollConnection
        snap = snapPosition
        overscroll = overscrollEffect
    }
    // The restart scope re-invokes this with the same arguments when the composable is recomposed
    // on its own.
    composerImpl.r()?.let {
        it.d = D.r_2(state, modifier, padding, size, spacing, alignment, fling, nestedScroll, snap, overscroll, pageContent, changed)
    }
}

fun ResultScreen(
    onNavigateBack: () -> Unit,
    onZoomClick: () -> Unit,
    onInfoClick: () -> Unit,
    onCustomize: () -> Unit,
    onTryThisSetupClick: () -> Unit,
    viewModel: ResultViewModel?,
    composer: T.l_2,
    changed: Int,
) {
    val composerImpl = composer as T.q_2
    composerImpl.X(-1966473493)
    val dirty = changed or (if (composerImpl.h(onNavigateBack)) 4 else 2) or (if (composerImpl.h(onZoomClick)) 32 else 16) or
        (if (composerImpl.h(onInfoClick)) 256 else 128) or (if (composerImpl.h(onCustomize)) 2048 else 1024) or
        (if (composerImpl.h(onTryThisSetupClick)) 16384 else 8192) or 0x10000
    var resolvedViewModel: ResultViewModel?
    if ((0x12493 and dirty) == 74898 && composerImpl.z()) {
        composerImpl.Q()
        resolvedViewModel = viewModel
    } else {
        composerImpl.S()
        val defaultsDirty: Int
        if ((changed and 1) != 0 && !composerImpl.x()) {
            composerImpl.Q()
            defaultsDirty = dirty and 0x70000.inv()
            resolvedViewModel = viewModel
        } else {
            // Default view model from the current ViewModelStoreOwner
            composerImpl.W(1890788296)
            val owner = d2.a_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = a.a_2.r(owner, composerImpl)
            composerImpl.W(1729797275)
            val extras = if (owner is androidx.lifecycle.k_2) owner.e() else c2.a_2.b
            val created = x0.c_2.M(ResultViewModel::class.java, owner, factory, extras, composerImpl)
            composerImpl.p(false)
            composerImpl.p(false)
            resolvedViewModel = created as ResultViewModel
            defaultsDirty = dirty and 0x70000.inv()
        }
        composerImpl.q()
        val context = composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context
        val analytics = composerImpl.j(LocalAnalyticsLogger) as AnalyticsLogger
        val screenViewModel = resolvedViewModel!!
        val uiState = t3.a_2.X(screenViewModel.uiState, composerImpl)
        composerImpl.V(2037923584)
        var rememberedDialogState = composerImpl.K()
        val empty = T.k_2.a
        // The dialog flag starts false and is remembered with no keys, so it survives
        // recomposition.
        if (rememberedDialogState === empty) {
            rememberedDialogState = T.x_2.w(false)
            composerImpl.g0(rememberedDialogState)
        }
        val showDialog = rememberedDialogState as T.Z_2
        var rememberedSnackbar = ComposeOutlines.endAndStartReplaceGroup(composerImpl, false, 2037925598)
        if (rememberedSnackbar === empty) {
            rememberedSnackbar = b2_2()
            composerImpl.g0(rememberedSnackbar)
        }
        val snackbarHostState = rememberedSnackbar as b2_2
        composerImpl.p(false)

        val messageRes = (uiState.value as ResultUiState).messageRes
        composerImpl.V(2037928412)
        val messageChanged = composerImpl.f(uiState) or composerImpl.h(context) or composerImpl.h(screenViewModel)
        var messageEffect = composerImpl.K()
        if (messageChanged || messageEffect === empty) {
            messageEffect = ShowMessageEffect(uiState, snackbarHostState, context, screenViewModel, null)
            composerImpl.g0(messageEffect)
        }
        composerImpl.p(false)
        // This effect restarts whenever messageRes changes, and likewise the one below for
        // savedFile.
        T.x_2.f(composerImpl, messageRes, messageEffect as Function2<*, *, *>)

        val savedFile = (uiState.value as ResultUiState).savedFile
        composerImpl.V(2037935743)
        val fileChanged = composerImpl.f(uiState) or composerImpl.h(context) or composerImpl.h(screenViewModel)
        var fileEffect = composerImpl.K()
        if (fileChanged || fileEffect === empty) {
            fileEffect = ShareFileEffect(uiState, context, screenViewModel, null)
            composerImpl.g0(fileEffect)
        }
        composerImpl.p(false)
        T.x_2.f(composerImpl, savedFile, fileEffect as Function2<*, *, *>)

        val contract = g.e_2(1)
        composerImpl.V(2037945735)
        val callbackChanged = composerImpl.h(analytics) or composerImpl.h(screenViewModel)
        var resultCallback = composerImpl.K()
        if (callbackChanged || resultCallback === empty) {
            resultCallback = ResultCallbacks(analytics, screenViewModel, showDialog, 0)
            composerImpl.g0(resultCallback)
        }
        composerImpl.p(false)
        val launcher = rememberActivityResultLauncher(contract, resultCallback as Function1<*, *>, composerImpl)

        val options = screenViewModel.options
        val roomType = options.roomType
        composerImpl.V(2037963151)
        val title: String = if (options.remodelType == RemodelType.CUSTOM_STYLE) {
            options.customStyleName ?: ""
        } else {
            J4.b_2.L(composerImpl, 2131624127)
        }
        composerImpl.p(false)
        K1_2.a(DesignSummary(title, options.aiIntervention, options.designStyle, roomType), null, composerImpl, 0)

        val state = uiState.value as ResultUiState
        composerImpl.V(2037978197)
        // The handler is rebuilt when any callback field reports a change, or when analytics, the
        // view model, context or launcher changes.
        val handlerChanged = ((defaultsDirty and 0xe) == 4) or composerImpl.h(analytics) or composerImpl.h(screenViewModel) or
            composerImpl.h(context) or composerImpl.h(launcher) or ((defaultsDirty and 0x70) == 32) or
            ((defaultsDirty and 0x380) == 256) or ((defaultsDirty and 0x1c00) == 2048) or ((defaultsDirty and 0xe000) == 16384)
        var eventHandler = composerImpl.K()
        if (handlerChanged || eventHandler === empty) {
            eventHandler = ResultEventHandler(
                onNavigateBack, analytics, screenViewModel, context, launcher, onZoomClick, onInfoClick, onCustomize,
                onTryThisSetupClick,
            )
            composerImpl.g0(eventHandler)
        }
        composerImpl.p(false)
        t3.a_2.F(state, eventHandler as Function1<*, *>, snackbarHostState, androidx.compose.foundation.layout.c_2.c, composerImpl, 3456)

        if (showDialog.value as Boolean) {
            composerImpl.V(2038162731)
            val contextChanged = composerImpl.h(context)
            var confirmAction = composerImpl.K()
            if (contextChanged || confirmAction === empty) {
                confirmAction = DialogActions(context, showDialog, 1)
                composerImpl.g0(confirmAction)
            }
            var dismissAction = ComposeOutlines.endAndStartReplaceGroup(composerImpl, false, 2038167197)
            if (dismissAction === empty) {
                // The dismiss action is remembered without keys because it only captures
                // showDialog.
                dismissAction = StateActions(showDialog, 6)
                composerImpl.g0(dismissAction)
            }
            composerImpl.p(false)
            B1_2.i(confirmAction as Function0<*>, dismissAction as Function0<*>, null, composerImpl, 48)
        }
    }
    composerImpl.r()?.let {
        // The resolved view model is handed to the restart scope, so recomposition reuses it
        // rather than resolving the default again.
        it.d = ResultScreenRestart(onNavigateBack, onZoomClick, onInfoClick, onCustomize, onTryThisSetupClick, resolvedViewModel, changed)
    }
}

fun ImagePreviewSurface(image: X2.a_2, fraction: Float, modifier: f0.q_2, composer: T.l_2, changed: Int) {
    val composerImpl = composer as T.q_2
    composerImpl.X(-806506565)
    val dirty = (if (composerImpl.h(image)) 4 else 2) or changed or (if (composerImpl.f(modifier)) 256 else 128)
    if ((dirty and 0x93) == 146 && composerImpl.z()) {
        composerImpl.Q()
    } else {
        n2_2.a(
            modifier, null, PreviewBackgroundColor, 0L, 0.0f, 0.0f,
            b0.g_2.d(-1931512064, PreviewContent(fraction, image), composerImpl), composerImpl,
            ((dirty shr 6) and 0xe) or 0xc00180, 122,
        )
    }
    composerImpl.r()?.let {
        it.d = PreviewRestart(image, fraction, modifier, changed)
    }
}

fun OptionChip(changed: Int, composer: T.l_2, modifier: f0.q_2, text: String, onSelect: () -> Unit, selected: Boolean) {
    val composerImpl = composer as T.q_2
    composerImpl.X(1609110078)
    val dirty = changed or (if (composerImpl.f(text)) 4 else 2) or (if (composerImpl.g(selected)) 32 else 16) or
        (if (composerImpl.h(onSelect)) 256 else 128)
    if ((dirty and 0x493) == 1170 && composerImpl.z()) {
        composerImpl.Q()
    } else {
        val shape = G.e_2.b(16)
        val borderWidth = 2f
        val borderColor: Long
        if (selected) {
            composerImpl.V(369927108)
            borderColor = (composerImpl.j(Q.Q_2.a) as Q.O).a
            composerImpl.p(false)
        } else {
            composerImpl.V(369928755)
            borderColor = (composerImpl.j(Q.Q_2.a) as Q.O).J
            composerImpl.p(false)
        }
        val border = p9.v_2.a(borderWidth, borderColor)
        val colorSchemeLocal: X0_2 = Q.Q_2.a
        Q.B1_2.d(
            onSelect, modifier, false, shape,
            Q.B1_2.m((composerImpl.j(colorSchemeLocal) as Q.O).J, (composerImpl.j(colorSchemeLocal) as Q.O).q, composerImpl, 0, 12),
            null, border, b0.g_2.d(-1676680855, OptionChipContent(text, selected, onSelect), composerImpl), composerImpl,
            ((dirty shr 6) and 0xe) or 0x6000030, 164,
        )
    }
    composerImpl.r()?.let {
        it.d = OptionChipRestart(text, selected, onSelect, modifier, changed)
    }
}

fun UpgradeDialog(
    title: String,
    description: String,
    imageRes: Int,
    onDismiss: () -> Unit,
    onUpgradeClick: () -> Unit,
    modifier: f0.q_2,
    composer: T.l_2,
    changed: Int,
) {
    val composerImpl = composer as T.q_2
    composerImpl.X(1574546329)
    val dirty = changed or (if (composerImpl.f(title)) 4 else 2) or (if (composerImpl.f(description)) 32 else 16) or
        (if (composerImpl.d(imageRes)) 256 else 128) or (if (composerImpl.h(onDismiss)) 2048 else 1024) or
        (if (composerImpl.h(onUpgradeClick)) 16384 else 8192) or 0x30000
    val usedModifier: f0.q_2
    if ((0x12493 and dirty) == 74898 && composerImpl.z()) {
        composerImpl.Q()
        usedModifier = modifier
    } else {
        val baseModifier = f0.n_2.b
        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
        val colorSchemeLocal: X0_2 = Q.Q_2.a
        val scrimModifier = androidx.compose.foundation.a_2.b(
            fillMaxSize, m0.u_2.b(0.6f, (composerImpl.j(colorSchemeLocal) as Q.O).q), m0.r_2.a_3,
        )
        composerImpl.V(25820652)
        val dismissChanged = (dirty and 0x1c00) == 2048
        var tapHandler = composerImpl.K()
        // The tap handler is rebuilt only when the onDismiss field reports a change.
        if (dismissChanged || tapHandler === T.k_2.a) {
            tapHandler = D.i(3, onDismiss)
            composerImpl.g0(tapHandler)
        }
        composerImpl.p(false)
        val outerModifier = z0.A_2.a(scrimModifier, Unit, tapHandler as PointerInputEventHandler)

        // Outer full-screen box
        val outerPolicy = x.p_2.d(f0.d_2.t, false)
        val outerHash = composerImpl.T_3.hashCode()
        val outerLocals = composerImpl.l()
        val outerMaterialized = f0.a_2.d(composerImpl, outerModifier)
        val nodeFactory = F0.h_2.b
        composerImpl.Z()
        // While inserting, the node is created from nodeFactory. Otherwise the existing node is
        // reused.
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.j0()
        }
        val setMeasurePolicy = F0.h_2.e
        T.x_2.B(composerImpl, outerPolicy, setMeasurePolicy)
        val setLocals = F0.h_2.d
        T.x_2.B(composerImpl, outerLocals, setLocals)
        val setCompositeKeyHash = F0.h_2.f
        // The composite key hash is written on insert or when the stored value differs.
        if (composerImpl.S || composerImpl.K() != outerHash) {
            ComposeOutlines.updateCompositeKeyHash(outerHash, composerImpl, outerHash, setCompositeKeyHash)
        }
        val setModifier = F0.h_2.c
        T.x_2.B(composerImpl, outerMaterialized, setModifier)

        // Inner box holding the card and its image
        val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
        val innerModifier = androidx.compose.foundation.layout.a_2.m(fillMaxWidth, 16f, 0.0f, 2)
        val innerAlignment = f0.d_2.e
        val innerPolicy = x.p_2.d(innerAlignment, false)
        val innerHash = composerImpl.T_3.hashCode()
        val innerLocals = composerImpl.l()
        val innerMaterialized = f0.a_2.d(composerImpl, innerModifier)
        composerImpl.Z()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.j0()
        }
        T.x_2.B(composerImpl, innerPolicy, setMeasurePolicy)
        T.x_2.B(composerImpl, innerLocals, setLocals)
        if (composerImpl.S || composerImpl.K() != innerHash) {
            ComposeOutlines.updateCompositeKeyHash(innerHash, composerImpl, innerHash, setCompositeKeyHash)
        }
        T.x_2.B(composerImpl, innerMaterialized, setModifier)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        n2_2.a(
            fillMaxWidth, G.e_2.b(32), (composerImpl.j(colorSchemeLocal) as Q.O).J, 0L, 0.0f, 0.0f,
            b0.g_2.d(-139414510, UpgradeDialogContent(title, description, onUpgradeClick, onDismiss), composerImpl), composerImpl,
            12582918, 120,
        )
        pa.a_2.c(
            H7.H_2.K(imageRes, (dirty shr 6) and 0xe, composerImpl),
            boxScope.a(
                androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.k(baseModifier, 111f), 1.0882353f, false),
                    -52f,
                ),
                innerAlignment,
            ),
            null, null, 0.0f, composerImpl, 48, 120,
        )
        // These close the inner and then the outer node group opened by the two Z() calls.
        // Dropping one would leave the composer unbalanced.
        composerImpl.p(true)
        composerImpl.p(true)
        usedModifier = baseModifier
    }
    composerImpl.r()?.let {
        it.d = UpgradeDialogRestart(title, description, imageRes, onDismiss, onUpgradeClick, usedModifier, changed)
    }
}

fun IconLabel(iconRes: Int, text: String, modifier: f0.q_2, composer: T.l_2, changed: Int) {
    val composerImpl = composer as T.q_2
    composerImpl.X(-816191654)
    val dirty = changed or (if (composerImpl.d(iconRes)) 4 else 2) or (if (composerImpl.f(text)) 32 else 16) or 0x180
    val usedModifier: f0.q_2
    if ((dirty and 0x93) == 146 && composerImpl.z()) {
        composerImpl.Q()
        usedModifier = modifier
    } else {
        val baseModifier = f0.n_2.b
        val verticalAlignment = f0.d_2.z
        val rowPolicy = x.a0_2.a(x.k_2.a, verticalAlignment, composerImpl, 48)
        val rowHash = composerImpl.T_3.hashCode()
        val rowLocals = composerImpl.l()
        val rowMaterialized = f0.a_2.d(composerImpl, baseModifier)
        val nodeFactory = F0.h_2.b
        composerImpl.Z()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.j0()
        }
        T.x_2.B(composerImpl, rowPolicy, F0.h_2.e)
        T.x_2.B(composerImpl, rowLocals, F0.h_2.d)
        val setCompositeKeyHash = F0.h_2.f
        // The same rule applies: the hash is written on insert or when it differs.
        if (composerImpl.S || composerImpl.K() != rowHash) {
            ComposeOutlines.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setCompositeKeyHash)
        }
        T.x_2.B(composerImpl, rowMaterialized, F0.h_2.c)
        val icon = H7.H_2.K(iconRes, dirty and 0xe, composerImpl)
        val colorSchemeLocal: X0_2 = Q.Q_2.a
        Q.l0_2.a(icon, null, null, (composerImpl.j(colorSchemeLocal) as Q.O).a, composerImpl, 48, 4)
        x.c_2.b(composerImpl, androidx.compose.foundation.layout.c_2.k(baseModifier, 6f))
        val textStyle = Q0.M.a(
            (composerImpl.j(D2_2.a) as C2_2).i, 0L, v4.a_2.e0(14), null, null, 0L, 0L, null, 16777213,
        )
        val fontWeight = U0.j_2.s
        val textColor = (composerImpl.j(colorSchemeLocal) as Q.O).q
        usedModifier = baseModifier
        v2_2.b(
            text, null, textColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl,
            ((dirty shr 3) and 0xe) or 0x30000, 0, 65498,
        )
        // This closes the row's node group opened by Z() above.
        composerImpl.p(true)
    }
    composerImpl.r()?.let {
        it.d = IconLabelRestart(iconRes, text, usedModifier, changed, 0)
    }
}

var sIconCache: s0.f_2? = null

fun getArrowBackIcon(): s0.f_2 {
    // The icon is built once and then served from sIconCache. Concurrent first calls may each
    // build one, and the last assignment wins.
    val cached = sIconCache
    if (cached != null) {
        return cached
    }
    // The path is drawn in a 24 by 24 viewport.
    val builder = s0.e_2("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
    val fill = m0.V_2(m0.u_2.b)
    val pathNodes = ArrayList<Any>(32)
    pathNodes.add(s0.n_2(20.0f, 11.0f))
    pathNodes.add(s0.l_2(7.83f))
    pathNodes.add(s0.u_2(5.59f, -5.59f))
    pathNodes.add(s0.m_2(12.0f, 4.0f))
    pathNodes.add(s0.u_2(-8.0f, 8.0f))
    pathNodes.add(s0.u_2(8.0f, 8.0f))
    pathNodes.add(s0.u_2(1.41f, -1.41f))
    pathNodes.add(s0.m_2(7.83f, 13.0f))
    pathNodes.add(s0.l_2(20.0f))
    pathNodes.add(s0.z_2(-2.0f))
    pathNodes.add(s0.j_2.c)
    s0.e_2.a(builder, pathNodes, fill)
    val icon = builder.b()
    sIconCache = icon
    return icon
}

fun rememberActivityResultLauncher(
    contract: x9.l_2,
    onResult: Function1<*, *>,
    composer: T.l_2,
): d.j_2 {
    T.x_2.z(contract, composer)
    val currentOnResult = T.x_2.z(onResult, composer)
    val key = c0.j_2.c(arrayOf<Any>(), null, d.b_2.e, composer, 3072, 6) as String
    val ownerLocal = d.h_2.a
    val composerImpl = composer as T.q_2
    var owner = composerImpl.j(ownerLocal) as f.h_2?
    if (owner == null) {
        composerImpl.V(1006590171)
        // Walk the ContextWrapper chain until a registry owner is found
        var context: Context? = composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context
        // Wrappers are unwrapped until one implements f.h_2. The loop only stops on a
        // ContextWrapper when it is an f.h_2, so the cast below holds.
        while (context is ContextWrapper && context !is f.h_2) {
            context = context.baseContext
        }
        owner = if (context is ContextWrapper) context as f.h_2 else null
    } else {
        composerImpl.V(1006589303)
    }
    composerImpl.p(false)
    // With neither a composition local nor a matching context, no launcher can be registered.
    if (owner == null) {
        throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
    }
    val registry = (owner as c.l_2).x
    var rememberedHolder = composerImpl.K()
    val empty = T.k_2.a
    // The holder and launcher are remembered once and never replaced, so the returned launcher
    // keeps its identity across recompositions.
    if (rememberedHolder === empty) {
        rememberedHolder = d.a_2()
        composerImpl.g0(rememberedHolder)
    }
    val holder = rememberedHolder as d.a_2
    var rememberedLauncher = composerImpl.K()
    if (rememberedLauncher === empty) {
        rememberedLauncher = d.j_2(holder)
        composerImpl.g0(rememberedLauncher)
    }
    val launcher = rememberedLauncher as d.j_2
    val holderChanged = composerImpl.h(holder)
    val effectChanged = composerImpl.h(registry) or holderChanged or composerImpl.f(key) or composerImpl.h(contract) or
        composerImpl.f(currentOnResult)
    var registerEffect = composerImpl.K()
    // Registration is rebuilt when the registry, holder, key, contract or result callback changes.
    if (effectChanged || registerEffect === empty) {
        registerEffect = H.A0_2(holder, registry, key, contract, currentOnResult, 2)
        composerImpl.g0(registerEffect)
    }
    val effect = registerEffect as Function1<*, *>
    val keysChanged = composerImpl.f(registry) or composerImpl.f(key)
    val disposableChanged = composerImpl.f(contract) or keysChanged
    val disposable = composerImpl.K()
    // The disposable effect is re-created when the contract, registry or key changes.
    if (disposableChanged || disposable === empty) {
        composerImpl.g0(T.G_2(effect))
    }
    return launcher
}
