/*
 * Packs several one-argument callbacks into a single Function1, with the behaviour picked by the
 * kind value fixed at construction. Each branch casts its argument and the inherited e object to
 * the types it expects, then returns a result or Unit. The branches build a client from a shared
 * one's settings with timeout overrides, turn key presses into text or editing commands, and
 * forward errors, continuations and replay events. Others deflate a serialized event, notify
 * observer entries of changed tables, react to a pressed flag, and store counter values.
 */
package app.replay

import A7.F_2
import A7.p_2
import B.i0_2
import F0.M
import H.E0_2
import L.K_2
import Q0.L_2
import U8.B_2
import U8.j0_2
import V0.a_2
import android.os.RemoteException
import android.util.Log
import android.view.KeyCharacterMap
import android.view.KeyEvent
import com.amplitude.android.sessionreplay.SessionReplay
import com.amplitude.sessionreplay.transform.rrweb.RREvent
import io.ktor.utils.io.m_2
import app.replay2.N
import app.replay2.U_2
import org.json.JSONObject
import app.util.x_2
import app.util.y_2
import app.util.z_2
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import java.util.zip.Deflater
import kotlin.coroutines.Continuation

/**
 * arity, receiver, owner, name, signature and flags go to the p_2 supertype; only kind is kept
 * here, and it picks the branch in invoke.
 */
class DispatchingFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : p_2(arity, flags, owner, receiver, name, signature), Function1<Any?, Any?> {
    /**
     * Binds receiver as U_2's storeEvent with kind 4, so invoking it hands one RREvent to the
     * store's a callback.
     */
    constructor(receiver: Any?) : this(
        1,
        receiver,
        U_2::class.java,
        "storeEvent",
        "storeEvent(Lcom/amplitude/sessionreplay/transform/rrweb/RREvent;)V",
        0,
        4,
    )

    /**
     * No branch checks that kind matches the argument or e type, so a wrong pairing fails with
     * ClassCastException; kind 12 and any unlisted kind fall into else.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // With a null TimeoutConfig, the builder keeps the timeouts copied from the shared
                // client or set by configure.
                val timeoutConfig = p1 as TimeoutConfig?
                val p1 = e as ServiceRegistry
                val s = p1.config
                // The new builder starts from sharedClient's settings, so the result differs only
                // where the dispatcher, configure or the timeouts change it.
                val s2 = ServiceRegistry.sharedClient.value as y_2
                val newBuilder = x_2()

                // copy the shared client's settings
                newBuilder.a = s2.d
                newBuilder.b = s2.e
                newBuilder.c.addAll(s2.i_2)
                newBuilder.d.addAll(s2.s)
                newBuilder.e = s2.t
                newBuilder.f = s2.u
                newBuilder.g = s2.v
                newBuilder.h = s2.w
                newBuilder.i_2 = s2.x
                newBuilder.j = s2.y
                newBuilder.k = s2.z
                newBuilder.l = s2.A
                newBuilder.m = s2.B
                newBuilder.n = s2.C
                newBuilder.o = s2.D
                newBuilder.p = s2.E
                newBuilder.q = s2.F
                newBuilder.r = s2.G
                newBuilder.s = s2.H
                newBuilder.t = s2.I
                newBuilder.u = s2.J
                newBuilder.v = s2.K
                newBuilder.w = s2.L
                newBuilder.x = s2.M
                newBuilder.y = s2.N
                newBuilder.z = s2.O

                // Replaces the a value just copied from s2.d; configure, called next, can still
                // change it.
                val dispatcher = i0_2(23)
                newBuilder.a = dispatcher

                // configure runs before the timeout overrides, so any non-null timeout in
                // timeoutConfig wins over what configure put in v, w or x.
                s.configure.invoke(newBuilder)

                if (timeoutConfig != null) {
                    // an infinite timeout is passed on as 0
                    timeoutConfig.connectTimeoutMillis?.let { millis ->
                        newBuilder.v = q9.b_2.b(
                            millis.toLong().let { if (it == Long.MAX_VALUE) 0L else it },
                            TimeUnit.MILLISECONDS
                        )
                    }
                    // One socket value sets both w and x; for example, 5000 gives b(5000,
                    // MILLISECONDS) for each, and Long.MAX_VALUE gives b(0, MILLISECONDS).
                    timeoutConfig.socketTimeoutMillis?.let { millis ->
                        newBuilder.w = q9.b_2.b(
                            millis.toLong().let { if (it == Long.MAX_VALUE) 0L else it },
                            TimeUnit.MILLISECONDS
                        )
                        newBuilder.x = q9.b_2.b(
                            millis.toLong().let { if (it == Long.MAX_VALUE) 0L else it },
                            TimeUnit.MILLISECONDS
                        )
                    }
                }

                val clientEntry = y_2(newBuilder)
                return clientEntry
            }

            1 -> {
                var bool = false
                // x0.b_2 carries the platform KeyEvent in its a field.
                val keyEvent = (p1 as x0.b_2).a
                val p1 = e as E0_2

                // Only key-down events whose unicodeChar isn't a control character can yield text;
                // all others go to the command path below.
                val promptString: a_2? =
                    if (keyEvent.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.unicodeChar)) {
                        val deadCharState = p1.i
                        val unicodeChar = keyEvent.unicodeChar
                        // Android sets the top bit of unicodeChar for a dead key, and masking with
                        // 0x7fffffff leaves the accent's code point.
                        val codePoint: Int? =
                            if ((unicodeChar and Int.MIN_VALUE) != 0) {
                                // dead key: remember the accent and wait for the next character
                                deadCharState.a = unicodeChar and 0x7fffffff
                                null
                            } else {
                                val accent = deadCharState.a
                                if (accent != null) {
                                    deadCharState.a = null
                                    // getDeadChar returns 0 when the accent can't combine with
                                    // this character; the plain character is then used and the
                                    // accent is lost, since it was already cleared.
                                    val combined = KeyCharacterMap.getDeadChar(accent, unicodeChar)
                                    if (combined != 0) combined else unicodeChar
                                } else {
                                    unicodeChar
                                }
                            }
                        if (codePoint != null) {
                            // appendCodePoint writes a supplementary code point as a surrogate
                            // pair, so the string may be two chars long.
                            a_2(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                        } else {
                            null
                        }
                    } else {
                        null
                    }

                val propertyA = p1.f
                val promptKV = p1.d
                if (promptString != null) {
                    // Text is committed only when d is true; otherwise bool stays false and the
                    // key counts as unhandled.
                    if (promptKV) {
                        p1.a(listOf(promptString))
                        propertyA.a = null
                        bool = true
                    }
                } else if (z_2.e(x0.c_2.v(keyEvent), 2)) {

                    // This path runs only when z_2.e accepts the converted event with 2; j.a gives
                    // null when no command spec matches the key.
                    val compiledKeySpec = p1.j.a(keyEvent)

                    // A spec with d set runs only when p1.d is also true.
                    if (compiledKeySpec != null && (!compiledKeySpec.d || promptKV)) {
                        // mc.d starts true and becomes the returned result, so the action M can
                        // clear it to report the key as not consumed.
                        val mc = F_2(0)
                        mc.d = true
                        val action = M(compiledKeySpec, p1, mc, 5)
                        val layoutResult = p1.a.d()
                        val value = p1.c
                        val offsetMapping = p1.g
                        // K_2 starts from the current value, offset mapping, layout and propertyA,
                        // and the action changes it in place.
                        val selection = K_2(value, offsetMapping, layoutResult, propertyA)
                        action.invoke(selection)

                        // k is called only when the selection's f or g differs from value's b or
                        // a, so a command that changes nothing sends no update.
                        if (!L_2.a(selection.f, value.b) || selection.g != value.a) {
                            p1.k.invoke(V0.x_2.a(value, selection.g, selection.f, 4))
                        }

                        // h, when present, gets e set after any matched command, even if the value
                        // stayed the same.
                        val f = p1.h
                        if (f != null) {
                            f.e = true
                        }

                        bool = mc.d
                    }
                }
                return bool
            }

            2 -> {
                val cause = p1 as Throwable
                val bh = e as j0_2
                // Always returns Unit, whatever l does with the cause.
                bh.l(cause)
                return Unit
            }

            3 -> {
                val continuation = p1 as Continuation<*>
                val dz = e as m_2
                // Returns h's result unchanged rather than Unit.
                return dz.h(continuation)
            }

            4 -> {
                val event = p1 as RREvent
                val store = e as U_2
                // a takes a list, so the single event is wrapped in a one-element list.
                store.a.invoke(listOf(event))
                return Unit
            }

            5 -> {
                val events = p1 as List<*>
                val replay = e as SessionReplay
                replay.storeEventsForSessionInBackgroundQueue(events)
                return Unit
            }

            6 -> {
                val event = p1 as RREvent
                val queue = e as N
                // queue.a.e is applied twice: first to the event, whose output is parsed as JSON
                // and tagged with v set to v1, then to the compressed text.
                val o = JSONObject(queue.a.e(event))
                o.put("v", "v1")
                val s = o.toString()

                val i = s.toByteArray(StandardCharsets.UTF_8)
                // The JSON always holds at least the v field, so the buffer is never zero length;
                // copyOfRange trims it to the sz bytes written by the single deflate call.
                var buffer = ByteArray(i.size * 4)
                val compresser = Deflater()
                compresser.setInput(i)
                compresser.finish()
                val sz = compresser.deflate(buffer)
                buffer = buffer.copyOfRange(0, sz)
                // ISO_8859_1 maps each byte from 0 to 255 to one char, so the compressed bytes
                // pass through the String without loss.
                return queue.a.e(String(buffer, StandardCharsets.ISO_8859_1))
            }

            7 -> {
                val event = p1 as RREvent
                val c4 = e as SessionReplay
                return c4.eventToJson(event)
            }

            8 -> {
                @Suppress("UNCHECKED_CAST")
                val zStr = p1 as Set<Int>
                val p1 = e as n2.i

                // Entries are copied under the lock, so changes to d during the loop don't affect
                // it and no call below runs while the lock is held.
                val lock = p1.e
                lock.lock()
                val li: List<n2.r_2>
                try {
                    li = p1.d.values.toList()
                } finally {
                    lock.unlock()
                }

                li.forEach {
                    val tableNames = it.c
                    // b holds table ids and c the matching names by index; with one id, the
                    // prebuilt d set is reused. Example: b=[3,7], c=[x,y] and a set {7} give {y}.
                    val set: Set<String> =
                        when (it.b.size) {
                            0 -> {
                                emptySet()
                            }
                            1 -> {
                                if (zStr.contains(it.b[0])) {
                                    it.d
                                } else {
                                    emptySet()
                                }
                            }
                            else -> {
                                buildSet {
                                    for (i in it.b.indices) {
                                        val tableId = it.b[i]
                                        if (zStr.contains(tableId)) {
                                            add(tableNames[i])
                                        }
                                    }
                                }
                            }
                        }
                    (if (set.isEmpty()) null else set)
                        ?.let { tables ->
                            val state = it.a.i as n2.m_2
                            // When e is set, the entry is skipped without calling G.
                            if (state.e.get()) {
                                return@let
                            }
                            // A RemoteException from G is logged and the loop moves on to the next
                            // entry.
                            try {
                                val client = state.g
                                if (client != null) {
                                    client.G(state.f, tables.toTypedArray())
                                }
                            } catch (ex: RemoteException) {
                                Log.w("ROOM", "Cannot broadcast invalidation", ex)
                            }
                        }
                }
                return Unit
            }

            9 -> {
                val pressed = p1 as Boolean
                val p1 = e as r.j_2
                // true calls Y; false launches one coroutine per occupied entry of C when i is
                // non-null, then clears C and calls b0.
                if (pressed) {
                    p1.Y()
                } else {
                    val deferredObservers = p1.i
                    val omfg = p1.C
                    if (deferredObservers != null) {
                        val values = omfg.c
                        val metadata = omfg.a
                        // metadata packs eight control bytes into each long, and a byte below 128
                        // marks an occupied slot whose value sits at index group times 8 plus byte
                        // position.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i = 0
                            while (true) {
                                var slot = metadata[i]
                                // skip groups without any occupied slot
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // count is 8 while i is below lastIndex; at i == lastIndex,
                                    // (0).inv() ushr 31 is 1, so count is 7 and the loop then
                                    // breaks.
                                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        if ((slot and 0xffL) < 128L) {
                                            val m = values[(i shl 3) + j] as v.m_2
                                            // Each occupied entry starts r.e_2 in
                                            // p1.coroutineScope without waiting for it.
                                            B_2.x(p1.coroutineScope, null, r.e_2(p1, m, null), 3)
                                        }
                                        slot = slot shr 8
                                    }
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (i == lastIndex) {
                                    break
                                }
                                i++
                            }
                        }
                    }
                    // C is cleared even when i is null, so its entries are then dropped without
                    // being launched.
                    omfg.a()
                    p1.b0()
                }
                return Unit
            }

            10 -> {
                val value = (p1 as Number).toLong()
                val storage = e as u3.e_2
                // Synchronizing on storage keeps this write from interleaving with other code that
                // locks the same object.
                synchronized(storage) {
                    storage.H("events", value)
                }
                return Unit
            }

            11 -> {
                val value = (p1 as Number).toLong()
                val storage = e as u3.e_2
                synchronized(storage) {
                    storage.H("identifys", value)
                }
                return Unit
            }

            else -> {
                val value = (p1 as Number).toLong()
                val storage = e as u3.e_2
                synchronized(storage) {
                    // The value is stored only when s is at least 4; otherwise it is dropped and
                    // Unit is still returned.
                    if (storage.s >= 4) {
                        storage.H("identify_interceptor", value)
                    }
                }
                return Unit
            }
        }
    }
}
