/*
 * Implements one Function1 whose invoke runs one of many bodies picked by the kind fixed at
 * construction. Each body casts both the argument and the captured value p to the types it
 * expects, so a mismatch throws ClassCastException. Kinds 0 to 28 each have their own body, and
 * any other value falls through to the last branch. The general constructor sets kind and p
 * directly, while the two typed constructors fix kind at 16 or 17 and store only their first
 * argument in p. Both fields are read-only, so an instance can be invoked repeatedly, and kind 21
 * builds further instances of itself to walk a chain.
 */
package app.dispatch

import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet

// Single-argument lambda bodies merged into one class: [kind] selects the body, [p] holds its captured value.
class DispatchFunction : A7.s_2, Function1<Any?, Any?> {
    /**
     * Chooses the branch of invoke. It never changes after construction, and values outside 0..28
     * reach the final branch.
     */
    @JvmField
    val kind: Int

    /**
     * Captured value for the chosen branch, cast there to the type that branch needs. Only kind 16
     * tests it for null; every other branch casts it to a non-null type, so a null p makes that
     * cast throw.
     */
    @JvmField
    val p: Any?

    constructor(kind: Int, p0: Any?) : super(1) {
        this.kind = kind
        this.p = p0
    }

    /**
     * Entry for kind 16. Only p0 is kept, and it may be null because branch 16 checks for that;
     * p1, p2 and p3 are not stored.
     */
    constructor(p0: Q7.f_2?, p1: e8.e_2?, p2: F8.D_2?, p3: e8.a_2?) : super(1) {
        kind = 16
        p = p0
    }

    /**
     * Entry for kind 17. p0 is later used as the object whose c and b methods resolve and build
     * the result.
     */
    constructor(p0: f2.U_2?, p1: f2.K_2?) : super(1) {
        kind = 17
        p = p0
    }

    /**
     * Branches that only configure the receiver return Unit, and the others return a Boolean, a
     * list, a map value, a string, a new object or null. The caller must know which result type
     * goes with its kind.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val receiver = arg as m0.P_2
                val p0 = p as q.c_2
                // Going through Number lets any boxed numeric type from d() be accepted before it
                // is converted to Float.
                val productionCache = p0.d() as Number
                val numb = productionCache.toFloat()
                val sASkewAngleX = Q.T0_2.d(receiver, numb)
                val sASkewAngleY = Q.T0_2.e(receiver, numb)
                // A zero denominator falls back to 1 instead of producing an infinite or NaN
                // ratio. For example, d gives 2 and e gives 4, so 0.5 is passed to s.
                val f1 = if (sASkewAngleY != 0.0f) sASkewAngleX / sASkewAngleY else 1.0f
                receiver.s(f1)
                receiver.I(Q.T0_2.c)
                return Unit
            }
            1 -> {
                val receiver = arg as c1.l_2
                val p0 = p as T.e0_2
                // High 32 bits of the packed value.
                val i1 = (receiver.a shr 32).toInt()
                // For a = 0x00000005_00000003 the shift gives 5, and the low 32 bits are dropped.
                p0.h(i1)
                return Unit
            }
            2 -> {
                val receiver = arg as m0.P_2
                val p0 = p as T.W0_2
                // The value is read at invoke time, so each call uses whatever p0 holds at that
                // moment.
                val productionCache = p0.value as Number
                val f1 = productionCache.toFloat()
                receiver.a(f1)
                return Unit
            }
            3 -> {
                val receiver = arg as Number
                // Beyond the cast, which throws unless arg is a Number, the result does not depend
                // on arg; it comes only from p0.u(56).
                receiver.toFloat()
                val p0 = p as c1.c_2
                return p0.u(56)
            }
            4 -> {
                val receiver = arg as m0.P_2
                val p0 = p as q.p0_2
                // p0.y.value is read on every call rather than captured once.
                val productionCache = p0.y.value as Number
                val numb = productionCache.toFloat()
                receiver.a(numb)
                return Unit
            }
            5 -> {
                val receiver = arg as Q7.A_2
                val p0 = p as N7.h_2
                val arrayType = receiver.p().g(p0.t())
                return arrayType
            }
            6 -> {
                val receiver = arg as G8.f_2
                val p0 = p as D8.v_2
                return null
            }
            7 -> {
                val receiver = arg as F8.f0_2
                // If F8.c_2.h(receiver) holds, the constructor is null and the answer is false.
                val constructor = if (!F8.c_2.h(receiver)) receiver.j0().r() else null
                // True only for a Q7.U_2 whose r_4() is not equal (by equals) to p. Any other kind
                // of constructor gives false.
                return (constructor is Q7.U_2) && (constructor.r_4() != p as T7.e_2)
            }
            8 -> {
                val receiver = arg as o8.c_2
                val clazz = p as T7.A_2
                // The cast's result is discarded; it only throws if clazz.v is not a T7.E_2.
                clazz.v as T7.E_2
                val storageManager = clazz.s
                return T7.w_2(clazz, receiver, storageManager)
            }
            9 -> {
                val receiver = arg as Method
                // Synthetic methods are always rejected. For a non-enum class every other method
                // is accepted.
                if (receiver.isSynthetic) {
                    return false
                } else {
                    val p0 = p as W7.n_2
                    if (!p0.a.isEnum) {
                        return true
                    } else {
                        // For an enum class, only the implicit values() with no parameters and
                        // valueOf taking exactly one String are excluded. For example,
                        // valueOf(int) is kept, and so is values(x).
                        val name = receiver.name
                        val boolValuesName =
                            if (name == "values") {
                                receiver.parameterTypes.isEmpty()
                            } else {
                                if (name == "valueOf") {
                                    // Arrays.equals compares element by element, so the parameter
                                    // list must be exactly [String].
                                    Arrays.equals(receiver.parameterTypes, arrayOf<Class<*>>(String::class.java))
                                } else {
                                    false
                                }
                            }
                        return !boolValuesName
                    }
                }
            }
            10 -> {
                arg as Q7.d_2
                // arg only has to pass the cast. The answer depends only on whether the string
                // derived from p is a key of Z7.H_2.i.
                val pStr = com.google.android.gms.internal.measurement.D1_2.t(p as T7.L_2)
                val predefinedEntries = Z7.H_2.i.containsKey(pStr)
                return predefinedEntries
            }
            11 -> {
                val constructor = arg as o8.c_2
                val values = (p as z4.e_2).e as Map<*, *>

                // Entries keyed by this name itself or by its parent.
                val newAnyMap = LinkedHashMap<Any?, Any?>()
                // The filtered copy keeps the source map's iteration order, which decides ties
                // below.
                for (candidate in values.entries) {
                    val key = candidate.key as o8.c_2
                    if (constructor != key) {
                        // When constructor.d() holds there is no parent, so only an exact key
                        // match survives.
                        val parent = if (constructor.d()) null else constructor.e()
                        if (parent != key) {
                            continue
                        }
                    }
                    newAnyMap[candidate.key] = candidate.value
                }
                // No matching key gives null.
                if (newAnyMap.isEmpty()) {
                    return null
                }
                val iterator = newAnyMap.entries.iterator()
                // This is safe because the map is known to be non-empty. With a single match, no
                // length is computed.
                var minEntry = iterator.next()
                if (iterator.hasNext()) {
                    var minSize = o8.f_2.p(minEntry.key as o8.c_2, constructor).b().length
                    do {
                        val entry = iterator.next()
                        val size = o8.f_2.p(entry.key as o8.c_2, constructor).b().length
                        // Only a strictly smaller length replaces the current choice. For lengths
                        // 5 then 3 the second entry wins; for 3 then 3 the first one stays.
                        if (minSize > size) {
                            minEntry = entry
                            minSize = size
                        }
                    } while (iterator.hasNext())
                }
                return minEntry.value
            }
            12 -> {
                val receiver = arg as W7.d_2
                val p0 = p as c8.c_2
                val module = p0.i
                return a8.d_2.b(p0.d, receiver, module)
            }
            13 -> {
                val node = arg as W7.B_2
                val p1 = p as A.F_2
                val pVMap = p1.d

                // A node that is not a key of p1.d gives null.
                val nodeIndex = (pVMap as LinkedHashMap<*, *>)[node] as Int?
                return if (nodeIndex != null) {
                    val pDId = nodeIndex.toInt()
                    val outerContext = p1.b as F2.d_2
                    val components = outerContext.d as c8.a_2
                    // A fresh child context is built on each call from the outer context's d and i
                    // together with p1.
                    val childContext = F2.d_2(components, p1, outerContext.i as l7.l_2)
                    val context = p1.c as Q7.m_2
                    val typeContext = x9.d_2.t(childContext, context.h())
                    val start = p1.a
                    // The position in the map is offset by p1.a. For example, a = 2 and nodeIndex
                    // = 3 give 5.
                    val index = start + pDId
                    d8.E_2(typeContext, node, index, context)
                } else {
                    null
                }
            }
            14 -> {
                val member = arg as W7.w_2
                @Suppress("UNCHECKED_CAST")
                val filter = (p as d8.a_2).b as Function1<Any?, Any?>
                // The filter stored in p is applied first, and a member it rejects is excluded
                // without further checks.
                if (!(filter.invoke(member) as Boolean)) {
                    return false
                }
                // member.b() must be a Method, or the cast throws.
                val declaringClass = (member.b() as Method).declaringClass
                // toString(), hashCode() and equals(Object) declared on an interface are left out.
                val isObjectMethod = if (declaringClass.isInterface) {
                    // toString and hashCode match only with no parameters. equals matches only
                    // with one parameter whose classifier is a W7.n_2 named java.lang.Object.
                    when (member.c().b()) {
                        "toString" -> (member.i() as ArrayList<*>).isEmpty()
                        "equals" -> {
                            // singleOrNull yields null for zero or several parameters, so an
                            // equals with two parameters is kept.
                            val parameter = (member.i() as List<*>).singleOrNull() as W7.C_2?
                            val parameterType = parameter?.a
                            val classifierType = parameterType as? W7.p_2
                            if (classifierType == null) {
                                false
                            } else {
                                val classifier = classifierType.b
                                classifier is W7.n_2 && classifier.c().b().equals("java.lang.Object")
                            }
                        }
                        "hashCode" -> (member.i() as ArrayList<*>).isEmpty()
                        else -> false
                    }
                } else {
                    false
                }
                // Methods of non-interface classes are always kept once the filter accepts them.
                return !isObjectMethod
            }
            15 -> {
                arg as G8.f_2
                val t = p as d8.i
                val type = t.y
                // a0 only records whether t.x is set. arg is cast but not otherwise used.
                val a0 = if (t.x != null) {
                    true
                } else {
                    false
                }
                val typeParams = t.w
                val recursion = t.F
                val result = d8.n_2(type, t, typeParams, a0, recursion)
                return result
            }
            16 -> {
                val receiver = arg as G8.f_2
                val p0 = p as Q7.f_2?
                if (p0 != null) {
                    v8.d_2.f(p0)
                }
                return null
            }
            17 -> {
                val n = arg as f2.n_2
                val a0 = n.e

                // No e on n gives null.
                if (a0 != null) {
                    n.c()
                    val p0 = p as f2.U_2
                    val cls = p0.c(a0)
                    // If p0.c(a0) finds nothing, the result is null.
                    if (cls != null) {
                        // An equal result returns n unchanged. Otherwise a new value is built from
                        // p0's state h together with cls and b.
                        if (cls == a0) {
                            return n
                        } else {
                            val navigatorState = p0.b()
                            val b = cls.b(n.c())
                            val arr = navigatorState.h
                            val nullStr = arr.j()
                            val mii = arr.p
                            val navGraphNodeError = mii
                            return ca.b_2.c(arr.a, cls, b, nullStr, navGraphNodeError)
                        }
                    } else {
                        return null
                    }
                } else {
                    return null
                }
            }
            18 -> {
                val type = arg as g8.a_2
                val enhancer = p as g8.n_2

                // This check only runs when enhancer.e is set and type.a is non-null.
                if (enhancer.e) {
                    val marker = type.a
                    if (marker != null) {
                        // A marker outside F8.z_2 is rejected with an IllegalArgumentException
                        // whose text names the marker and its class.
                        if (marker !is F8.z_2) {
                            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                .append(marker).append(", ")
                            val message = b8.f_2.k(A7.K_2.a, marker.javaClass, builder).toString()
                            throw IllegalArgumentException(message)
                        }
                        // An e8.g_2 marker yields null before any arguments are looked at.
                        if (marker is e8.g_2) {
                            return null
                        }
                    }
                }
                // A missing type, or a type without a constructor, gives null.
                val argumentType = type.a
                if (argumentType != null) {
                    val typeConstructor = G8.m_2.d.V(argumentType)
                    if (typeConstructor != null) {
                        val parameters = typeConstructor.t()
                        // type.a was just checked to be non-null, and the same check-and-throw as
                        // above is repeated on it.
                        val checkedType = type.a!!
                        if (checkedType !is F8.z_2) {
                            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                .append(checkedType).append(", ")
                            val message = b8.f_2.k(A7.K_2.a, checkedType.javaClass, builder).toString()
                            throw IllegalArgumentException(message)
                        }
                        val arguments = checkedType.b0()
                        val parameterIterator = parameters.iterator()
                        val argumentIterator = arguments.iterator()
                        // The capacity is the smaller of the values computed from the parameters
                        // and from the arguments.
                        val capacity = Math.min(
                            kotlin.collections.A_2.n(parameters, 10),
                            kotlin.collections.A_2.n(arguments, 10)
                        )
                        val result = ArrayList<Any?>(capacity)
                        // Parameters and arguments are paired in order, and pairing stops at the
                        // shorter list. For example, 3 parameters and 2 arguments give 2 items.
                        while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                            val parameter = parameterIterator.next()
                            val typeArgument = argumentIterator.next() as F8.U_2
                            val typeParameter = parameter as Q7.U_2
                            val withoutType = com.google.android.gms.internal.measurement.f2_2.s0(typeArgument)
                            val inherited = type.b
                            // When s0 holds, the item has no type and keeps the inherited b
                            // unchanged. Otherwise its attributes are recomputed by components.q
                            // from the inherited value and the argument's own h().
                            val item = if (withoutType) {
                                g8.a_2(null, inherited, typeParameter)
                            } else {
                                val argType = com.google.android.gms.internal.measurement.f2_2.V(typeArgument)
                                val components = enhancer.c.d as c8.a_2
                                val attributes = argType.h()
                                val computed = components.q.b(inherited, attributes)
                                g8.a_2(argType, computed, typeParameter)
                            }
                            result.add(item)
                        }
                        return result
                    }
                }
                return null
            }
            19 -> {
                val receiver = arg as Q7.d_2
                val p0 = p as T7.S_2
                val arguments = receiver.F0()
                // p's own v picks which of the receiver's F0() arguments to read.
                val index = p0.v
                val argument = arguments[index] as T7.S_2
                val containedType = argument.b()
                return containedType
            }
            20 -> {
                val kotlinClass = arg as V7.c_2
                val loader = p as ba.t_2
                // The three maps are new on each call. The first two are passed to b5.c_2, which
                // may fill them before they are returned.
                val hashMap = HashMap<Any?, Any?>()
                val hashMapClass = HashMap<Any?, Any?>()
                val hashMapMethod = HashMap<Any?, Any?>()
                val asmPass = b5.c_2(loader, hashMap, hashMapClass)
                val cls = kotlinClass.a
                // For each declared method a descriptor "(" + b(param)… + ")" + b(return) is
                // built. For example, two parameters give "(" + b(p1) + b(p2) + ")" + b(ret).
                for (method in cls.declaredMethods) {
                    val iaName = method.name
                    val iaMethodName = o8.g_2.e(iaName)
                    val iaDescBuilder = StringBuilder("(")
                    for (param in method.parameterTypes) {
                        iaDescBuilder.append(W7.c_2.b(param))
                    }
                    iaDescBuilder.append(")")
                    val returnType = method.returnType
                    val desc = iaDescBuilder.append(W7.c_2.b(returnType)).toString()
                    // Method-level annotations go through J, and parameter annotations go through
                    // K along with the parameter index.
                    val methodVisitor = asmPass.P0(iaMethodName, desc)
                    for (ann in method.declaredAnnotations) {
                        val iaAnnotationType = p0.q_2.e(p0.q_2.d(ann))
                        val iaAnnVisitor = methodVisitor.J(W7.c_2.a(iaAnnotationType), V7.a_2(ann))
                        if (iaAnnVisitor != null) {
                            H7.H_2.L(iaAnnVisitor, ann, iaAnnotationType)
                        }
                    }
                    val parameterAnnotations = method.parameterAnnotations
                    for (parameterIndex in parameterAnnotations.indices) {
                        val paParamAnnotations = parameterAnnotations[parameterIndex]
                        for (ann in paParamAnnotations) {
                            val iaAnnotationType = p0.q_2.e(p0.q_2.d(ann))
                            val iaAnnVisitor = methodVisitor.K(parameterIndex, W7.c_2.a(iaAnnotationType), V7.a_2(ann))
                            if (iaAnnVisitor != null) {
                                H7.H_2.L(iaAnnVisitor, ann, iaAnnotationType)
                            }
                        }
                    }
                    // The visitor's b() is called only after all of this method's annotations have
                    // been handed to it.
                    methodVisitor.b()
                }
                for (constructor in cls.declaredConstructors) {
                    // Constructors share the one name o8.i.e, and their descriptor always ends in
                    // ")V".
                    val iaCtorName = o8.i.e
                    val iaCtorDescBuilder = StringBuilder("(")
                    for (param in constructor.parameterTypes) {
                        iaCtorDescBuilder.append(W7.c_2.b(param))
                    }
                    val iaCtorDesc = iaCtorDescBuilder.append(")V").toString()
                    val ctorVisitor = asmPass.P0(iaCtorName, iaCtorDesc)

                    for (ann in constructor.declaredAnnotations) {
                        val iaAnnotationType = p0.q_2.e(p0.q_2.d(ann))
                        val iaMethodParameterVisitor = ctorVisitor.J(W7.c_2.a(iaAnnotationType), V7.a_2(ann))
                        if (iaMethodParameterVisitor != null) {
                            H7.H_2.L(iaMethodParameterVisitor, ann, iaAnnotationType)
                        }
                    }

                    val paramAnnotations = constructor.parameterAnnotations
                    // An empty annotation array skips the offset computation entirely.
                    if (paramAnnotations.isNotEmpty()) {
                        // Annotations may cover only the trailing parameters.
                        val parameterOffset = constructor.parameterTypes.size - paramAnnotations.size
                        for (index in paramAnnotations.indices) {
                            val anns = paramAnnotations[index]
                            for (ann in anns) {
                                val iaAnnotationType = p0.q_2.e(p0.q_2.d(ann))
                                val iaMethodParameter = ctorVisitor.K(
                                    index + parameterOffset,
                                    W7.c_2.a(iaAnnotationType),
                                    V7.a_2(ann)
                                )
                                if (iaMethodParameter != null) {
                                    H7.H_2.L(iaMethodParameter, ann, iaAnnotationType)
                                }
                            }
                        }
                    }
                    ctorVisitor.b()
                }
                // Each field gets a key made of its name, "#" and its descriptor, wrapped in
                // h8.p_2.
                for (field in cls.declaredFields) {
                    val iaName = field.name
                    val iaFieldName = o8.g_2.e(iaName)

                    val iaType = field.type
                    val desc = W7.c_2.b(iaType)
                    val fieldKey = iaFieldName.b() + "#" + desc
                    val fieldKey2 = h8.p_2(fieldKey)

                    val iaFieldMethodsList = ArrayList<Any?>()
                    for (ann in field.declaredAnnotations) {
                        val iaAnnotationType = p0.q_2.e(p0.q_2.d(ann))
                        val id = W7.c_2.a(iaAnnotationType)
                        val source = V7.a_2(ann)
                        // Annotation results for the field are collected into iaFieldMethodsList
                        // through asmPass.e.
                        val iaFieldVisitor = (asmPass.e as ba.t_2).I(id, source, iaFieldMethodsList)
                        if (iaFieldVisitor != null) {
                            H7.H_2.L(iaFieldVisitor, ann, iaAnnotationType)
                        }
                    }
                    // A list is stored in asmPass.i only when it is non-empty, so fields with
                    // nothing collected get no entry.
                    if (iaFieldMethodsList.isNotEmpty()) {
                        @Suppress("UNCHECKED_CAST")
                        (asmPass.i as HashMap<Any?, Any?>)[fieldKey2] = iaFieldMethodsList
                    }
                }
                // The result wraps the three maps that were created at the start of this call.
                return h8.c_2(hashMap, hashMapClass, hashMapMethod)
            }
            21 -> {
                val target = arg as i0.f_2
                // A detached node skips its subtree, and nothing on it is cleared.
                val result = if (!target.node.isAttached) {
                    F0.J0_2.SkipSubtreeAndContinueTraversal
                } else {
                    val child = target.e
                    if (child != null) {
                        val p0 = p as b5.d_2
                        // The child is handled by a new instance with the same p, which
                        // recursively processes and clears the child's own e and d.
                        val dispatchFunction = DispatchFunction(21, p0)
                        // F0.e_2.x runs on the child only when the child's own pass returned
                        // ContinueTraversal, which means the child was attached.
                        if (dispatchFunction.invoke(child) == F0.J0_2.ContinueTraversal) {
                            F0.e_2.x(child, dispatchFunction)
                        }
                    }
                    // e and d are cleared only after the child has been read and handled. Every
                    // attached node returns ContinueTraversal.
                    target.e = null
                    target.d = null
                    F0.J0_2.ContinueTraversal
                }
                return result
            }
            22 -> {
                val receiver = arg as m0.P_2
                val graphicsLayerColumn1 = p as n1.k_2
                // A NaN field is skipped, and only set fields are applied to the receiver.
                if (!(graphicsLayerColumn1.d.isNaN()) || !(graphicsLayerColumn1.e.isNaN())) {
                    // If either d or e is set, the missing one defaults to 0.5. For example, d =
                    // 0.2 and e = NaN pass m0.r_2.i(0.2, 0.5) to I.
                    val argument = if (graphicsLayerColumn1.d.isNaN()) 0.5f else graphicsLayerColumn1.d
                    val receiver2 = if (graphicsLayerColumn1.e.isNaN()) 0.5f else graphicsLayerColumn1.e
                    receiver.I(m0.r_2.i(argument, receiver2))
                }
                if (!(graphicsLayerColumn1.f.isNaN())) {
                    receiver.e(graphicsLayerColumn1.f)
                }
                if (!(graphicsLayerColumn1.g.isNaN())) {
                    receiver.h(graphicsLayerColumn1.g)
                }
                if (!(graphicsLayerColumn1.h.isNaN())) {
                    receiver.l(graphicsLayerColumn1.h)
                }
                if (!(graphicsLayerColumn1.i.isNaN())) {
                    receiver.M(graphicsLayerColumn1.i)
                }
                if (!(graphicsLayerColumn1.j.isNaN())) {
                    receiver.P(graphicsLayerColumn1.j)
                }
                if (!(graphicsLayerColumn1.k.isNaN())) {
                    receiver.v(graphicsLayerColumn1.k)
                }
                if (!(graphicsLayerColumn1.l.isNaN()) || !(graphicsLayerColumn1.m.isNaN())) {
                    // If either l or m is set, the missing one defaults to 1.0, and both go to o
                    // and s.
                    val f1 = if (graphicsLayerColumn1.l.isNaN()) 1.0f else graphicsLayerColumn1.l
                    val receiver2 = if (graphicsLayerColumn1.m.isNaN()) 1.0f else graphicsLayerColumn1.m
                    receiver.o(f1)
                    receiver.s(receiver2)
                }
                if (!(graphicsLayerColumn1.n.isNaN())) {
                    receiver.a(graphicsLayerColumn1.n)
                }
                return Unit
            }
            23 -> {
                val receiver2 = arg as m0.P_2
                val shadowElement1 = p as ShadowGraphicsLayerElement
                val argument = shadowElement1.c
                val receiver = receiver2.density
                // c is scaled by the receiver's density. For example, c = 4 at density 2.5 passes
                // 10 to v; the remaining values are passed unchanged.
                val f1 = receiver * argument
                receiver2.v(f1)
                receiver2.A(shadowElement1.d)
                receiver2.c(shadowElement1.e)
                receiver2.b(shadowElement1.f)
                receiver2.H(shadowElement1.g)
                return Unit
            }
            24 -> {
                val receiver = arg as m0.P_2
                val p0 = p as m0.U_2

                receiver.o(p0.d)
                receiver.s(p0.e)
                receiver.a(p0.i)
                // M, P, e, h and l are always reset to 0, whatever p0 holds.
                receiver.M(0.0f)
                receiver.P(0.0f)
                receiver.v(p0.s)
                receiver.e(0.0f)
                receiver.h(0.0f)
                receiver.l(0.0f)

                val cameraDistance = p0.t
                // B is written, and bit 0x800 is added to d, only when the value actually changes,
                // so repeated calls with the same value leave the flag untouched.
                if (receiver.B != cameraDistance) {
                    receiver.d = receiver.d or 0x800
                    receiver.B = cameraDistance
                }

                receiver.I(p0.u)
                receiver.A(p0.v)
                receiver.c(p0.w)
                receiver.d(null)
                receiver.b(p0.x)
                receiver.H(p0.y)

                // Bit 0x8000 depends only on m0.x_2.a(0, 0), not on p0.
                if (!m0.x_2.a(0, 0)) {
                    receiver.d = receiver.d or 0x8000
                }

                val z = p0.z
                // J is replaced, and bit 0x80000 is set, only when m0.n_2.a reports the two
                // differ.
                if (!m0.n_2.a(receiver.J, z)) {
                    receiver.d = receiver.d or 0x80000
                    receiver.J = z
                }

                val colorFilter: Any? = null
                if (colorFilter != null) {
                    receiver.d = receiver.d or 0x40000
                }
                return Unit
            }
            25 -> {
                val c = p as n.C_2
                val other = arg

                // The check is identity, not equality, so only the captured instance itself prints
                // as "(this)". An equal but distinct object uses its own toString.
                if (other !== c) {
                    return other.toString()
                } else {
                    return "(this)"
                }
            }
            26 -> {
                val centrePos = p as n.D_2
                val other = arg

                // Same identity rule as kind 25, applied to the captured n.D_2.
                if (other !== centrePos) {
                    return other.toString()
                } else {
                    return "(this)"
                }
            }
            27 -> {
                val fBox = p as n.H_2
                val other = arg

                // Same identity rule, applied to the captured n.H_2.
                val res = if (other !== fBox) {
                    other.toString()
                } else {
                    "(this)"
                }
                return res
            }
            28 -> {
                val trackingPermission = arg as n3.f_2
                val quality = p as n3.e_2
                // The set is rebuilt on each call in the fixed order SESSIONS, APP_LIFECYCLES,
                // DEEP_LINKS, SCREEN_VIEWS. For example, with only a and c true it becomes
                // {SESSIONS, DEEP_LINKS}; with all four false, an empty set replaces quality.s.
                val trackedKinds = LinkedHashSet<n3.d_2>()
                if (trackingPermission.a) {
                    trackedKinds.add(n3.d_2.SESSIONS)
                }
                if (trackingPermission.b) {
                    trackedKinds.add(n3.d_2.APP_LIFECYCLES)
                }
                if (trackingPermission.c) {
                    trackedKinds.add(n3.d_2.DEEP_LINKS)
                }
                if (trackingPermission.d) {
                    trackedKinds.add(n3.d_2.SCREEN_VIEWS)
                }
                quality.s = trackedKinds
                return Unit
            }
            else -> {
                val alignment2 = arg as q.q_2
                // b is clamped to [0, 1]. For example, 1.3 becomes 1.0.
                var rawX = alignment2.b
                if (rawX < 0.0f) {
                    rawX = 0.0f
                }
                if (rawX > 1.0f) {
                    rawX = 1.0f
                }
                // c is clamped to [-0.5, 0.5]. For example, -0.7 becomes -0.5.
                var rawY = alignment2.c
                if (rawY < -0.5f) {
                    rawY = -0.5f
                }
                if (rawY > 0.5f) {
                    rawY = 0.5f
                }
                // d is raised to at least -0.5, then as offsetY it is capped at 0.5.
                var offsetX = alignment2.d
                if (offsetX < -0.5f) {
                    offsetX = -0.5f
                }
                var offsetY = offsetX
                if (offsetY > 0.5f) {
                    offsetY = 0.5f
                }
                // a is clamped to [0, 1].
                var scale = alignment2.a
                if (scale < 0.0f) {
                    scale = 0.0f
                }
                if (scale > 1.0f) {
                    scale = 1.0f
                }
                // The clamped values and n0.d_2.x go to m0.r_2.b, and the result is converted with
                // p before being wrapped in m0.u_2.
                val packedColor = m0.u_2.a(m0.r_2.b(rawX, rawY, offsetY, scale, n0.d_2.x), p as n0.c_2)
                return m0.u_2(packedColor)
            }
        }
    }
}
