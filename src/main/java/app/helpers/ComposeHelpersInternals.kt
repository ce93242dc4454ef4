/*
 * Standalone helpers for serializer lookup, text editing, platform adaptation, binary
 * table-directory parsing, and composables driven directly through the composer. The serializer
 * functions feed each other: serializersForTypeArguments resolves argument serializers, and
 * serializerForType combines them for collection, map, entry, pair and array classes or falls back
 * to the class's own lookup. serializerOrNull and serializerOrFail handle classes without
 * arguments. Most adapters are plain conversions or checks, but setContentType rewrites response
 * headers and dispatchKeyEventForTag keeps per-view state in view tags. The composables share one
 * sequence: build a dirty mask, skip when unchanged, remember objects in slots checked against the
 * empty sentinel, then register a restart lambda.
 */
package app.helpers

// Library bodies that R8 merged into app/helpers/ComposeHelpers.kt, set apart verbatim: they
// read kotlinx-serialization, compose text/ui/foundation, coil, emoji2, androidx.core, okio/ktor,
// activity-compose and material-icons internals under invented names. The served libraries do
// this work; this file stays out of the build.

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
    // Each when branch below matches by equality between kClass and the value reflectionFactory.b
    // returns for one listed Java class.
    val reflectionFactory = A7.K_2.a
    // Built-in collection, map, entry, pair and l7.x_2 classes get fixed serializers.
    // Type-argument serializers are used in declaration order: [0] is the element or key, [1] the
    // value, and [2] the third component. The trailing int picks the variant: lists 0, HashSet 1,
    // other sets 2, HashMap 0, other maps 1, Map.Entry 0, Pair 1.
    var serializer: h9.a_2? = when (kClass) {
        // The first matching branch wins. For example, ArrayList gives l9.c_2 with serializers[0]
        // and variant 0.
        reflectionFactory.b(Collection::class.java), reflectionFactory.b(List::class.java),
        reflectionFactory.b(MutableList::class.java), reflectionFactory.b(ArrayList::class.java) ->
            l9.c_2(serializers[0] as h9.a_2, 0)
        reflectionFactory.b(HashSet::class.java) -> l9.c_2(serializers[0] as h9.a_2, 1)
        reflectionFactory.b(Set::class.java), reflectionFactory.b(MutableSet::class.java),
        reflectionFactory.b(LinkedHashSet::class.java) ->
            l9.c_2(serializers[0] as h9.a_2, 2)
        // The map, entry and pair branches read two entries, so serializers must hold at least two
        // here or the list access throws IndexOutOfBoundsException.
        reflectionFactory.b(HashMap::class.java) -> l9.F_2(serializers[0] as h9.a_2, serializers[1] as h9.a_2, 0)
        reflectionFactory.b(Map::class.java), reflectionFactory.b(MutableMap::class.java),
        reflectionFactory.b(LinkedHashMap::class.java) ->
            l9.F_2(serializers[0] as h9.a_2, serializers[1] as h9.a_2, 1)
        reflectionFactory.b(Map.Entry::class.java) -> l9.T_2(serializers[0] as h9.a_2, serializers[1] as h9.a_2, 0)
        reflectionFactory.b(Pair::class.java) -> l9.T_2(serializers[0] as h9.a_2, serializers[1] as h9.a_2, 1)
        // This is the only branch that reads serializers[2], so it needs three type-argument
        // serializers.
        reflectionFactory.b(l7.x_2::class.java) ->
            l9.p0_2(serializers[0] as h9.a_2, serializers[1] as h9.a_2, serializers[2] as h9.a_2)
        else -> if (p0.q_2.e(kClass).isArray) {
            // elementClassifierIfArray is only invoked on this branch, so non-array types never
            // evaluate it.
            l9.j0_2(elementClassifierIfArray.invoke() as H7.c_2, serializers[0] as h9.a_2)
        } else {
            // A non-array class outside the table gets null here, which sends it to the fallback
            // below.
            null
        }
    }
    if (serializer == null) {
        // Fall back to the class's own serializer built from the type-argument serializers
        val serializerArray = (serializers as List<h9.a_2>).toTypedArray()
        // The type-argument serializers are spread as varargs in list order. If this lookup also
        // yields null, the caller receives that null unchanged.
        serializer = l9.b0_2.d(kClass, *serializerArray)
    }
    return serializer
}

/**
 * Unlike serializerOrNull, this never returns null normally. A failed lookup leaves through
 * l9.b0_2.j or the NullPointerException.
 */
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
        // A class unknown to both lookups makes get return null, and that null is what the
        // function returns.
        serializer = l9.i0_2.a.get(kClass) as h9.a_2?
    }
    return serializer
}

/**
 * Delegates with false as the last flag. serializersForTypeArguments uses this form when allowNull
 * is false, and passes true itself on the other path.
 */
fun serializerForTypeRef(ctx: ca.b_2, type: H7.x_2): h9.a_2? = t3.a_2.B0(ctx, type, false)

fun serializersForTypeArguments(ctx: ca.b_2, typeArguments: List<H7.x_2>, allowNull: Boolean): ArrayList<h9.a_2>? {
    // The capacity equals the argument count, because a complete result holds exactly one
    // serializer per argument.
    val result = ArrayList<h9.a_2>(typeArguments.size)
    // With allowNull set, every argument must resolve or this throws. Without it, the first
    // unresolved argument makes the whole result null. Results keep the order of typeArguments.
    if (allowNull) {
        for (t in typeArguments) {
            val serializer = t3.a_2.B0(ctx, t, true)
            if (serializer == null) {
                // l9.b0_2.i(t) is handed to l9.b0_2.j, mirroring the call serializerOrFail makes
                // with a class.
                l9.b0_2.j(l9.b0_2.i(t))
                throw NullPointerException()
            }
            result.add(serializer)
        }
    } else {
        // The elvis return exits the whole function, so a partly filled list is never returned. An
        // empty typeArguments gives an empty list, not null.
        for (t in typeArguments) result.add(serializerForTypeRef(ctx, t) ?: return null)
    }
    return result
}

// ── Text editing helpers ──

fun selectWordAtOffset(offsetPair: Long, value: Q0.g_2, expandOnDoubleClick: Boolean, callback: A.L_2) {
    // range is replaced only when a run is extended. Without expandOnDoubleClick, or with no
    // matching neighbours, the original offsetPair reaches the commands below.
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
            // The do-while steps back at least once, since prevChar is already known to pass r0.
            do {
                start -= Character.charCount(prevChar)
                // Stopping at 0 matters because codePointBefore at index 0 would throw.
                if (start == 0) break
                prevChar = Character.codePointBefore(value, start)
            } while (t3.a_2.r0(prevChar))
            // end stays as it was. For example, start 5 with r0 characters at 2, 3 and 4 and a
            // non-r0 character at 1 becomes start 2, so range 5..8 turns into 2..8.
            range = Q0.D_2.b(start, end)
        } else if (t3.a_2.r0(nextChar) && (t3.a_2.q0(prevChar) || t3.a_2.p0(prevChar))) {
            while (true) {
                // end moves by charCount, so a surrogate pair advances two units and end always
                // lands on a code point boundary.
                end += Character.charCount(nextChar)
                // Reaching the text length ends the run without calling codePointAt past the end.
                if (end != value.e.length) {
                    nextChar = Character.codePointAt(value, end)
                    if (t3.a_2.r0(nextChar)) continue
                }
                // Whether the loop stops at the text length or at a non-r0 character, the range is
                // rebuilt once with the original start.
                range = Q0.D_2.b(start, end)
                break
            }
        }
    }
    // The callback always gets two commands in this order: the first is built from end alone, and
    // the second from the whole range.
    val end = (range and 0xFFFFFFFFL).toInt()
    // end is re-read from range, so it reflects any extension made above. normalAnchor gets it as
    // both of its arguments.
    val normalAnchor = V0.w_2(end, end)
    val cursorFocus = V0.e_2(Q0.L_2.c(range), 0)
    callback.invoke(J.p_2(arrayOf<V0.g_2>(normalAnchor, cursorFocus)))
}

fun findOrAddComposeHost(viewGroup: ViewGroup): P.h_2 {
    // Only direct children are searched, and the first P.h_2 found wins. Otherwise a new one is
    // appended as the last child.
    for (i in 0 until viewGroup.childCount) {
        (viewGroup.getChildAt(i) as? P.h_2)?.let { return it }
    }
    // The new view uses the group's own context and is added with addView's default position and
    // layout params.
    val composeView = P.h_2(viewGroup.context)
    viewGroup.addView(composeView)
    // A later call on the same group finds this view while it stays a direct child, so repeated
    // calls do not stack views.
    return composeView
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
    // Equal indices pass, so an empty range such as from 2 to 2 with size 2 is accepted.
    if (fromIndex > toIndex) throw IllegalArgumentException(j2.a_2.h("fromIndex: ", fromIndex, " > toIndex: ", toIndex))
}

/**
 * Each edge is rounded on its own with Math.round, which rounds halves up. For example, 1.5
 * becomes 2 and -1.5 becomes -1, so the width can shift by one.
 */
fun roundToIntRect(rect: l0.c_2): c1.k_2 =
    c1.k_2(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d))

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
    // explicit is null when every lambda tried returns null. It is passed on as it is, with ctx
    // and the original error.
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
    // The first flag holds when leftRight.d is at least U0.j_2.e.d under compareTo, and the second
    // comes from U0.h_2.a applied to deviceDefault and 1.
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

/**
 * D1_2.S parses only the value T0 returns for Content-Type. When the header is missing, the result
 * is null and nothing is parsed.
 */
fun contentTypeOf(response: O6.c_2): T6.g_2? = response.c.T0("Content-Type")?.let { D1_2.S(it) }

fun setContentType(response: O6.c_2, type: T6.g_2) {
    val value = type.toString()
    val headers = response.c
    // b1 receives the same string before the Content-Type list is rewritten, so repeated calls
    // never pile up several values.
    headers.b1(value)
    // The header list is cleared before adding, so only this one value is left under Content-Type.
    headers.R0("Content-Type").let { it.clear(); it.add(value) }
}

fun dispatchKeyEventForTag(view: View, keyEvent: KeyEvent): Boolean {
    var handled = false
    // On API 28 and above this does nothing and returns false.
    if (Build.VERSION.SDK_INT < 28) {
        // The tag is stored under the androidx.core resource id, so this state belongs to the view
        // and lasts as long as the tag stays set.
        var tag = view.getTag(R.id.tag_unhandled_key_event_manager) as F1.C_2?
        var reference: Reference<*>? = null
        // The tag object is created on first use and stored on the view, so later events share its
        // state.
        if (tag == null) {
            // Fields a, b and c start as null. c later holds the last seen event, and b holds the
            // key-code map, which is created lazily below.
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
                // indexOfKey returns a negative value when the key code has no entry, which leaves
                // reference null.
                val idx = keyEventToViewMap.indexOfKey(keyEvent.keyCode)
                if (idx >= 0) {
                    reference = keyEventToViewMap.valueAt(idx) as WeakReference<*>
                    keyEventToViewMap.removeAt(idx)
                }
            }
            if (reference == null) {
                // For actions other than key up, the entry is read but not removed, so it stays
                // for later events.
                reference = keyEventToViewMap.get(keyEvent.keyCode) as WeakReference<*>?
            }
            if (reference != null) {
                // The WeakReference may already be cleared, which gives null here.
                val target = reference.get() as View?
                if (target != null && target.isAttachedToWindow) {
                    val listeners = target.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                    if (listeners != null) {
                        // Only the entry at the last index is looked at, and an empty list skips
                        // this step.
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
    // handled is false on API 28 and above, for a repeated event instance, and when no key-code
    // mapping exists.
    return handled
}

/**
 * Mode values not listed map to SRC_OVER.
 */
fun toBlendMode(mode: Int): BlendMode {
    // Checks run in ascending order from 0 to 28, and the first n_2.a match returns. SRC_OVER is
    // both the result for mode 3 and the fallback.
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
    if (n_2.a(mode, 11)) return BlendMode.XOR
    if (n_2.a(mode, 12)) return BlendMode.PLUS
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
    return BlendMode.SRC_OVER
}

fun toExtractedText(value: V0.x_2): ExtractedText {
    val extractedText = ExtractedText()
    // Only value.a.e and value.b are read. selectionStart and selectionEnd come from Q0.L_2.e and
    // Q0.L_2.d applied to value.b.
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
    // The stream is wrapped but never closed here, so it stays open after this returns.
    val dis = DataInputStream(stream)
    // The first big-endian int is the count. A count of 0 or less gives an empty array, and a
    // truncated stream throws EOFException. For example, bytes 00000002 00000007 00000009 give [7,
    // 9].
    val values = (1..dis.readInt()).map { dis.readInt() }
    // The values are copied into an IntArray and spread into k8.a_2, keeping stream order.
    return k8.a_2(*values.toIntArray())
}

/**
 * Reads a big-endian table directory from a duplicate, so the caller's buffer position is left as
 * it was. Any failure, including no matching table or record, throws IOException("Cannot read
 * metadata.").
 */
fun parseTableDirectory(bb: MappedByteBuffer): T1.b_2 {
    val slice = bb.duplicate()
    // Big-endian covers the directory and record reads. The order switches to little-endian only
    // after a matching record is found.
    slice.order(ByteOrder.BIG_ENDIAN)
    (slice as Buffer).position(slice.position() + 4)
    // Four bytes are skipped before this 16-bit count. Masking with 0xFFFF reads it as unsigned,
    // so 0xFFFF is 65535 and fails the limit of 100 instead of turning negative.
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
        // The mask to Long keeps offsets of 2^31 and above positive. For example, the int -1
        // becomes 4294967295.
        val offset = slice.int.toLong() and 0xFFFFFFFFL
        (slice as Buffer).position(slice.position() + 4)
        if (1835365473 == tag) { metaTableOffset = offset; break }
        numTablesRead++
    }
    // The -1 sentinel stays only if no record matched, which includes a numTables of 0.
    if (metaTableOffset == -1L) throw IOException("Cannot read metadata.")

    (slice as Buffer).position(slice.position() + (metaTableOffset - slice.position()).toInt())
    (slice as Buffer).position(slice.position() + 12)
    // The position was moved to metaTableOffset plus 12 bytes, so this is the record count, read
    // as unsigned like the offsets.
    val recordsCount = slice.int.toLong() and 0xFFFFFFFFL

    var i = 0
    // Each record is 12 bytes: tag, offset and length. The offset is relative to metaTableOffset,
    // not to the start of the buffer.
    while (i < recordsCount) {
        val tag = slice.int
        val offset = slice.int.toLong() and 0xFFFFFFFFL
        // The length is read only to step four bytes forward to the next record.
        slice.int // tableLength
        // Two tags are accepted, and the first record carrying either one is used.
        if (1164798569 == tag || 1701669481 == tag) {
            (slice as Buffer).position((offset + metaTableOffset).toInt())
            val buffer = T1.b_2()
            // From here on, values are little-endian. The int at the current position is an offset
            // relative to that same position. For example, if position 100 holds 12, rootTablePos
            // is 112. If the int at 112 is 8, buffer.e is 104.
            slice.order(ByteOrder.LITTLE_ENDIAN)
            // getInt with an index does not move the position, so slice.position() on the next
            // line is still this record's start.
            val pos = slice.getInt(slice.position())
            val rootTablePos = slice.position() + pos
            buffer.s = slice
            buffer.d = rootTablePos
            buffer.e = rootTablePos - slice.getInt(rootTablePos)
            // The first 16-bit value at buffer.e is kept in buffer.i.
            buffer.i = (buffer.s as ByteBuffer).getShort(buffer.e).toInt()
            // The returned object keeps slice, which shares content with bb, so it reads the same
            // mapped memory.
            return buffer
        }
        i++
    }
    // Reached when all recordsCount records pass without an accepted tag, including a count of 0.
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
    // spacing is a var because the defaults branch sets it to 0f, replacing pageSpacing. The
    // restart lambda then receives that value.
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
            // The mask 0xfe3fffff clears bits 22 to 24. The same mask is applied in the defaults
            // branch, so defaultsDirty comes out the same either way.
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
            // Only state's 3-bit field is carried over from dirty, and 0x30000 fills the rest, so
            // the state term below reads dirty's state bits.
            val flingDirty = (dirty and 0xe) or 0x30000
            val snapDistance = D.F_2()
            val decayAnimationSpec = animation.P_2.a(composerImpl)
            val snapAnimationSpec = q.d_2.o(1, 1f)
            val density = composerImpl.j(G0.x0_2.h) as c1.c_2
            val layoutDirection = composerImpl.j(G0.x0_2.n) as c1.m_2
            // A state field of 4 counts as changed at once. Otherwise the composer compares state
            // only when the field xor 6 exceeds 4. For example, field 2 gives 2 xor 6 = 4, so
            // state is treated as unchanged without a comparison, and field 0 gives 6, so it is
            // compared.
            val flingChanged = ((((flingDirty and 0xe) xor 6) > 4 && composerImpl.f(state)) || (flingDirty and 6) == 4) or
                composerImpl.f(decayAnimationSpec) or composerImpl.f(snapAnimationSpec) or composerImpl.f(snapDistance) or
                composerImpl.f(density) or composerImpl.f(layoutDirection)
            var rememberedFling = composerImpl.K()
            val empty = T.k_2.a
            // The fling behavior is rebuilt only when state, animation specs, snap distance,
            // density or layout direction change, or when the slot is empty.
            if (flingChanged || rememberedFling === empty) {
                // The snap layout info is built from state, layout direction and the remembered
                // snapDistance, the same inputs checked above, so a rebuild tracks them.
                val snapLayoutInfo = X8.V_2(state, D.p_2(0, state, layoutDirection), snapDistance)
                rememberedFling = u.g_2(snapLayoutInfo, decayAnimationSpec, snapAnimationSpec)
                composerImpl.g0(rememberedFling)
            }
            fling = rememberedFling as u.g_2
            defaultsDirty = 0xfe3fffff.toInt() and dirty
            // 0x1b0 fills the non-state fields, so the stateChanged rule below uses the same state
            // bits as the fling check.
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
            // The overscroll default is fetched on every pass through this branch. No slot in this
            // function remembers it.
            overscroll = r.r0_2.a(composerImpl)
        }
        composerImpl.q()
        // The first mask moves state's field up three bits and modifier's field down three bits.
        // This matches f2_2.e taking modifier first and state second.
        f2_2.e(
            modifier, state, padding, fling, overscroll, spacing, size, nestedScroll, alignment, snap, pageContent, composerImpl,
            ((defaultsDirty shl 3) and 0x70) or (((defaultsDirty shr 3) and 0xe) or 0x6000) or 0x36180d80, 1797510,
        )
    } else {
        // In the skipped case the passed values are recorded, so the restart lambda replays them
        // unchanged, spacing included.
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

/**
 * Starts null. getArrowBackIcon fills it on the first call, and nothing in this file resets it.
 */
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
    // A capacity of 32 exceeds the 11 nodes added, so the list never grows.
    val pathNodes = ArrayList<Any>(32)
    // The nodes are added in drawing order and end with s0.j_2.c. Reordering them changes the
    // outline.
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
    // The registration effect and its change check use currentOnResult, not onResult.
    val currentOnResult = T.x_2.z(onResult, composer)
    // The key comes from c0.j_2.c with an empty input array and is cast to String. It is one of
    // the registration keys compared below.
    val key = c0.j_2.c(arrayOf<Any>(), null, d.b_2.e, composer, 3072, 6) as String
    val ownerLocal = d.h_2.a
    val composerImpl = composer as T.q_2
    // An owner supplied through ownerLocal takes precedence. The context chain is searched only
    // when that owner is null.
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
        // A context that implements f.h_2 but is not a ContextWrapper still ends the walk with
        // null, and so does a null context.
        owner = if (context is ContextWrapper) context as f.h_2 else null
    } else {
        composerImpl.V(1006589303)
    }
    composerImpl.p(false)
    // With neither a composition local nor a matching context, no launcher can be registered.
    if (owner == null) {
        throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
    }
    // The owner is cast to c.l_2, and its x is the registry compared in both change checks below.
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
        // The launcher is built from the same holder that the registration effect receives below.
        rememberedLauncher = d.j_2(holder)
        composerImpl.g0(rememberedLauncher)
    }
    val launcher = rememberedLauncher as d.j_2
    // The holder is remembered only once, yet its comparison still runs and feeds the effect's
    // change check.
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
    // The registry and key are compared again for this second slot, separately from effectChanged.
    val keysChanged = composerImpl.f(registry) or composerImpl.f(key)
    val disposableChanged = composerImpl.f(contract) or keysChanged
    val disposable = composerImpl.K()
    // The disposable effect is re-created when the contract, registry or key changes.
    if (disposableChanged || disposable === empty) {
        // A new T.G_2 wrapper is stored only on a change or first use. The stored value is not
        // read back here.
        composerImpl.g0(T.G_2(effect))
    }
    return launcher
}
