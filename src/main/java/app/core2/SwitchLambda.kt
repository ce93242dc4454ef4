/*
 * Implements one zero-argument function whose body is picked by caseIndex when invoke runs; each
 * branch casts fieldToUse1 to the type it needs, so a mismatched index and argument fails with
 * ClassCastException only at call time. Branches either build and return a value or perform a side
 * effect and return Unit. Nothing is cached between calls, but some branches change the object
 * they are given, so calling invoke again on the same instance can behave differently, as in case
 * 11. Any index outside 0 to 28 reaches the final branch.
 */
package app.core2

import Q.Y1_2
import Q.j2_2

import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import java.io.File

import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * Single [Function0] whose body is chosen by [caseIndex]; [fieldToUse1] is the object the chosen branch works on.
 */
class SwitchLambda(@JvmField val caseIndex: Int, @JvmField val fieldToUse1: Any?) :
    A7.s_2<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> return K7.w0_2.a((this.fieldToUse1 as K7.H_2).f())

            1 -> return K7.K_2(this.fieldToUse1 as K7.L_2)

            2 -> return K7.M(this.fieldToUse1 as K7.N)

            3 -> return K7.O(this.fieldToUse1 as K7.P_2)

            4 -> {
                // Each upper bound becomes one new s0_2 with a null second argument, so the list
                // keeps the order and size of the bounds.
                val upperBounds = (this.fieldToUse1 as K7.t0_2).d.getUpperBounds() as Iterable<F8.z_2>
                return upperBounds.map { K7.s0_2(it, null) }
            }

            5 -> {
                // Despite its name this accumulates a hash: for each entry it adds valueHash xor
                // (key hash times 127), the same formula java.lang.annotation.Annotation.hashCode
                // specifies; an empty map gives 0.
                var needsUpdate: Int = 0
                for ((key, value) in this.fieldToUse1 as Map<*, *>) {
                    // Arrays are hashed by content so equal-content arrays give equal hashes; a
                    // null value throws NullPointerException through the !! operator.
                    val valueHash: Int = when (value) {
                        is BooleanArray -> value.contentHashCode()
                        is CharArray -> value.contentHashCode()
                        is ByteArray -> value.contentHashCode()
                        is ShortArray -> value.contentHashCode()
                        is IntArray -> value.contentHashCode()
                        is FloatArray -> value.contentHashCode()
                        is LongArray -> value.contentHashCode()
                        is DoubleArray -> value.contentHashCode()
                        is Array<*> -> value.contentHashCode()
                        else -> value!!.hashCode()
                    }
                    // In Kotlin the multiplication binds before xor; for key "a" (hash 97) and
                    // value 1, 97*127 = 12319 and 12319 xor 1 = 12318. Integer addition wraps on
                    // overflow and does not depend on iteration order.
                    needsUpdate += valueHash xor (key as String).hashCode() * 127
                }

                return needsUpdate
            }

            6 -> {
                val lock = N1.W_2.e
                val file: File = this.fieldToUse1 as File
                // The removal is keyed by the absolute path and made while holding e, so it cannot
                // interleave with other code that synchronizes on the same object.
                synchronized(lock) {
                    N1.W_2.d.remove(file.absolutePath)
                }
                return Unit
            }

            7 -> {
                (this.fieldToUse1 as U8.O).a()
                return Unit
            }

            8 -> {
                val owner = this.fieldToUse1 as O0.a_2
                // g is cleared before a() runs, so a() already sees it as null.
                owner.g = null
                Trace.beginSection("OnPositionedDispatch")
                // The finally block ends the trace section even if a() throws, keeping begin and
                // end balanced on this thread.
                try {
                    owner.a()
                } finally {
                    Trace.endSection()
                }

                return Unit
            }

            9 -> {
                val holder = this.fieldToUse1 as P.a_2
                // Flips the stored flag; a null or non-Boolean value fails the cast.
                holder.y.value = !(holder.y.value as Boolean)
                return Unit
            }

            10 -> {
                F0.e_2.m(this.fieldToUse1 as P.b_2)
                return Unit
            }

            11 -> {
                val holder = this.fieldToUse1 as P7.j_2
                // The initializer is used once: after a successful call f is set to null and a
                // later invoke throws this AssertionError, while an initializer that throws leaves
                // f in place for a retry.
                val initializer = holder.f
                    ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
                val result = initializer.invoke() as P7.i
                holder.f = null
                return result
            }

            12 -> return (this.fieldToUse1 as c1.c_2).u(125)

            13 -> {
                val sheetState = (this.fieldToUse1 as Y1_2).b
                // The dismissed state is set only when x() is true, but true is returned either
                // way.
                if (sheetState.x()) {
                    l7.t_2.e
                    sheetState.v(j2_2.Dismissed)
                }

                return true
            }

            14 -> return ((this.fieldToUse1 as Q7.N).b as Function1<Any?, Any?>).invoke(G8.f_2.a) as y8.n_2

            15 -> {
                val holder = this.fieldToUse1 as R7.j_2
                return holder.a.i(holder.b).n()
            }

            16 -> return S3.a_2(this.fieldToUse1 as S3.b_2)

            17 -> {
                val typeAlias = this.fieldToUse1 as T7.e_2
                val typeAliasClass = typeAlias as D8.v_2
                val classDescriptor = typeAliasClass.f1()
                // Without a class descriptor there are no constructors to map, so an empty list is
                // returned.
                if (classDescriptor == null) {
                    return emptyList<Any?>()
                }

                val constructors = classDescriptor.J() as Iterable<T7.i>
                val result = ArrayList<T7.O>()
                // A descriptor is added only when the substitutor, the substituted constructor and
                // the value parameters are all non-null; otherwise the constructor is skipped, so
                // the result can be shorter than the constructor list.
                for (constructor in constructors) {
                    val storageManager = typeAlias.u
                    val substitutor =
                        if (typeAliasClass.f1() == null) null else F8.a0_2.d(typeAliasClass.g1())
                    var created: T7.O? = null
                    if (substitutor != null) {
                        val substitutedConstructor = constructor.i_3(substitutor)
                        if (substitutedConstructor != null) {
                            val annotations = constructor.h()
                            val kind = constructor.g()
                            val source = typeAlias.s()
                            val descriptor = T7.O(
                                storageManager,
                                typeAlias,
                                substitutedConstructor,
                                null,
                                annotations,
                                kind,
                                source
                            )
                            val valueParameters =
                                T7.t_2.j1(descriptor, constructor.F0(), substitutor, false, false, null)
                            if (valueParameters != null) {
                                val returnType = F8.c_2.j((substitutedConstructor as T7.t_2).w.H0())
                                val defaultType = typeAliasClass.n()
                                val constructorType = F8.c_2.y(returnType, defaultType)
                                val dispatchReceiver = constructor.z
                                val noAnnotations = R7.g_2.a
                                // A receiver parameter exists only when the constructor has z; its
                                // type goes through the substitutor with INVARIANT variance.
                                val receiverParameter = if (dispatchReceiver != null) {
                                    p0.h_2.j(
                                        descriptor,
                                        substitutor.h(dispatchReceiver.b(), F8.g0_2.INVARIANT),
                                        noAnnotations
                                    )
                                } else {
                                    null
                                }

                                val ownerClass = typeAliasClass.f1()
                                // Each context receiver keeps its position, is typed through the
                                // substitutor, takes its label from the original parameter and
                                // gets a name made from its index.
                                val contextReceivers = if (ownerClass != null) {
                                    (constructor.W() as Iterable<T7.u_2>).mapIndexed { index, parameter ->
                                        val parameterType = substitutor.h(parameter.b(), F8.g0_2.INVARIANT)
                                        val label = (parameter.f1() as z8.a_2).d1()
                                        T7.u_2(
                                            ownerClass,
                                            z8.a_2(ownerClass, parameterType, label),
                                            noAnnotations,
                                            o8.h_2.a(index)
                                        )
                                    }
                                } else {
                                    emptyList()
                                }

                                // The descriptor is completed with FINAL modality and the return
                                // type built from the substituted return type combined with
                                // typeAliasClass.n().
                                descriptor.k1(
                                    receiverParameter,
                                    null,
                                    contextReceivers,
                                    typeAlias.v(),
                                    valueParameters,
                                    constructorType,
                                    Q7.z_2.FINAL,
                                    typeAlias.v
                                )
                                created = descriptor
                            }
                        }
                    }

                    if (created != null) {
                        result.add(created)
                    }
                }

                return result
            }

            18 -> return (this.fieldToUse1 as T7.Q_2).B.value as List<*>

            // "input_method" is the Android input method service name, so the returned service is
            // cast to InputMethodManager.
            19 -> return ((this.fieldToUse1 as I6.c_2).e as View).context
                .getSystemService("input_method") as InputMethodManager

            20 -> {
                val var4 = this.fieldToUse1 as V0.A_2
                // Passing false as fullEditor makes BaseInputConnection a minimal connection
                // instead of one that edits the view's full text.
                return BaseInputConnection(var4.a, false)
            }

            21 -> {
                val settings = this.fieldToUse1 as Z7.w_2
                // The array holds one entry, or two when b is non-null, the second prefixed with
                // "under-migration:".
                return buildList {
                    add(settings.a.d)
                    val migration = settings.b
                    if (migration != null) {
                        add("under-migration:${migration.d}")
                    }
                }.toTypedArray()
            }

            22 -> {
                val argument = (this.fieldToUse1 as a8.j_2).d
                // Only an s_2 argument is looked up; any other argument, or a name missing from
                // the map, leads to an empty map.
                val enumArgument = argument as? W7.s_2
                val target = if (enumArgument != null) {
                    (a8.f_2.b as Map<*, *>)[o8.g_2.e(enumArgument.b.name).b()] as R7.m_2?
                } else {
                    null
                }
                val value = if (target != null) {
                    t8.i(o8.b_2.j(N7.m_2.v), o8.g_2.e(target.name))
                } else {
                    null
                }

                return if (value != null) mapOf(Pair(a8.d_2.c, value)) else emptyMap()
            }

            23 -> {
                val argument = (this.fieldToUse1 as a8.k_2).d
                // A g_2 argument passes its a() contents, a single s_2 is wrapped in a one-element
                // list, and anything else gives an empty map.
                val value = if (argument is W7.g_2) {
                    a8.f_2.a(argument.a())
                } else if (argument is W7.s_2) {
                    a8.f_2.a(listOf(argument))
                } else {
                    null
                }

                return if (value != null) mapOf(Pair(a8.d_2.b, value)) else emptyMap()
            }

            24 -> {
                val scope = this.fieldToUse1 as d8.d_2
                val parts = (a.a_2.z(scope.c.y, d8.p_2.C[0]) as Map<*, *>).values as Iterable<V7.c_2>
                val result = ArrayList<D8.s_2>()
                // Parts for which components.d.a returns null are skipped, so the array may be
                // shorter than the map's values.
                for (part in parts) {
                    val components = scope.b.d as c8.a_2
                    val packageFragment = scope.c
                    val memberScope = components.d.a(packageFragment, part)
                    if (memberScope != null) {
                        result.add(memberScope)
                    }
                }

                return (J4.b_2.C(result) as List<y8.n_2>).toTypedArray()
            }

            25 -> {
                this.fieldToUse1 as f2.H_2
                return f2.I_2()
            }

            26 -> {
                val popup = this.fieldToUse1 as g1.u_2
                val coordinates = g1.u_2.d(popup)
                // Short-circuiting means isAttached is never read on null coordinates; the result
                // is true only when all three conditions hold.
                return coordinates != null && coordinates.isAttached && popup.popupContentSize != null
            }

            27 -> {
                val node = this.fieldToUse1 as j0.c_2
                // The layer is created once and stored on the node, so later calls return the same
                // object.
                var layer = node.i
                if (layer == null) {
                    layer = j0.i()
                    node.i = layer
                }

                // c() runs only while b is still null and b is assigned afterwards, so c() is not
                // repeated on later calls.
                if (layer.b == null) {
                    val graphicsContext = F0.e_2.u(node).graphicsContext
                    layer.c()
                    layer.b = graphicsContext
                }

                return layer
            }

            28 -> {
                (this.fieldToUse1 as k0.s_2).I()
                return Unit
            }

            else -> return "[Webview] JSON parsing error in record: ${(this.fieldToUse1 as g6.s_2).message}"
        }
    }
}
