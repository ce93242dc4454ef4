// The first commit's form of code in MergedHelpers.kt that MergedHelpers.kt now holds otherwise, set apart
// verbatim; out of the build (see README).
package app.support

import B.i0_2
import D0.s0_2
import D0.t0_2
import F4.B1_2
import F4.p0_2
import F8.D_2
import F8.I_2
import F8.T_2
import F8.a0_2
import F8.f0_2
import F8.g0_2
import H6.S_2
import H6.V_2
import H7.H_2
import P3.G_2
import Q.S1_2
import Q0.L_2
import Q7.U_2
import S1.y_2
import T.Y_2
import U8.B_2

import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.node.LayoutNode
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.gms.internal.play_billing.U1_2
import com.google.android.gms.internal.play_billing.Y1_2
import com.google.android.gms.internal.play_billing.b2_2
import com.google.android.gms.internal.play_billing.c2_2
import com.google.android.gms.internal.play_billing.g1_2
import com.google.android.gms.internal.play_billing.i2_2
import com.google.android.gms.internal.play_billing.j2_2
import com.google.android.gms.internal.play_billing.m2_2
import com.google.android.gms.internal.play_billing.n2_2
import com.google.android.gms.internal.play_billing.q0_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import j8.Q_2
import j8.W_2
import j8.Z_2
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.SocketTimeoutException

import java.util.Objects
import java.util.concurrent.ScheduledExecutorService
import pro.renvelio.android.ui.MainActivity
import n.C_2
import org.json.JSONException
import org.json.JSONObject
import app.util.g_2

) : t0_2, B8.b_2, g_2, K4.c_2, OnCompleteListener<Any?>, S4.g_2, G_2, S1.n_2 {


        /**
         * Dispatches the globally positioned callbacks of [node] and, recursively, of its children.
         */
        @JvmStatic
        fun dispatchGloballyPositioned(node: LayoutNode) {
            // Callbacks are dispatched, and the tree walked further, only while a node has
            // globally positioned observers. A subtree below a node with zero observers is skipped
            // entirely.
            if (node.globallyPositionedObservers > 0) {
                node.dispatchOnPositionedCallbacks()
                // The flag is cleared only after this node's callbacks have run.
                node.needsOnGloballyPositionedDispatch = false
                val children = node._children
                val content = children.d
                // Only the first i entries of the backing array are live children. Entries beyond
                // i are not visited.
                val size = children.i
                for (index in 0 until size) {
                    dispatchGloballyPositioned(content[index] as LayoutNode)
                }
            }
        }
    }

    /**
     * Returns the memoized erased upper bound for the given type parameter.
     */
    fun getErasedUpperBound(typeParameter: U_2, typeAttr: e8.a_2): F8.z_2 {
        val key = T_2(typeParameter, typeAttr)
        // The lookup goes through the storage function built in the projection-computer
        // constructor, keyed by the parameter and attribute pair. Equal keys reuse the stored
        // result.
        val result = (secondary as E8.e_2).invoke(key)
        return result as F8.z_2
    }

    /**
     * Retrieves the input method manager.
     *
     * @return The input method manager held by this helper.
     */
    fun getInputMethodManager(): InputMethodManager {
        return (secondary as l7.l_2).value as InputMethodManager
    }

    /**
     * Get the container view of the view object.
     *
     * @return a [ViewGroup] instance representing the container view.
     */
    fun getContainerView(): ViewGroup {
        return (secondary as l7.w_2).value as ViewGroup
    }

    /**
     * Persists the given installation as JSON, writing a temporary file first and renaming it.
     * Errors are ignored.
     *
     * @param installation The installation to persist.
     */
    fun persistInstallation(installation: E5.b_2) {
        try {
            val json = JSONObject()
            json.put("Fid", installation.a)
            json.put("Status", S1_2.b(installation.b))
            json.put("AuthToken", installation.c)
            json.put("RefreshToken", installation.d)
            json.put("TokenCreationEpochInSecs", installation.f)
            json.put("ExpiresInSecs", installation.e)
            json.put("FisError", installation.g)
            val app = secondary as W4.g_2
            app.a()
            // The temporary file is created in the same files directory as the target, so the
            // rename below stays inside one directory.
            val file = File.createTempFile("PersistedInstallation", "tmp", app.a.filesDir)
            val stream = FileOutputStream(file)
            stream.write(json.toString().toByteArray(Charsets.UTF_8))
            stream.close()
            // A failed rename surfaces as an IOException, which the catch below swallows like any
            // JSON or write error, so callers cannot tell whether anything was persisted.
            if (!file.renameTo(getPersistedInstallationFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
        } catch (e: IOException) {
        }
    }

    /**
     * Reads the Persisted Installation.
     *
     * @return the PersistedInstallation that was read.
     */
    fun readPersistedInstallation(): E5.b_2 {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val buffer = ByteArray(16384)
        // Any IOException or JSONException, including a missing file on first run, falls back to
        // an empty object. Every field then takes its opt default: null strings and 0 numbers.
        val jSONObject = try {
            FileInputStream(getPersistedInstallationFile()).use { fileInputStream ->
                while (true) {
                    val read = fileInputStream.read(buffer, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    byteArrayOutputStream.write(buffer, 0, read)
                }
                JSONObject(byteArrayOutputStream.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }
        val fid = jSONObject.optString("Fid", null)
        val status = jSONObject.optInt("Status", 0)
        val authToken = jSONObject.optString("AuthToken", null)
        val refreshToken = jSONObject.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = jSONObject.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = jSONObject.optLong("ExpiresInSecs", 0L)
        val fisError = jSONObject.optString("FisError", null)
        // A missing or unreadable file leaves status 0, so the lookup below runs on index 0. A
        // result of 0 is rejected with a NullPointerException, not replaced with a default.
        val registrationStatus = S1_2.c(5)[status]
        if (registrationStatus == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        // The constructor takes expiresInSecs before tokenCreationEpochInSecs, so keep this
        // argument order as it is.
        return E5.b_2(
            fid,
            registrationStatus,
            authToken,
            refreshToken,
            expiresInSecs,
            tokenCreationEpochInSecs,
            fisError
        )
    }

    /**
     * Removes the container view from its parent view, if the parent is a [ViewGroup].
     */
    fun removeViewFromParent() {
        // This does nothing when the view has no parent or its parent is not a ViewGroup.
        val viewGroup = getContainerView().parent as? ViewGroup
        viewGroup?.removeView(getContainerView())
    }

    fun setOnceProperty(value: Int, property: String) {
        addIdentifyOperation(F3.c_2.SET_ONCE, property, value)
    }

    /**
     * Records an identify operation for the given property, ignoring empty properties,
     * properties already used and any operation after a clear-all.
     *
     * @param operation The identify operation.
     * @param property  The property name.
     * @param value     The property value.
     */
    @Synchronized
    fun addIdentifyOperation(operation: F3.c_2, property: String, value: Any?) {
        if (property.length == 0) {
            D3.a_2.b.warn("Attempting to perform operation " + operation.d + " with a null or empty string property, ignoring")
            return
        }
        // Once a $clearAll entry is in the operations map, every later operation on this Identify
        // is dropped with a warning.
        if ((secondary as LinkedHashMap<Any?, Any?>).containsKey("\$clearAll")) {
            D3.a_2.b.warn("This Identify already contains a \$clearAll operation, ignoring operation %s")
            return
        }
        // A property may appear in at most one operation. The first one recorded wins and later
        // ones are ignored. For example, a SET_ONCE on "plan" after a SET on "plan" is dropped.
        if ((primary as LinkedHashSet<String>).contains(property)) {
            D3.a_2.b.warn("Already used property " + property + " in previous operation, ignoring operation " + operation.d)
            return
        }
        val operations = secondary as LinkedHashMap<Any?, Any?>
        // Each operation name maps to its own insertion-ordered property map, created on first
        // use.
        if (!operations.containsKey(operation.d)) {
            operations.put(operation.d, LinkedHashMap<String, Any?>())
        }
        val properties = operations.get(operation.d) as MutableMap<String, Any?>
        properties.put(property, value)
        (primary as LinkedHashSet<String>).add(property)
    }

    /**
     * Substitutes the erased upper bounds. Only the first type of [types] is taken into account.
     */
    fun substitute(substitutor: a0_2, types: List<*>, typeAttr: e8.a_2): m7.k_2 {
        val result = m7.k_2()
        val iterator = types.iterator()
        // Only the first element of types is examined, and any others are ignored. An empty list
        // yields an empty result.
        if (iterator.hasNext()) {
            val type = iterator.next() as F8.z_2
            val descriptor = type.j0().r()
            if (descriptor is Q7.f_2) {
                val visited = typeAttr.e
                val unwrapped = type.H0()
                val erased: f0_2
                // Both bounds of an F8.s_2 are rebuilt with the same argument rules before being
                // joined again.
                if (unwrapped is F8.s_2) {
                    var lower: D_2 = unwrapped.e
                    if (!lower.j0().t().isEmpty() && lower.j0().r() != null) {
                        val parameters = lower.j0().t() as List<U_2>
                        val arguments = ArrayList<F8.U_2>(parameters.size)
                        for (parameter in parameters) {
                            var argument = type.b0().getOrNull(parameter.getIndex()) as F8.U_2?
                            val isVisited = visited != null && visited.contains(parameter)
                            // Keep the argument only if the substitution knows its type
                            if (argument == null || isVisited || substitutor.g().e(argument.b()) == null) {
                                argument = I_2(parameter)
                            }
                            arguments.add(argument)
                        }
                        lower = F8.c_2.o(lower, arguments, null, 2)
                    }
                    var upper: D_2 = unwrapped.i
                    if (!upper.j0().t().isEmpty() && upper.j0().r() != null) {
                        val parameters = upper.j0().t() as List<U_2>
                        val arguments = ArrayList<F8.U_2>(parameters.size)
                        for (parameter in parameters) {
                            var argument = type.b0().getOrNull(parameter.getIndex()) as F8.U_2?
                            val isVisited = visited != null && visited.contains(parameter)
                            if (argument == null || isVisited || substitutor.g().e(argument.b()) == null) {
                                argument = I_2(parameter)
                            }
                            arguments.add(argument)
                        }
                        upper = F8.c_2.o(upper, arguments, null, 2)
                    }
                    erased = F8.e_2.h(lower, upper)
                } else {
                    // Any unwrapped type that is neither F8.s_2 nor D_2 throws.
                    if (unwrapped !is D_2) {
                        throw l7.o_2(0)
                    }
                    if (!unwrapped.j0().t().isEmpty() && unwrapped.j0().r() != null) {
                        val parameters = unwrapped.j0().t() as List<U_2>
                        val arguments = ArrayList<F8.U_2>(parameters.size)
                        for (parameter in parameters) {
                            var argument = type.b0().getOrNull(parameter.getIndex()) as F8.U_2?
                            val isVisited = visited != null && visited.contains(parameter)
                            if (argument == null || isVisited || substitutor.g().e(argument.b()) == null) {
                                argument = I_2(parameter)
                            }
                            arguments.add(argument)
                        }
                        erased = F8.c_2.o(unwrapped, arguments, null, 2)
                    } else {
                        erased = unwrapped
                    }
                }
                val substitutedType = substitutor.h(F8.c_2.f(erased, unwrapped), g0_2.OUT_VARIANCE)
                result.add(substitutedType)
            } else if (descriptor is U_2) {
                val visited = typeAttr.e
                // A parameter already in the visited set resolves to the default type instead of
                // recursing into its upper bounds again. This stops bounds that refer back to the
                // parameter from recursing without end.
                if (visited != null && visited.contains(descriptor)) {
                    result.add(resolveDefaultType(typeAttr))
                } else {
                    val upperBounds = descriptor.getUpperBounds()
                    result.addAll(substitute(substitutor, upperBounds, typeAttr))
                }
            }
        }
        return kotlin.collections.T_2.a(result)

     * @param continuation The continuation that receives the result.

    fun fetchFromUri(uri: Uri?, continuation: q7.j_2?): Any? {
        return B_2.F(
            secondary as U8.v_2,

            continuation

    /**
     * Looks up the values stored for [key]; a present value list always fails the cast.
     */
    fun checkCollectionValue(key: Y_2) {
        val value = (secondary as n.G_2).g(key)
        // A missing key returns normally. A present value that is not C_2 throws
        // ClassCastException.
        if (value != null) {
            if (value !is C_2) {
                throw ClassCastException()
            }
            val values = value.a
            // With at least one stored value this always throws: a NullPointerException if the
            // first value is null, otherwise a ClassCastException. Only an empty C_2 returns
            // normally.
            if (value.b > 0) {
                if (values[0] == null) {
                    throw NullPointerException("null cannot be cast to non-null type V of androidx.compose.runtime.collection.MultiValueMap")
                }
                throw ClassCastException()
            }
        }
    }

    fun logBillingEvent(event: com.google.android.gms.internal.play_billing.S1_2?) {
        // A null event is ignored. Errors while building or sending are logged and swallowed so
        // that billing logging never throws to the caller.
        if (event == null) {
            return
        }
        try {
            val builder: i2_2 = j2_2.t()
            builder.e(primary as c2_2)
            builder.d()
            j2_2.n(builder.e as j2_2, event)
            (secondary as E8.l_2).l(builder.b() as j2_2)
        } catch (th: Throwable) {
            q0_2.h("BillingLogger", "Unable to log.", th)
        }
    }

    fun logBillingEventWithCode(event: com.google.android.gms.internal.play_billing.S1_2?, code: Int) {
        try {
            // The code is written into a copy of the shared log context, and the copy replaces
            // primary, so every later event from this helper carries that code too.
            val builder: g1_2 = (primary as c2_2).g() as b2_2
            builder.d()
            c2_2.n(builder.e as c2_2, code)
            primary = builder.b() as c2_2
            logBillingEvent(event)
        } catch (th: Throwable) {
            q0_2.h("BillingLogger", "Unable to log.", th)
        }
    }

    /**
     * Logs a billing event of the given type.
     * @param event The event to log; nothing is logged when null.
     */
    fun logBillingEventWithType(event: U1_2?) {
        if (event == null) {
            return
        }
        try {
            val builder: i2_2 = j2_2.t()
            builder.e(primary as c2_2)
            builder.d()
            j2_2.o(builder.e as j2_2, event)
            (secondary as E8.l_2).l(builder.b() as j2_2)
        } catch (th: Throwable) {
            q0_2.h("BillingLogger", "Unable to log.", th)
        }
    }

    /**
     * Logs the given billing error event.
     * @param event The event to log.
     */
    fun logBillingErrorEvent(event: Y1_2?) {
        // Unlike the event and detail variants, a null event is not checked here and is passed on
        // to the builder.
        try {
            val builder: i2_2 = j2_2.t()
            builder.e(primary as c2_2)
            builder.d()
            j2_2.p(builder.e as j2_2, event)
            val logEvent = builder.b() as j2_2
            (secondary as E8.l_2).l(logEvent)
        } catch (th: Throwable) {
            q0_2.h("BillingLogger", "Unable to log.", th)
        }
    }

    /**
     * Logs the given billing status event.
     * @param event The event to log.
     */
    fun logBillingStatusEvent(event: m2_2?) {
        try {
            val logger = secondary as E8.l_2
            val builder: i2_2 = j2_2.t()
            builder.e(primary as c2_2)
            builder.d()
            j2_2.r(builder.e as j2_2, event)
            logger.l(builder.b() as j2_2)
        } catch (th: Throwable) {
            q0_2.h("BillingLogger", "Unable to log.", th)
        }
    }

    fun logBillingDetailEvent(event: n2_2?) {
        if (event == null) {
            return
        }
        try {
            val builder: i2_2 = j2_2.t()
            builder.e(primary as c2_2)
            builder.d()
            j2_2.s(builder.e as j2_2, event)
            (secondary as E8.l_2).l(builder.b() as j2_2)
        } catch (th: Throwable) {
            q0_2.h("BillingLogger", "Unable to log.", th)
        }
    }

    /**
     * Creates the client from the application context and the provided dependency.
     */
    override fun a(): Any? {
        val context = ((primary as J0.b_2).e as F4.S1_2).d
        val dependency = (secondary as K4.c_2).a()
        return J4.i(context, dependency as J4.j_2)
    }

    override fun b(): Any? {
        return primary as y_2?
    }

    override fun c(): Any? {
        val context = (primary as F4.S1_2).d
        val config = (secondary as S4.f_2).c() as S4.n_2
        val clock = N4.d_2(4)
        return N4.g_2(context, config, clock)
    }

    override fun d(
        container: B8.x_2,
        proto: j8.G_2,
        expectedType: F8.z_2
    ): Any? {
        return null
    }

    /**
     * Loads the class annotations stored in the protobuf extension.
     */
    override fun e(container: B8.v_2): ArrayList<Any?> {
        var annotations = container.d.k((primary as C8.a_2).c) as List<j8.g_2>?
        if (annotations == null) {
            annotations = emptyList()
        }
        val list = ArrayList<Any?>(annotations.size)
        for (annotation in annotations) {
            list.add((secondary as z4.e_2).r(annotation, container.a))
        }
        return list
    }

    /**
     * Property annotations are not stored, so this always yields an empty list.
     */
    override fun f(
        container: B8.x_2,
        proto: j8.G_2
    ): List<Any?> {
        val annotations: List<j8.g_2> = emptyList()
        val list = ArrayList<Any?>(annotations.size)
        for (annotation in annotations) {
            list.add((secondary as z4.e_2).r(annotation, container.a))
        }
        return list
    }

    /**
     * Counts the slots per content type and removes a slot once seven of its type are kept.
     */
    override fun g(slots: s0_2) {
        val counts = secondary as n.B_2
        // The per-type counts are reset on every call, so the limit applies to a single pass over
        // the slots, not across calls.
        counts.a()
        for (slot in slots) {
            val contentType = (primary as B.x_2).b(slot)
            val index = counts.d(contentType)
            var count = if (index >= 0) counts.c[index] else 0
            // At most seven slots are kept for each content type. With nine slots of one type, the
            // first seven raise the count to 7 and the last two are removed.
            if (count == 7) {
                slots.remove(slot)
                continue
            }
            count++
            counts.h(count, contentType)
        }
    }

    /**
     * Loads the value parameter annotations stored in the protobuf extension.
     */
    override fun h(
        container: B8.x_2,
        callableProto: p8.l_2,
        kind: B8.a_2,
        parameterIndex: Int,
        proto: Z_2
    ): List<Any?> {
        var annotations = proto.k((primary as C8.a_2).j) as List<j8.g_2>?
        if (annotations == null) {
            annotations = emptyList()
        }
        val list = ArrayList<Any?>(annotations.size)
        for (annotation in annotations) {
            list.add((secondary as z4.e_2).r(annotation, container.a))
        }
        return list
    }

    /**
     * Resumes the waiting continuation with the failure, unless it was cancelled.
     */
    override fun i(call: p9.f_2, e: IOException) {
        var cause: Throwable = e
        val continuation = secondary as U8.h_2
        // When the continuation is already in state U8.i, it is left untouched and the failure is
        // dropped.
        if (U8.h_2.v.get(continuation) is U8.i) {
            return
        }
        // For an F6.k_2, the continuation resumes with its cause rather than the wrapper, unless
        // the cause is null.
        if (e is F6.k_2) {
            val inner = e.cause
            if (inner != null) {
                cause = inner
            }
        } else if (e is SocketTimeoutException) {
            val message = e.message
            val request = primary as O6.d_2
            // Only timeouts whose message mentions "connect" (any case) get the connect-timeout
            // message. Every other socket timeout goes through V_2.a with the request.
            if (message == null || !message.contains("connect", ignoreCase = true)) {
                cause = V_2.a(request, e)
            } else {
                val builder = StringBuilder("Connect timeout has expired [url=").append(request.a)
                    .append(", connect_timeout=")
                val timeout = request.a() as S_2?
                var timeoutValue: Any? = timeout?.b
                // With no timeout configured, the message reads "...connect_timeout=unknown ms]".
                if (timeoutValue == null) {
                    timeoutValue = "unknown"
                }
                val msg = builder.append(timeoutValue).append(" ms]").toString()
                cause = G6.a_2(msg, e)
            }
        }
        continuation.v(x9.d_2.v(cause))
    }

    /**
     * Loads the type annotations stored in the protobuf extension.
     */
    override fun j(container: B8.x_2, proto: j8.t_2): List<Any?> {
        var annotations = proto.k((primary as C8.a_2).h) as List<j8.g_2>?
        if (annotations == null) {
            annotations = emptyList()
        }
        val list = ArrayList<Any?>(annotations.size)
        for (annotation in annotations) {
            val nameResolver = container.a
            list.add((secondary as z4.e_2).r(annotation, nameResolver))
        }
        return list
    }

    /**
     * Loads the member annotations for constructors, functions and properties.
     */
    override fun k(
        container: B8.x_2,
        proto: p8.l_2,
        kind: B8.a_2
    ): List<Any?> {
        val protocol: A8.a_2 = primary as C8.a_2
        var annotations: List<j8.g_2>?
        if (proto is j8.l_2) {
            annotations = proto.k(protocol.b) as List<j8.g_2>?
        } else if (proto is j8.y_2) {
            annotations = proto.k(protocol.d) as List<j8.g_2>?
        } else {
            // Protos that are not l_2, y_2 or G_2 are rejected rather than yielding an empty list.
            if (proto !is j8.G_2) {
                throw IllegalStateException("Unknown message: $proto")
            }
            // For a property proto, only ordinals 1, 2 and 3 are accepted, each reading its own
            // extension. Any other kind throws.
            annotations = when (kind.ordinal) {
                1 -> proto.k(protocol.e) as List<j8.g_2>?
                2 -> proto.k(protocol.f) as List<j8.g_2>?
                3 -> proto.k(protocol.g) as List<j8.g_2>?
                else -> throw IllegalStateException("Unsupported callable kind with property proto")
            }
        }
        // A missing extension counts as no annotations.
        if (annotations == null) {
            annotations = emptyList()
        }
        val list = ArrayList<Any?>(annotations.size)
        for (annotation in annotations) {
            list.add((secondary as z4.e_2).r(annotation, container.a))
        }
        return list
    }

    /**
     * Two items are equal when their content types are equal.
     * @return whether two values are equal.
     */
    override fun l(first: Any?, second: Any?): Boolean {
        // Two items count as equal only through their content types, so distinct items of the same
        // type compare equal.
        val factory = primary as B.x_2
        return factory.b(first) == factory.b(second)
    }

    override fun m(
        charSequence: CharSequence,
        start: Int,
        end: Int,
        metadata: S1.v_2
    ): Boolean {
        // When bit 4 of the metadata flags is set, no span is added, but true is still returned.
        if ((metadata.c and 4) > 0) {
            return true
        }
        // The spannable wrapper is created on the first span only, reusing the input when it is
        // already Spannable. Later calls add spans to the same wrapper.
        if ((primary as y_2?) == null) {
            primary = y_2(if (charSequence is Spannable) charSequence else SpannableString(charSequence))
        }
        val span = S1.w_2(metadata)
        (primary as y_2).setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    /**
     * Loads the annotations stored in the protobuf extension of [proto].
     */
    override fun n(proto: W_2, nameResolver: l8.e_2): ArrayList<Any?> {
        var annotations = proto.k((primary as C8.a_2).l) as List<j8.g_2>?
        if (annotations == null) {
            annotations = emptyList()
        }
        val list = ArrayList<Any?>(annotations.size)
        for (annotation in annotations) {
            list.add((secondary as z4.e_2).r(annotation, nameResolver))
        }
        return list
    }

    /**
     * Loads the compile-time constant of a property, or null when it has none.
     */
    override fun o(
        container: B8.x_2,
        proto: j8.G_2,
        expectedType: F8.z_2
    ): Any? {
        val value = H_2.x(proto, (primary as C8.a_2).i) as j8.d_2?
        return if (value == null) null else (secondary as z4.e_2).F(expectedType, value, container.a)
    }

    /**
     * Removes the finished listener from its owner's pending set.
     */
    override fun onComplete(task: Task<Any?>) {
        // Kind 15 is owned by a K4.o_2. Every other kind is treated as a Q4.h_2 owner. In both
        // cases the listener is removed under the owner's f lock.
        when (kind) {
            15 -> {
                val owner = primary as K4.o_2
                val listener = secondary as I4.g_2
                synchronized(owner.f) {
                    owner.e.remove(listener)
                }
            }
            else -> {
                val owner = primary as Q4.h_2
                val listener = secondary as I4.g_2
                synchronized(owner.f) {
                    owner.e.remove(listener)
                }
            }
        }
    }

    /**
     * Resumes the waiting continuation with the response unless the call was canceled.
     *
     * @param call     The call for the request.
     * @param response The response.
     */
    override fun p(
        call: p9.f_2,
        response: p9.G_2
    ) {
        // The response is delivered only while the call's C flag is false. Otherwise it is dropped
        // here.
        if (!(call as t9.g_2).C) {
            (secondary as U8.h_2).v(response)
        }
    }

    /**
     * Loads the annotations stored in the protobuf extension of [proto].
     */
    override fun q(proto: Q_2, nameResolver: l8.e_2): ArrayList<Any?> {
        var annotations = proto.k((primary as C8.a_2).k) as List<j8.g_2>?
        if (annotations == null) {
            annotations = emptyList()
        }
        val list = ArrayList<Any?>(annotations.size)
        for (annotation in annotations) {
            list.add((secondary as z4.e_2).r(annotation, nameResolver))
        }
        return list
    }

    /**
     * These annotations are not stored, so this always yields an empty list.
     */
    override fun r(
        container: B8.x_2,
        proto: j8.G_2
    ): List<Any?> {
        val annotations: List<j8.g_2> = emptyList()
        val list = ArrayList<Any?>(annotations.size)
        for (annotation in annotations) {
            list.add((secondary as z4.e_2).r(annotation, container.a))
        }
        return list
    }

    /**
     * Receiver annotations are not stored; after validating the proto and kind, an empty list is returned.
     */
    override fun s(
        container: B8.x_2,
        proto: p8.l_2,
        kind: B8.a_2
    ): List<Any?> {
        // The proto and kind are validated as in k(), so unsupported inputs throw even though the
        // result is always empty.
        if (proto !is j8.y_2) {
            if (proto !is j8.G_2) {
                throw IllegalStateException("Unknown message: $proto")
            }
            val ordinal = kind.ordinal
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                throw IllegalStateException("Unsupported callable kind with property proto for receiver annotations: $kind")
            }
        }
        val annotations: List<j8.g_2> = emptyList()
        val list = ArrayList<Any?>(annotations.size)
        for (annotation in annotations) {
            list.add((secondary as z4.e_2).r(annotation, container.a))
        }
        return list
    }

    /**
     * Applies the edit commands to the buffer and stores the resulting value.
     *
     * @param editCommands The commands to apply in order.
     * @return The new value.
     */
    fun applyEditCommands(editCommands: List<V0.g_2>): V0.x_2 {
        var nextSelection: L_2? = null
        var failedCommand: V0.g_2? = null
        try {
            val commandCount = editCommands.size
            failedCommand = null
            for (i in 0 until commandCount) {
                // The command is recorded before it runs, so after an exception failedCommand is
                // the one that threw. The whole batch is then listed in the error message.
                failedCommand = editCommands[i]
                failedCommand.a(secondary as V0.h_2)
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            val length = (secondary as V0.h_2).a.l()
            val composition = (secondary as V0.h_2).c().toString()
            val state = secondary as V0.h_2
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
                        + ", selection=" + L_2.g(Q0.D_2.b(state.b, state.c)) + "):"
            )
            builder.append('\n')
            editCommands.joinTo(
                builder,
                "\n",
                transform = A6.c_2(16, failedCommand, this) as (V0.g_2) -> CharSequence
            )
            // The original exception is kept as the cause. The buffer keeps whatever changes the
            // earlier commands made.
            throw RuntimeException(builder.toString(), e)
        }
        val state = secondary as V0.h_2
        val text = Q0.g_2(state.a.toString())
        val range = Q0.D_2.b(state.b, state.c)
        val selection = L_2(range)
        // The selection taken from the buffer is used only when L_2.f is false for the previous
        // value's selection.
        if (!L_2.f((primary as V0.x_2).b)) {
            nextSelection = selection
        }
        val finalSelection = if (nextSelection != null) nextSelection.a else Q0.D_2.b(L_2.d(range), L_2.e(range))
        val composition = (secondary as V0.h_2).c()
        val value = V0.x_2(text, finalSelection, composition)
        // The new value replaces primary, so the next batch's selection check compares against it.
        primary = value
        return value
    }

    /**
     * Triggers an immediate run when there are registered listeners.
     */
    @Synchronized
    fun flushIfPending() {
        // The immediate run (delay 0) is requested only when at least one listener is registered.
        // With none, nothing happens.
        if (!(primary as LinkedHashSet<*>).isEmpty()) {
            (secondary as X5.m_2).e(0L)
        }
    }

    /**
     * Adds the container view to the root view of the activity's content.
     */
    fun addContentView() {
        // The view is added to the root of the content view's hierarchy, not to the content frame
        // itself. A root that is not a ViewGroup is skipped silently.
        val rootView = ((primary as MainActivity).findViewById<View>(android.R.id.content) as ViewGroup).rootView
        val viewGroup = rootView as? ViewGroup
        viewGroup?.addView(getContainerView())
    }

    /**
     * Returns the file holding the persisted installation, creating the instance on first use.
     *
     * @return The [File] of the persisted installation.
     */
    fun getPersistedInstallationFile(): File {
        // Double-checked lazy init: the second null check under the lock keeps two threads from
        // both building the File. The name includes the app's d() value, so each value gets its
        // own file.
        if ((primary as File?) == null) {
            synchronized(this) {
                if ((primary as File?) == null) {
                    val app = secondary as W4.g_2
                    app.a()
                    val path = app.a.filesDir
                    val fileName = "PersistedInstallation." + (secondary as W4.g_2).d() + ".json"
                    primary = File(path, fileName)
                }
            }
        }
        return primary as File
    }

    /**
     * Returns the default type of [typeAttr] with its arguments replaced, or the
     * lazily created fallback type when there is none.
     */
    fun resolveDefaultType(typeAttr: e8.a_2): f0_2 {
        val defaultType = typeAttr.f
        // A default type is used only when D1_2.Z returns non-null for it. Otherwise the lazily
        // created type held in primary is returned.
        if (defaultType != null) {
            val replaced = D1_2.Z(defaultType)
            if (replaced != null) {
                return replaced
            }
        }
        return (primary as l7.w_2).value as H8.i
    }



    constructor(context: F4.S1_2, provider: S4.f_2, clock: N4.d_2) : this(17, context, provider)

    constructor(factory: p0_2, name: String) : this(8, null, null) {
        primary = name
        Objects.requireNonNull(factory)
        secondary = factory
    }

    constructor(factory: B1_2) : this(9, null, null) {
        Objects.requireNonNull(factory)
        secondary = factory
    }

    constructor(context: Context, logContext: c2_2) : this(19, null, null) {
        val transport = E8.l_2()
        try {
            X3.r_2.b(context)
            transport.c = X3.r_2.a().c(V3.a_2.e).a("PLAY_BILLING_LIBRARY", U3.b_2("proto"), F4.C_2(10))
        } catch (th: Throwable) {
            transport.b = true
        }
        secondary = transport
        primary = logContext
    }

    constructor(context: Context, logger: B3.b_2) : this(1, context, logger) {
        // A nonzero result means the permission is not granted (PackageManager.PERMISSION_GRANTED
        // is 0). This only warns; the helper is still built.
        if (context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") != 0) {
            logger.warn("No ACCESS_NETWORK_STATE permission, offline mode is not supported. To enable, add <uses-permission android:name=\"android.permission.ACCESS_NETWORK_STATE\" /> to your AndroidManifest.xml. Learn more at https://www.docs.developers.amplitude.com/data/sdks/android-kotlin/#offline-mode")
        }
    }

    constructor(projectionComputer: d1.c_2) : this(11, null, null) {
        val options = F8.e_2()
        val storageManager = E8.m_2("Type parameter upper bound erasure results")
        // The erasure results are stored under the storage manager's "Type parameter upper bound
        // erasure results" label. primary is filled lazily by A3.g_2.
        primary = l7.m_2.b(A3.g_2(16, this))
        val function = storageManager.c(A.L_2(12, this))
        secondary = function
    }

            24 -> {
                primary = n.G_2()
                secondary = n.G_2()
            }
            26 -> {
                primary = F4.C_2(22)
                secondary = n.s_2(16)
            }
            else -> {
                // Every kind not listed above gets a LayoutNode vector with initial capacity 16
                // and no secondary.
                primary = V.e_2(arrayOfNulls<LayoutNode>(16))
            }

    constructor(ioDispatcher: U8.v_2, context: Context) : this(20, context, ioDispatcher)

    constructor(module: Q7.A_2, notFoundClasses: i0_2, protocol: C8.a_2) :
            this(3, protocol, z4.e_2(module, notFoundClasses))

    constructor(requestData: O6.d_2, continuation: U8.h_2) : this(10, requestData, continuation)

    constructor(
        app: W4.g_2,
        installations: D5.e_2,
        fetcher: X5.j_2,
        storage: X5.d_2,
        context: Context,
        namespace: String,
        metadata: X5.o_2,
        executor: ScheduledExecutorService
    ) : this(29, null, null) {
        // The same listener set is stored here and handed to X5.m_2, so both share one set.
        val listeners = LinkedHashSet<Any?>()
        primary = listeners
        secondary = X5.m_2(app, installations, fetcher, storage, context, namespace, listeners, metadata, executor)
    }

    constructor(view: View) : this(0, view, null) {
        secondary = l7.m_2.a(l7.n_2.NONE, A3.g_2(26, this))
    }

    constructor(app: W4.g_2) : this(5, null, app)

    constructor(factory: B.x_2) : this(2, factory, null) {
        secondary = n.B_2()
    }

    constructor(activity: MainActivity) : this(4, activity, null) {
        secondary = l7.m_2.b(A3.g_2(2, this))
    }

    constructor(state: R.q_2) : this(22, null, state) {
        primary = R.p_2(state)
    }

