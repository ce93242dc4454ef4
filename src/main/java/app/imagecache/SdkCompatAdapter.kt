/*
 * Implements a long list of single-method interfaces in one class. The kind value set by the
 * constructor picks the behaviour of o() and toString(). The other members either do nothing or
 * pass fixed values through. Among the methods with real logic, c0 trims long stack traces, f
 * compares two values from a provider, and g turns a settings JSON object into an r5.b_2 with
 * defaults for absent keys.
 */
package app.imagecache

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.Serializable
import java.util.ArrayDeque
import java.util.TreeMap
import java.util.TreeSet
import java.util.UUID
import java.util.concurrent.ConcurrentSkipListMap
import kotlin.collections.J_2
import n9.r_2
import org.json.JSONObject
import app.paywall.e_2

class SdkCompatAdapter(val kind: Int) : kotlin.coroutines.f_2, g4.a_2, h5.a_2, i6.n_2, I4.f_2, j.m_2, m2.b_2, r5.c_2, s5.a_2, x4.b_2, x4.d_2 {

    /**
     * The secondary constructors ignore all their arguments and only fix kind: this one sets 20,
     * and the r_2 one sets 13.
     */
    constructor(class2ContextualFactory: J_2, polyBase2Serializers: J_2, polyBase2DefaultSerializerProvider: J_2, polyBase2NamedSerializers: J_2, polyBase2DefaultDeserializerProvider: J_2) : this(20)

    constructor(block: r_2) : this(13)

    override fun a(value: j.h_2?, z: Boolean) {}

    override fun b(code: Int, serializable: Serializable?) {}

    override fun c0(stackTraceElements: Array<StackTraceElement>): Array<StackTraceElement> {
        // An array of at most 1024 frames is returned unchanged; a longer one is replaced by a new
        // array of exactly 1024 frames.
        if (stackTraceElements.size <= 1024) return stackTraceElements

        // Keep the first and the last 512 frames
        val finalStackTrace = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(stackTraceElements, 0, finalStackTrace, 0, 512)
        // For 3000 frames, this copies indices 2488 to 2999 into slots 512 to 1023, which drops
        // the 1976 frames in the middle.
        System.arraycopy(stackTraceElements, stackTraceElements.size - 512, finalStackTrace, 512, 512)
        // The cast holds because the two copies together fill all 1024 slots, so no null remains.
        return finalStackTrace as Array<StackTraceElement>
    }

    /**
     * Elapsed realtime counts from boot, keeps counting during deep sleep and does not move when
     * the wall clock is changed.
     */
    override fun d(): Long = SystemClock.elapsedRealtime()

    override fun e(context: Context?, str: String?): Int = e_2.a(context, str)

    override fun f(context: Context?, str: String?, provider: x4.b_2): x4.c_2 {
        val obj = x4.c_2()
        val e = provider.e(context, str)
        obj.a = e
        val i = provider.i(context, str, true)
        obj.b = i
        // c is 0 when both values are 0, -1 when e is at least i, and 1 otherwise; for example,
        // e=5 and i=3 give -1, and e=0 and i=2 give 1.
        obj.c = if (e == 0 && i == 0) { 0 } else if (e >= i) { -1 } else { 1 }
        return obj
    }

    override fun g(provider: d1.c_2?, obj: JSONObject): r5.b_2 {
        obj.optInt("settings_version", 0)
        val optInt = obj.optInt("cache_duration", 3600)
        val optDouble = obj.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val optDouble2 = obj.optDouble("on_demand_backoff_base", 1.2)
        val optInt2 = obj.optInt("on_demand_backoff_step_duration_seconds", 60)
        // If there is no session object, the value is read from an empty JSONObject, so the
        // default of 8 applies.
        val p = if (obj.has("session")) {
            M8.p_2(obj.getJSONObject("session").optInt("max_custom_exception_events", 8))
        } else {
            M8.p_2(JSONObject().optInt("max_custom_exception_events", 8))
        }
        // getJSONObject throws JSONException when features is absent, unlike the opt reads above,
        // which fall back to defaults.
        val jSONObject = obj.getJSONObject("features")
        val a = r5.a_2(jSONObject.optBoolean("collect_reports", true), jSONObject.optBoolean("collect_anrs", false), jSONObject.optBoolean("collect_build_ids", false))
        // Without expires_at, the expiry is the current time plus cache_duration seconds in
        // milliseconds; the default of 3600 adds 3,600,000 ms.
        return r5.b_2(if (obj.has("expires_at")) obj.optLong("expires_at") else (optInt * 1000L) + System.currentTimeMillis(), p, a, optDouble, optDouble2, optInt2)
    }

    /**
     * Kinds 6 to 9 each return a new, empty sorted set, deque, concurrent sorted map or sorted
     * map; every other kind returns a new i6.m_2 built with true.
     */
    override fun o(): Any {
        return when (kind) {
            6 -> TreeSet<Any>()
            7 -> ArrayDeque<Any>()
            8 -> ConcurrentSkipListMap<Any, Any>()
            9 -> TreeMap<Any, Any>()
            else -> i6.m_2(true)
        }
    }

    override fun h(value: j.h_2?): Boolean = false

    override fun i(context: Context?, str: String?, z: Boolean): Int = e_2.d(context, str, z)

    override fun m() {}

    override fun p(bundle: Bundle?) {
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
    }

    override fun q(obj: Any?): Task<*> {
        return Tasks.d(java.lang.Boolean.TRUE)
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 2 gets a fixed name; every other kind falls back to the default Object
            // text.
            2 -> "CompositionErrorContext"
            else -> super.toString()
        }
    }

    companion object {
        fun validateKClass(adapter: SdkCompatAdapter, kClass: H7.c_2) {
        }

        fun createNavBackStackEntry(context: Context?, destination: f2.B_2, bundle: Bundle?, hostLifecycleState: androidx.lifecycle.p_2, provider: f2.t_2?): f2.n_2 {
            // A new random UUID string is generated on each call and passed in, with null as the
            // last argument.
            return f2.n_2(context, destination, bundle, hostLifecycleState, provider, UUID.randomUUID().toString(), null)
        }
    }
}
