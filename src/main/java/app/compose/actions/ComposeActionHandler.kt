/*
 * Packs many unrelated one-argument callbacks into a single Function1 whose invoke branches on the
 * integer kind fixed at construction, and reads the three captured values receiver, state and
 * extra with casts chosen per branch. The general constructor takes all three values plus the
 * kind, while the two other constructors fix kind 15 and kind 1 and map their arguments onto the
 * same fields. Most branches act on the captured objects and return Unit, and a few return a built
 * object, a Boolean or a traversal decision. Kind 6 builds a kind-3 instance of this same class
 * and applies it to every element of a list, so one branch can drive another. A kind paired with
 * captured values of the wrong types fails with ClassCastException at its first cast.
 */
package app.compose.actions

import H.U0_2
import H.Y0_2
import Q.Q1_2
import android.os.Build
import android.view.View
import androidx.compose.ui.graphics.Canvas
import com.amplitude.android.sessionreplay.SessionReplay
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.jvm.internal.Lambda
import kotlin.text.StringsKt
import app.replay2.N0_2
import app.replay2.f1_2
import t.Q0_2

/**
 * The four vals are set once per instance and invoke never reassigns them; it only mutates the
 * objects they refer to, so one instance can be invoked any number of times.
 */
class ComposeActionHandler : Lambda<Any?>, Function1<Any?, Any?> {
    /**
     * Branch selector for invoke: values 0 to 24 have their own branches, and every other value
     * falls to the final else branch, which draws like kind 24 but reads an x.U_2 and its t flag
     * instead of an x.Q_2.
     */
    val kind: Int
    /**
     * The first captured value, whose type depends on kind, for example a T.Z_2 holder in kinds 1
     * and 8 and an A7.F_2 in kind 3.
     */
    val receiver: Any?
    val state: Any?
    val extra: Any?

    constructor(o1: Any?, o2: Any?, o3: Any?, i1: Int) : super(1) {
        // The arguments map in the order o1 to receiver, o2 to state and o3 to extra, with the
        // kind passed last, which is not the order in which the fields are declared.
        kind = i1
        receiver = o1
        state = o2
        extra = o3
    }

    // Compose host views are resolved to their layout node when the flag is on; other views are wrapped as they are.
    private fun wrapAndroidView(o1: Any?): Any? {
        val view = o1 as View
        // The flag is read from a shared holder on every call, so changing it affects later calls
        // without rebuilding this instance.
        val booleanValue = (l3.m0_2.a as l7.l_2).value as Boolean
        val e1 = extra as f1_2
        if (booleanValue) {
            val name = view.javaClass.name
            // When the class name does not pass this check against the literal, control falls
            // through to the plain N0_2 wrapper at the end of the method.
            if (StringsKt.A(name, "AndroidComposeView", false)) {
                val i_2 = receiver as app.replay2.K0_2
                val s_3 = state as N0_2
                val c2 = e1.c
                val d1 = i_2.d
                val a = s_3.a
                val a1 = d1.a
                // An empty map is added under key c2 only the first time that key is seen; a later
                // view with the same c2 reuses the existing entry and registers no listener.
                if (!a1.containsKey(c2)) {
                    a1.put(c2, LinkedHashMap<Any, Any>())
                    // If the host view is not attached, the entry just added is removed again at
                    // once, so this path keeps no entry for a detached view; otherwise a listener
                    // built from the view, the key and d1 is attached to the view.
                    if (!a.isAttachedToWindow) {
                        a1.remove(Integer.valueOf(c2))
                    } else {
                        a.addOnAttachStateChangeListener(l3.p_2(a, c2, 0, d1))
                    }
                }
                // The reflective Method comes from a shared holder and may be null, in which case
                // o2 stays null and the method returns null instead of falling back to N0_2.
                val value = l3.m0_2.c.value as Method?
                val o2: Any? = value?.invoke(view)
                // A reflective result of any type other than D0.B_2 also leads to the null return
                // below, and a non-null one is wrapped together with e1, its c and 0L.
                val b_: D0.B_2? = o2 as? D0.B_2
                if (b_ != null) {
                    return l3.l_2(b_, e1, e1.c, 0L)
                }
                return null
            }
        }
        // This is reached when the flag is off or when the view's class name does not match.
        return N0_2(view, e1)
    }

    /**
     * Each of the three holders may be null: a null receiver or state gives 1.0F to the calls it
     * feeds, and a null extra gives m0.X_2.b. The state value is applied twice, through o and
     * through s, so both always receive the same float.
     */
    private fun applyLayerProperties(o1: Any?): Any? {
        val p_ = o1 as m0.P_2
        val i_2 = receiver as q.l0_2?
        p_.a(if (i_2 != null) (i_2.value as Number).toFloat() else 1.0F)
        val s_3 = state as q.l0_2?
        p_.o(if (s_3 != null) (s_3.value as Number).toFloat() else 1.0F)
        p_.s(if (s_3 != null) (s_3.value as Number).toFloat() else 1.0F)
        val e1 = extra as q.l0_2?
        p_.I(if (e1 != null) (e1.value as m0.X_2).a else m0.X_2.b)
        return Unit
    }

    /**
     * Only ordinal 1 takes its value from the receiver; ordinals 0 and 2 leave x_ null, so the
     * result wraps m0.X_2.b, and any ordinal above 2 throws l7.o_2.
     */
    private fun resolveIndicationColor(o1: Any?): Any? {
        val ordinal = (o1 as p.v_2).ordinal
        var x_: m0.X_2? = null
        val e1 = extra as animation.F_2
        when (ordinal) {
            0 -> {
                val a = e1.a
            }
            1 -> {
                x_ = receiver as m0.X_2
            }
            2 -> {
                val a = e1.a
            }
            else -> throw l7.o_2(0)
        }
        val l1 = if (x_ != null) x_.a else m0.X_2.b
        // A new m0.X_2 is returned on every path that does not throw, so callers never get null.
        return m0.X_2(l1)
    }

    /**
     * q.d_2.q runs first, and only then is a candidate built from the receiver and the current
     * value in k_.e. The candidate is written back only when it differs from that value; on a
     * change it goes into two holders, k_.a() runs, and the extra flag d is set to true, while an
     * equal candidate leaves everything unchanged.
     */
    private fun updateSelectedValue(o1: Any?): Any? {
        val k_ = o1 as q.k_2
        val i_2 = receiver as q.c_2
        q.d_2.q(k_, i_2.c)
        val e1 = k_.e
        val o2 = q.c_2.a(i_2, e1.value)
        if (o2 != e1.value) {
            i_2.c.e.value = o2
            (state as q.m_2).e.value = o2
            k_.a()
            (extra as A7.F_2).d = true
        }
        return Unit
    }

    /**
     * The delta is first turned into the receiver's direction, with f1 equal to 1 when i is set
     * and -1 otherwise: a delta of 10 with i false gives f3 = -10. After the dispatch through
     * Q0_2.a, the consumed amount is converted back and multiplied by f1 again, which restores the
     * caller's sign.
     */
    private fun onScrollDelta(o1: Any?): Any? {
        val floatValue = (o1 as Number).toFloat()
        val i_2 = receiver as t.j_2
        val f1: Float = if (i_2.i) 1.0F else -1.0F
        val f3 = f1 * floatValue
        val e1 = i_2.e
        val d1 = e1.d(e1.g(f3))
        val a = (extra as t.N0_2).a
        val f4 = e1.f(e1.d(Q0_2.a(a, a.j, d1, 1))) * f1
        // Only magnitudes are compared: with a delta of 10 and 4 consumed, 4 < 10 passes an object
        // built from this message to state.g, while consuming all 10 passes nothing.
        if (Math.abs(f4) < Math.abs(floatValue)) {
            val s1 = "Scroll animation cancelled because scroll was not consumed (" + f4 + " < " + floatValue + ")"
            (state as U8.g0_2).g(U8.B_2.a(s1, null))
        }
        return Unit
    }

    /**
     * Feeds r_ to the receiver through Q3.a_2.k, then takes one limit from the state's M().a() and
     * uses it for both axes of e1. One value per axis is read from b6 and c3, after which the d
     * collections of both trackers are passed to v_2.p and their e counters and the receiver's a
     * are set to zero, all before the result is delivered.
     */
    private fun computeFlingVelocity(o1: Any?): Any? {
        val r_ = o1 as z0.r_2
        val i_2 = receiver as A0.d_2
        Q3.a_2.k(i_2, r_)
        val a = ((state as z0.G_2)).M().a()
        val e1 = x0.c_2.e(a, a)
        val b2 = c1.q_2.b(e1)
        var f1 = 0.0F
        // Logs through C0.a_2.b when either axis limit is not greater than zero, a NaN limit
        // included, because the negated comparison is true for NaN; the computation goes on either
        // way.
        if (!(b2 > 0.0F) || !(c1.q_2.c(e1) > 0.0F)) {
            C0.a_2.b("maximumVelocity should be a positive value. You specified=" + c1.q_2.f(e1))
        }
        val b4 = c1.q_2.b(e1)
        val b6 = i_2.b as A0.c_2
        val b7 = b6.b(b4)
        val c2 = c1.q_2.c(e1)
        val c3 = i_2.c as A0.c_2
        val e2 = x0.c_2.e(b7, c3.b(c2))
        kotlin.collections.v_2.p(b6.d)
        b6.e = 0
        kotlin.collections.v_2.p(c3.d)
        c3.e = 0
        i_2.a = 0L
        val v = (extra as t.J_2).v
        // The result is delivered only when extra's v is non-null. A NaN on either axis is
        // replaced by 0.0F before wrapping in t.s_2, so (NaN, 120) becomes (0, 120).
        if (v != null) {
            val a1 = t.K_2.a
            val e3 = x0.c_2.e(
                if (java.lang.Float.isNaN(c1.q_2.b(e2))) 0.0F else c1.q_2.b(e2),
                if (!java.lang.Float.isNaN(c1.q_2.c(e2))) c1.q_2.c(e2) else f1
            )
            v.i(t.s_2(e3))
        }
        return Unit
    }

    /**
     * The log line uses the receiver's device id and session id, but the ids written into
     * SessionReplay come from extra, which may be a different n3.c_2 instance. A null device id
     * from extra is replaced by the literal placeholder, while the session id is passed exactly as
     * read from u.
     */
    private fun syncSessionReplayIds(o1: Any?): Any? {
        val e1 = o1 as Throwable
        val i_2 = receiver as n3.c_2
        val s1 = i_2.d()
        val g1 = i_2.g as n3.x_2
        val s2 = "SessionReplayPlugin Amplitude.isBuilt deviceId=" + s1 + " sessionId=" + g1.u.get()
        i_2.k.debug(s2)
        val s_3 = state as v3.h_2
        val w1: SessionReplay = s_3.w
        val e2 = extra as n3.c_2
        val s3 = e2.d()
        w1.setDeviceId(s3 ?: "unknown-device-id")
        val w2: SessionReplay = s_3.w
        val g3 = e2.g as n3.x_2
        w2.setSessionId(g3.u.get())
        return Unit
    }

    /**
     * Calls D0.e0_2.o when the receiver's i is true and D0.e0_2.h otherwise, each time with the
     * same state object and with the receiver's d and e converted through extra.G.
     */
    private fun drawFocusRing(o1: Any?): Any? {
        val e0_ = o1 as D0.e0_2
        val i_2 = receiver as x.Q_2
        val i1 = i_2.i
        val e1 = extra as D0.V_2
        val s_3 = state as D0.f0_2
        if (i1) {
            D0.e0_2.o(e0_, s_3, e1.G(i_2.d), e1.G(i_2.e))
        } else {
            D0.e0_2.h(e0_, s_3, e1.G(i_2.d), e1.G(i_2.e))
        }
        return Unit
    }

    // kind selects which of the merged lambda bodies runs.
    override fun invoke(o1: Any?): Any? {
        var e_: Q0.E_2? = null
        var o2: Any? = null
        var i1 = 0
        val s_3 = state
        val e1 = extra
        val i_2 = receiver
        when (kind) {
            0 -> {
                // Draws through the receiver's draw scope bound to this canvas, then restores the previous binding.
                val f_ = o1 as o0.f_2
                // For the duration of the call, n1.e is replaced by the state; every exit path
                // below, normal or exceptional, puts e2 back.
                val n1 = i_2 as N
                val e2 = n1.e
                val d1 = n1.d
                n1.e = s_3 as n_2
                val canvas: Canvas
                val function: Function1<Any?, Any?>
                val density: c1.c_2
                val layoutDirection: c1.m_2
                val canvas1: Canvas
                val size_NH_jbRc: Long
                val i2: p0.e_2
                // The draw parameters are taken from f_, and the current ones from d1.e are saved
                // before they are overwritten so they can be restored after drawing.
                try {
                    val density1 = f_.x().density
                    val layoutDirection1 = f_.x().layoutDirection
                    canvas = f_.x().B()
                    val size_NH_jbRc1 = f_.x().size_NH_jbRc
                    val e_1 = f_.x().Y()
                    function = e1 as Function1<Any?, Any?>
                    density = d1.e.density
                    layoutDirection = d1.e.layoutDirection
                    canvas1 = d1.e.B()
                    size_NH_jbRc = d1.e.size_NH_jbRc
                    val e4 = d1.e
                    i2 = e4.i as p0.e_2
                    e4.S(density1)
                    e4.u(layoutDirection1)
                    e4.k0(canvas)
                    e4.N(size_NH_jbRc1)
                    e4.i = e_1
                    // canvas.save() is the last step in this try, so a failure before it reaches
                    // only the catch that resets n1.e and never an unmatched restore().
                    canvas.save()
                } catch (e3: Throwable) {
                    n1.e = e2
                    throw e3
                }
                // If the drawing callback throws, the canvas is restored and d1.e gets back its
                // saved values; the rethrow is caught by the inner catch, which resets n1.e and
                // rethrows the same exception, so n1.e is reset even if the restoration itself
                // fails.
                try {
                    function.invoke(n1)
                } catch (e4: Throwable) {
                    try {
                        canvas.restore()
                        val e5 = d1.e
                        e5.S(density)
                        e5.u(layoutDirection)
                        e5.k0(canvas1)
                        e5.N(size_NH_jbRc)
                        e5.i = i2
                        throw e4
                    } catch (e5: Throwable) {
                        n1.e = e2
                        throw e5
                    }
                }
                // On the normal path the canvas and d1.e are restored in the same way, and n1.e is
                // reset whether or not that restoration throws.
                try {
                    canvas.restore()
                    val e4 = d1.e
                    e4.S(density)
                    e4.u(layoutDirection)
                    e4.k0(canvas1)
                    e4.N(size_NH_jbRc)
                    e4.i = i2
                } catch (e4: Throwable) {
                    n1.e = e2
                    throw e4
                }
                n1.e = e2
                return Unit
            }
            1 -> {
                // The new value goes into the receiver holder first. The state holder's previous
                // String is then compared with the new text x_.a.e before it is overwritten, and
                // extra runs only on a change: going from "ab" to "ab" does not call it, while
                // "ab" to "abc" does.
                val x_ = o1 as V0.x_2
                (i_2 as T.Z_2).value = x_
                val z_ = s_3 as T.Z_2
                // The previous state value must be a String, otherwise the cast fails after the
                // receiver holder has been written and before the state holder is written.
                val a = (z_.value as String) == x_.a.e
                val a1 = x_.a
                z_.value = a1.e
                if (!a) {
                    (e1 as Function1<Any?, Any?>).invoke(a1.e)
                }
                return Unit
            }
            2 -> {
                // Draws nothing when j0_.d() is null. Otherwise at most one path is drawn, chosen
                // in this order: the z range when Q0.L_2.b is false for it, with x1.f given y;
                // else the A range, with x1.f given the text value scaled by 0.2; else the state's
                // b range, with x1.f given y.
                val f_ = o1 as o0.f_2
                val j0_ = i_2 as H.j0_2
                val q0_ = j0_.d()
                if (q0_ != null) {
                    val canvas = f_.x().B()
                    val a = (j0_.z.value as Q0.L_2).a
                    val a1 = (j0_.A.value as Q0.L_2).a
                    val y = j0_.y
                    val b2 = Q0.L_2.b(a)
                    val a2 = q0_.a
                    val x1 = j0_.x
                    val r_ = e1 as V0.r_2
                    val a3 = a2.a
                    if (!b2) {
                        x1.f(y)
                        val b4 = r_.b(Q0.L_2.e(a))
                        val b6 = r_.b(Q0.L_2.d(a))
                        // When r_ maps both ends of the range to the same offset, drawPath is
                        // skipped.
                        if (b4 != b6) {
                            canvas.drawPath(a2.h(b4, b6), x1)
                        }
                    } else if (!Q0.L_2.b(a1)) {
                        val b4 = a3.b.b()
                        var u_: m0.u_2? = m0.u_2(b4)
                        // A value of 16L from a3.b.b() is treated as absent and replaced by
                        // m0.u_2.b before the 0.2 scaling.
                        if (b4 == 16L) {
                            u_ = null
                        }
                        val a4: Long = if (u_ != null) u_.a else m0.u_2.b
                        x1.f(m0.u_2.b(m0.u_2.d(a4) * 0.2F, a4))
                        val b6 = r_.b(Q0.L_2.e(a1))
                        val b7 = r_.b(Q0.L_2.d(a1))
                        if (b6 != b7) {
                            canvas.drawPath(a2.h(b6, b7), x1)
                        }
                    } else {
                        val x_ = s_3 as V0.x_2
                        if (!Q0.L_2.b(x_.b)) {
                            x1.f(y)
                            val b4 = x_.b
                            val b6 = r_.b(Q0.L_2.e(b4))
                            val b7 = r_.b(Q0.L_2.d(b4))
                            if (b6 != b7) {
                                canvas.drawPath(a2.h(b6, b7), x1)
                            }
                        }
                    }
                    val c2 = a2.c
                    val b4 = a2.b
                    // Clip when the laid-out text overflows its size and the overflow mode is not visible.
                    val i2: Boolean =
                        ((c2 shr 32).toInt() < b4.d || b4.c || (c2 and 0xffffffffL).toInt() < b4.e) &&
                            !x0.c_2.n(a3.f, 3)
                    if (i2) {
                        // Builds the clip from the two 32-bit halves of c2, each converted to
                        // Float with its raw bits packed back into the same half, at origin 0L: c2
                        // = (100 shl 32) or 40 yields a packed pair holding 100.0F and 40.0F.
                        val l1 = java.lang.Float.floatToRawIntBits((c2 shr 32).toInt().toFloat()).toLong()
                        val c_ = W4.b_2.f(
                            0L,
                            0xffffffffL and java.lang.Float.floatToRawIntBits((c2 and 0xffffffffL).toInt().toFloat()).toLong() or (l1 shl 32)
                        )
                        canvas.save()
                        canvas.clipRect(c_)
                    }
                    val a4 = a3.b.a
                    val m1 = a4.m
                    val a5 = a4.a
                    // When m, n or o on a4 is null, b1.l_2.b, m0.S_2.d or o0.i.b is used in its
                    // place.
                    val l_ = m1 ?: b1.l_2.b
                    val n1 = a4.n
                    val s_ = n1 ?: m0.S_2.d
                    val o3 = a4.o
                    val e_1 = o3 ?: o0.i.b
                    // save() ran only when i2 is true, so restore() is guarded by i2 on both the
                    // normal path and the exception path, keeping each save paired with one
                    // restore.
                    try {
                        val r_1 = a5.c()
                        val a6 = b1.n_2.a
                        // With a non-null a5.c() the j overload is used with a5.a(), otherwise the
                        // i overload with a5.b(); when a5 equals b1.n_2.a these are replaced by
                        // 1.0F and m0.u_2.b.
                        if (r_1 != null) {
                            Q0.p_2.j(b4, canvas, r_1, if (a5 != a6) a5.a() else 1.0F, s_, l_, e_1)
                        } else {
                            Q0.p_2.i(b4, canvas, if (a5 != a6) a5.b() else m0.u_2.b, s_, l_, e_1)
                        }
                        if (i2) {
                            canvas.restore()
                        }
                        return Unit
                    } catch (e2: Throwable) {
                        if (i2) {
                            canvas.restore()
                        }
                        throw e2
                    }
                }
                return Unit
            }
            3 -> {
                // Returns the element unchanged unless the flag d is true, the element's a is a
                // Q0.E_2, and its b and c both equal those of state. In that case it returns a
                // copy whose payload is extra, or a default Q0.E_2 when extra is null.
                val e_1 = o1 as Q0.e_2
                val f_ = i_2 as A7.F_2
                val d1 = f_.d
                val e_3 = s_3 as Q0.e_2
                val e_4: Q0.e_2
                if (d1 && e_1.a is Q0.E_2) {
                    val b2 = e_3.b
                    val b4 = e_1.b
                    if (b4 == b2) {
                        val c2 = e_3.c
                        val c3 = e_1.c
                        if (c3 == c2) {
                            val e_5 = e1 as Q0.E_2?
                            e_4 = Q0.e_2(
                                b4, c3,
                                e_5 ?: Q0.E_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                            )
                        } else {
                            e_4 = e_1
                        }
                    } else {
                        e_4 = e_1
                    }
                } else {
                    e_4 = e_1
                }
                // The flag is updated after the decision, so it records whether the element just
                // seen equalled state, and the next element can be replaced only if it directly
                // follows such a match: in [S, X], where X shares S's b and c, X is replaced, but
                // X alone is not.
                f_.d = e_3 == e_1
                return e_4
            }
            4 -> {
                // Builds x_ from the list through the receiver's t, passes it to extra's optional
                // V0.D_2 with a null first argument, then hands it to the state callback; a null d
                // skips only the first of these calls.
                val list = o1 as List<*>
                val d1 = (e1 as A7.J_2).d as V0.D_2?
                val x_ = (i_2 as J.q_2).t(list)
                d1?.a(null, x_)
                (s_3 as H.J_2).invoke(x_)
                return Unit
            }
            5 -> {
                // Dispatches on the receiver's ordinal, and ordinals above 46 do nothing. Most
                // cases first clear k_.e.a and then act only when k_.g.e has a length above 0, so
                // empty text gets no calls to p.
                val k_ = o1 as L.K_2
                val ordinal = (i_2 as H.c0_2).ordinal
                val e0_ = s_3 as H.E0_2
                when (ordinal) {
                    // Ordinals 0 and 1 mirror each other: when Q0.L_2.b(k_.f) holds they call i or
                    // l, otherwise they pass one end of f as both arguments of p, the end being
                    // chosen by k_.f() and swapped between the two ordinals.
                    0 -> {
                        k_.e.a = null
                        if (k_.g.e.length > 0) {
                            if (Q0.L_2.b(k_.f)) {
                                k_.i()
                            } else if (k_.f()) {
                                val e2 = Q0.L_2.e(k_.f)
                                k_.p(e2, e2)
                            } else {
                                val d1 = Q0.L_2.d(k_.f)
                                k_.p(d1, d1)
                            }
                        }
                    }
                    1 -> {
                        k_.e.a = null
                        if (k_.g.e.length > 0) {
                            if (Q0.L_2.b(k_.f)) {
                                k_.l()
                            } else if (k_.f()) {
                                val d1 = Q0.L_2.d(k_.f)
                                k_.p(d1, d1)
                            } else {
                                val e2 = Q0.L_2.e(k_.f)
                                k_.p(e2, e2)
                            }
                        }
                    }
                    // Ordinals 2 and 3 mirror each other: k_.f() decides whether d() or e()
                    // supplies the index, and a null result means p is not called.
                    2 -> {
                        val e2 = k_.e
                        e2.a = null
                        if (k_.g.e.length > 0) {
                            if (k_.f()) {
                                e2.a = null
                                if (k_.g.e.length > 0) {
                                    val number = k_.d()
                                    if (number != null) {
                                        val intValue = number.toInt()
                                        k_.p(intValue, intValue)
                                    }
                                }
                            } else {
                                e2.a = null
                                if (k_.g.e.length > 0) {
                                    val number = k_.e()
                                    if (number != null) {
                                        val intValue = number.toInt()
                                        k_.p(intValue, intValue)
                                    }
                                }
                            }
                        }
                    }
                    3 -> {
                        val e2 = k_.e
                        e2.a = null
                        if (k_.g.e.length > 0) {
                            if (k_.f()) {
                                e2.a = null
                                if (k_.g.e.length > 0) {
                                    val number = k_.e()
                                    if (number != null) {
                                        val intValue = number.toInt()
                                        k_.p(intValue, intValue)
                                    }
                                }
                            } else {
                                e2.a = null
                                if (k_.g.e.length > 0) {
                                    val number = k_.d()
                                    if (number != null) {
                                        val intValue = number.toInt()
                                        k_.p(intValue, intValue)
                                    }
                                }
                            }
                        }
                    }
                    // Ordinals 4 to 7 each make one call with no length check or clearing.
                    4 -> k_.j()
                    5 -> k_.k()
                    6 -> k_.n()
                    7 -> k_.m()
                    // Ordinals 8 and 9 choose between n and m according to k_.f(), in opposite
                    // orders.
                    8 -> {
                        k_.e.a = null
                        if (k_.g.e.length > 0) {
                            if (k_.f()) {
                                k_.n()
                            } else {
                                k_.m()
                            }
                        }
                    }
                    9 -> {
                        k_.e.a = null
                        if (k_.g.e.length > 0) {
                            if (k_.f()) {
                                k_.m()
                            } else {
                                k_.n()
                            }
                        }
                    }
                    // Ordinals 10 to 13 step from the current c or i by -1 or +1 through g or h
                    // and pass the result as both arguments of p; a null current value skips the
                    // step.
                    10 -> {
                        if (k_.g.e.length > 0) {
                            val c2 = k_.c
                            if (c2 != null) {
                                val g1 = k_.g(c2, -1)
                                k_.p(g1, g1)
                            }
                        }
                    }
                    11 -> {
                        if (k_.g.e.length > 0) {
                            val c2 = k_.c
                            if (c2 != null) {
                                val g1 = k_.g(c2, 1)
                                k_.p(g1, g1)
                            }
                        }
                    }
                    12 -> {
                        if (k_.g.e.length > 0) {
                            val i2 = k_.i
                            if (i2 != null) {
                                val h = k_.h(i2, -1)
                                k_.p(h, h)
                            }
                        }
                    }
                    13 -> {
                        if (k_.g.e.length > 0) {
                            val i2 = k_.i
                            if (i2 != null) {
                                val h = k_.h(i2, 1)
                                k_.p(h, h)
                            }
                        }
                    }
                    // Ordinal 14 passes 0 as both ends of p and ordinal 15 passes the text length:
                    // text of length 5 gives p(5, 5), and ordinal 25 gives p(0, 5).
                    14 -> {
                        k_.e.a = null
                        if (k_.g.e.length > 0) {
                            k_.p(0, 0)
                        }
                    }
                    15 -> {
                        k_.e.a = null
                        val g1 = k_.g
                        if (g1.e.length > 0) {
                            val length = g1.e.length
                            k_.p(length, length)
                        }
                    }
                    // Ordinals 16 to 18 act only on e0_.b and do not touch k_.
                    16 -> e0_.b.b(false)
                    17 -> e0_.b.m()
                    18 -> e0_.b.d()
                    // Ordinals 19 to 24 differ only in the H.l_2 constant passed to k_.a, and a
                    // null list skips e0_.a.
                    19 -> {
                        val list = k_.a(H.l_2.w)
                        if (list != null) {
                            e0_.a(list)
                        }
                    }
                    20 -> {
                        val list = k_.a(H.l_2.x)
                        if (list != null) {
                            e0_.a(list)
                        }
                    }
                    21 -> {
                        val list = k_.a(H.l_2.y)
                        if (list != null) {
                            e0_.a(list)
                        }
                    }
                    22 -> {
                        val list = k_.a(H.l_2.z)
                        if (list != null) {
                            e0_.a(list)
                        }
                    }
                    23 -> {
                        val list = k_.a(H.l_2.A)
                        if (list != null) {
                            e0_.a(list)
                        }
                    }
                    24 -> {
                        val list = k_.a(H.l_2.B)
                        if (list != null) {
                            e0_.a(list)
                        }
                    }
                    25 -> {
                        k_.e.a = null
                        val g1 = k_.g
                        if (g1.e.length > 0) {
                            k_.p(0, g1.e.length)
                        }
                    }
                    // Most of ordinals 26 to 41 reuse the bodies of earlier ordinals and end with
                    // k_.o(), which runs even when the text is empty; 26 and 27 call i or l
                    // directly, with no length check.
                    26 -> {
                        k_.i()
                        k_.o()
                    }
                    27 -> {
                        k_.l()
                        k_.o()
                    }
                    28 -> {
                        if (k_.g.e.length > 0) {
                            val c2 = k_.c
                            if (c2 != null) {
                                val g1 = k_.g(c2, -1)
                                k_.p(g1, g1)
                            }
                        }
                        k_.o()
                    }
                    29 -> {
                        if (k_.g.e.length > 0) {
                            val c2 = k_.c
                            if (c2 != null) {
                                val g1 = k_.g(c2, 1)
                                k_.p(g1, g1)
                            }
                        }
                        k_.o()
                    }
                    30 -> {
                        if (k_.g.e.length > 0) {
                            val i2 = k_.i
                            if (i2 != null) {
                                val h = k_.h(i2, -1)
                                k_.p(h, h)
                            }
                        }
                        k_.o()
                    }
                    31 -> {
                        if (k_.g.e.length > 0) {
                            val i2 = k_.i
                            if (i2 != null) {
                                val h = k_.h(i2, 1)
                                k_.p(h, h)
                            }
                        }
                        k_.o()
                    }
                    32 -> {
                        k_.e.a = null
                        if (k_.g.e.length > 0) {
                            k_.p(0, 0)
                        }
                        k_.o()
                    }
                    33 -> {
                        k_.e.a = null
                        val g1 = k_.g
                        if (g1.e.length > 0) {
                            val length = g1.e.length
                            k_.p(length, length)
                        }
                        k_.o()
                    }
                    34 -> {
                        val e2 = k_.e
                        e2.a = null
                        if (k_.g.e.length > 0) {
                            if (k_.f()) {
                                e2.a = null
                                if (k_.g.e.length > 0) {
                                    val number = k_.e()
                                    if (number != null) {
                                        val intValue = number.toInt()
                                        k_.p(intValue, intValue)
                                    }
                                }
                            } else {
                                e2.a = null
                                if (k_.g.e.length > 0) {
                                    val number = k_.d()
                                    if (number != null) {
                                        val intValue = number.toInt()
                                        k_.p(intValue, intValue)
                                    }
                                }
                            }
                        }
                        k_.o()
                    }
                    35 -> {
                        val e2 = k_.e
                        e2.a = null
                        if (k_.g.e.length > 0) {
                            if (k_.f()) {
                                e2.a = null
                                if (k_.g.e.length > 0) {
                                    val number = k_.d()
                                    if (number != null) {
                                        val intValue = number.toInt()
                                        k_.p(intValue, intValue)
                                    }
                                }
                            } else {
                                e2.a = null
                                if (k_.g.e.length > 0) {
                                    val number = k_.e()
                                    if (number != null) {
                                        val intValue = number.toInt()
                                        k_.p(intValue, intValue)
                                    }
                                }
                            }
                        }
                        k_.o()
                    }
                    36 -> {
                        k_.j()
                        k_.o()
                    }
                    37 -> {
                        k_.k()
                        k_.o()
                    }
                    38 -> {
                        k_.n()
                        k_.o()
                    }
                    39 -> {
                        k_.m()
                        k_.o()
                    }
                    40 -> {
                        k_.e.a = null
                        if (k_.g.e.length > 0) {
                            if (k_.f()) {
                                k_.n()
                            } else {
                                k_.m()
                            }
                        }
                        k_.o()
                    }
                    41 -> {
                        k_.e.a = null
                        if (k_.g.e.length > 0) {
                            if (k_.f()) {
                                k_.m()
                            } else {
                                k_.n()
                            }
                        }
                        k_.o()
                    }
                    // Only the low 32 bits of the packed f are used, as both arguments of p: f =
                    // (2 shl 32) or 7 gives p(7, 7).
                    42 -> {
                        k_.e.a = null
                        if (k_.g.e.length > 0) {
                            val f1 = k_.f
                            val c2 = Q0.L_2.c
                            val i2 = (0xffffffffL and f1).toInt()
                            k_.p(i2, i2)
                        }
                    }
                    // When e0_.e is false, a list holding V0.a_2 of the newline literal and 1 goes
                    // to e0_.a; otherwise the callback e0_.a.w receives V0.j_2 of e0_.l.
                    43 -> {
                        if (!e0_.e) {
                            e0_.a(kotlin.collections.y_2.c(V0.a_2("\n", 1)))
                        } else {
                            e0_.a.w.invoke(V0.j_2(e0_.l))
                        }
                    }
                    // This is the same test for the tab literal, but when e0_.e is true it sets
                    // the extra flag d to false, so extra has to be an A7.F_2 only on that path.
                    44 -> {
                        if (!e0_.e) {
                            e0_.a(kotlin.collections.y_2.c(V0.a_2("\t", 1)))
                        } else {
                            (e1 as A7.F_2).d = false
                        }
                    }
                    // Calls h.a with a V0.x_2 built from k_. If the entry at h1.a has a non-null
                    // e, h1.a moves to that e, h1.c drops by the length of the moved entry's text
                    // (10 becomes 7 for three characters), and that entry's value is put in a new
                    // J.q_2 in front of h1.b. The value emitted through e0_.k is that of the new
                    // h1.a, not the moved one.
                    45 -> {
                        val h: Y0_2? = e0_.h
                        if (h != null) {
                            val f1 = k_.f
                            val g1 = k_.g
                            h.a(V0.x_2.a(k_.h, g1, f1, 4))
                        }
                        val h1 = e0_.h
                        if (h1 != null) {
                            val a = h1.a
                            if (a != null) {
                                val e2 = a.e as J.q_2?
                                if (e2 != null) {
                                    h1.a = e2
                                    h1.c -= (a.i as V0.x_2).a.e.length
                                    val i2 = a.i as V0.x_2
                                    val b2 = h1.b
                                    h1.b = J.q_2(13, b2, i2)
                                    o2 = e2.i as V0.x_2
                                }
                            }
                            if (o2 != null) {
                                e0_.k.invoke(o2)
                            }
                        }
                    }
                    // This is the reverse move: the entry at h.b is taken off, its value goes in a
                    // new J.q_2 in front of h.a, h.c grows by its text length, and the moved value
                    // itself is emitted through e0_.k; a null h.b emits nothing.
                    46 -> {
                        val h = e0_.h
                        if (h != null) {
                            val b2 = h.b
                            if (b2 != null) {
                                h.b = b2.e as J.q_2?
                                val i2 = b2.i as V0.x_2
                                val a = h.a
                                h.a = J.q_2(13, a, i2)
                                val c2 = h.c
                                h.c = i2.a.e.length + c2
                                o2 = b2.i as V0.x_2
                            }
                            if (o2 != null) {
                                e0_.k.invoke(o2)
                            }
                        }
                    }
                    else -> {}
                }
                return Unit
            }
            6 -> {
                // Combines up to four values read from the state's m_2.b() result through d: a is
                // always used, while b, c and d are each read only when bit 1, 2 or 4 of b2.g() is
                // set. With g() = 5, b and d are read and c is not, and a null link passes the
                // value before it through unchanged.
                val v0_ = o1 as H.v0_2
                val e_1 = s_3 as Q0.e_2
                val a = e_1.a
                val k_ = (a as Q0.m_2).b()
                val a1: Q0.E_2? = k_?.a
                val b2 = (e1 as H.l0_2).b
                var b4: Q0.E_2? = null
                if ((b2.g() and 1) != 0) {
                    val k_1 = (a as Q0.m_2).b()
                    if (k_1 != null) {
                        b4 = k_1.b
                    }
                }
                (receiver as U0_2).javaClass
                if (a1 != null) {
                    b4 = a1.d(b4)
                }
                var c3: Q0.E_2? = null
                if ((b2.g() and 2) != 0) {
                    val k_3 = (a as Q0.m_2).b()
                    if (k_3 != null) {
                        c3 = k_3.c
                    }
                }
                if (b4 != null) {
                    c3 = b4.d(c3)
                }
                if ((b2.g() and 4) != 0) {
                    val k_4 = (a as Q0.m_2).b()
                    if (k_4 != null) {
                        e_ = k_4.d
                        o2 = e_
                    }
                }
                val o3 = if (c3 != null) c3.d(e_) else o2
                // A fresh A7.F_2 is created on each invocation, so the match flag of the kind-3
                // pass does not carry over from one list to the next.
                val f_ = A7.F_2(0)
                val m1 = ComposeActionHandler(f_, e_1, o3, 3)
                val a2 = v0_.a
                val d_ = Q0.d_2(a2)
                val i2: ArrayList<Q0.c_2> = d_.i
                val size = i2.size
                // Elements are rewritten in place by index: each element's a is called with
                // Int.MIN_VALUE, and the a, b, c and d of the resulting Q0.e_2 rebuild the element
                // before d_.h() is stored into v0_.b.
                while (i1 < size) {
                    val e_3 = m1.invoke(i2[i1].a(Int.MIN_VALUE)) as Q0.e_2
                    i2[i1] = Q0.c_2(e_3.a, e_3.b, e_3.c, e_3.d)
                    i1++
                }
                v0_.b = d_.h()
                return Unit
            }
            7 -> {
                // Calls D on the receiver only when e2.i() is true, the text of k() is non-empty,
                // and e2.d has a non-null d(); only then do r_.a() and the setting of the extra
                // flag follow.
                val r_ = o1 as z0.r_2
                val c2 = r_.c
                val b_ = s_3 as C1.b_2
                val b_1 = i_2 as J0.b_2
                val e2 = b_1.e as L.W_2
                if (e2.i() && e2.k().a.e.length != 0) {
                    val d1 = e2.d
                    if (d1 != null && d1.d() != null) {
                        b_1.D(e2.k(), c2, false, b_)
                        i1 = 1
                    }
                }
                if (i1 != 0) {
                    r_.a()
                    (e1 as A7.F_2).d = true
                }
                return Unit
            }
            8 -> {
                // Adds up to five entries to f_. Cut, Copy, Paste and SelectAll are gated by bits
                // 4, 1, 2 and 8 of the holder's a, and Autofill needs API 26 or higher plus w_.h()
                // and Q0.L_2.b on w_.k().b. Each entry gives L.Z_2 a fixed index from 0 to 4, so a
                // = 5 adds Cut and Copy.
                val f_ = o1 as s.f_2
                val a = (i_2 as T.Z_2).value as H.u0_2
                val w0_ = H.w0_2.Cut
                val i2 = if ((a.a and 4) == 4) 1 else 0
                val w_ = e1 as L.W_2
                val k_ = s_3 as s.k_2
                if (i2 != 0) {
                    s.f_2.b(f_, A.g_2(3, w0_), L.Z_2(k_, w_, 0))
                }
                val w0_1 = H.w0_2.Copy
                if ((a.a and 1) == 1) {
                    s.f_2.b(f_, A.g_2(3, w0_1), L.Z_2(k_, w_, 1))
                }
                val w0_3 = H.w0_2.Paste
                if ((a.a and 2) == 2) {
                    s.f_2.b(f_, A.g_2(3, w0_3), L.Z_2(k_, w_, 2))
                }
                val w0_4 = H.w0_2.SelectAll
                if ((a.a and 8) == 8) {
                    s.f_2.b(f_, A.g_2(3, w0_4), L.Z_2(k_, w_, 3))
                }
                if (Build.VERSION.SDK_INT >= 26) {
                    val w0_5 = H.w0_2.Autofill
                    if (w_.h() && Q0.L_2.b(w_.k().b)) {
                        s.f_2.b(f_, A.g_2(3, w0_5), L.Z_2(k_, w_, 4))
                    }
                }
                return Unit
            }
            9 -> {
                // Calls U8.B_2.x on the receiver with a K0_2 built from state and the float, then
                // passes s a J0_2 built from state and the extra Function0.
                val floatValue = (o1 as Number).toFloat()
                val q1_ = s_3 as Q1_2
                val k0_ = Q.K0_2(q1_, floatValue, null)
                U8.B_2.x(i_2 as U8.z_2, null, k0_, 3).s(Q.J0_2(q1_, e1 as Function0<*>, 1))
                return Unit
            }
            10 -> {
                // d1 is taken from one of two sources on t_.d depending on n(), then placed on one
                // axis only: Horizontal gives (d1, 0), Vertical gives (0, d1) and any other value
                // gives (0, 0), each converted by C7.c_2.b before D0.e0_2.h.
                val e0_ = o1 as D0.e0_2
                val n1 = (i_2 as D0.V_2).n()
                val t_ = s_3 as R.t_2
                val d1: Float = if (n1) t_.d.d().d(t_.d.h.value) else t_.d.f()
                val i2 = t_.i
                val f1 = if (i2 == t.j0_2.Horizontal) d1 else 0.0F
                val f3 = if (i2 != t.j0_2.Vertical) 0.0F else d1
                val b2 = C7.c_2.b(f1)
                val b4 = C7.c_2.b(f3)
                D0.e0_2.h(e0_, e1 as D0.f0_2, b2, b4)
                return Unit
            }
            11 -> {
                // Registers extra with the receiver for the state owner through a, then returns a
                // B.u_2 built with 7 and extra; kind 12 does the same with a d.m_2 and 8.
                val i_ = o1 as T.I_2
                val b_ = i_2 as c.B_2
                val u_ = s_3 as androidx.lifecycle.u_2
                val d_ = e1 as d.d_2
                b_.a(u_, d_)
                return B.u_2(7, d_)
            }
            12 -> {
                val i_ = o1 as T.I_2
                val b_ = i_2 as c.B_2
                val u_ = s_3 as androidx.lifecycle.u_2
                val m_ = e1 as d.m_2
                b_.a(u_, m_)
                return B.u_2(8, m_)
            }
            13 -> {
                // Adds state to the receiver collection before building the N9.c_2 result with 3
                // as its last argument; kind 17 builds the same type with 4 and adds nothing.
                val i_ = o1 as T.I_2
                val n_ = s_3 as f2.n_2
                val o_ = i_2 as d0.o_2
                o_.add(n_)
                return N9.c_2(e1 as g2.n_2, n_, o_, 3)
            }
            14 -> {
                // Returns CancelTraversal, after storing the node into the receiver's d, when the
                // state's dragAndDropManager set b contains the node and x0.c_2.g holds for it
                // with x4.f_2.B of extra. Otherwise it returns ContinueTraversal and leaves the
                // receiver untouched.
                val k0_ = o1 as K0_2
                val k0_1 = k0_
                val f_ = k0_ as i0.f_2
                val f_1 = s_3 as i0.f_2
                val j0_: J0_2
                if ((e_2.u(f_1).dragAndDropManager as i0.a_2).b.contains(f_) &&
                    x0.c_2.g(f_, x4.f_2.B(e1 as b5.d_2))
                ) {
                    (i_2 as A7.J_2).d = k0_1
                    j0_ = J0_2.CancelTraversal
                } else {
                    j0_ = J0_2.ContinueTraversal
                }
                return j0_
            }
            15 -> {
                // The starting node in the receiver gives false without any check; any other node
                // throws if it is the root c of state, and otherwise the extra predicate gives the
                // answer.
                val s_ = o1 as k0.s_2
                if (s_ != i_2 as k0.s_2) {
                    if (s_ == (s_3 as k0.j_2).c) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    i1 = if ((e1 as Function1<Any?, Any?>).invoke(s_) as Boolean) 1 else 0
                }
                return i1 != 0
            }
            // Kinds 16 and 18 to 24 pass the raw argument to the private helpers above and return
            // their results.
            16 -> return wrapAndroidView(o1)
            17 -> {
                val i_ = o1 as T.I_2
                return N9.c_2(i_2 as d0.o_2, s_3, e1 as p.l_2, 4)
            }
            18 -> return applyLayerProperties(o1)
            19 -> return resolveIndicationColor(o1)
            20 -> return updateSelectedValue(o1)
            21 -> return onScrollDelta(o1)
            22 -> return computeFlingVelocity(o1)
            23 -> return syncSessionReplayIds(o1)
            24 -> return drawFocusRing(o1)
            else -> {
                val e0_ = o1 as D0.e0_2
                val u_ = i_2 as x.U_2
                val t1 = u_.t
                val c_ = e1 as D0.V_2
                val f0_ = s_3 as D0.f0_2
                if (t1) {
                    D0.e0_2.o(e0_, f0_, c_.G(u_.d), c_.G(u_.e))
                } else {
                    D0.e0_2.h(e0_, f0_, c_.G(u_.d), c_.G(u_.e))
                }
                return Unit
            }
        }
    }

    /**
     * Fixes kind 15 and maps the start node, the j_2 holding the root, and the predicate onto
     * receiver, state and extra.
     */
    constructor(s_: k0.s_2, j_: k0.j_2, function: Function1<Any?, Any?>) : super(1) {
        kind = 15
        receiver = s_
        state = j_
        extra = function
    }

    /**
     * Fixes kind 1. The function goes to extra, the first holder to receiver, which receives the
     * new value, and the second to state, which is compared against and then overwritten.
     */
    constructor(function: Function1<Any?, Any?>, z_: T.Z_2, z_1: T.Z_2) : super(1) {
        kind = 1
        extra = function
        receiver = z_
        state = z_1
    }
}
