/*
 * Runs one of thirty one-argument bodies, chosen by the constructor's selector, inside a single
 * Function1 class. Each instance holds a selector and two captured values, state and extra. invoke
 * casts these to whatever its branch expects, so the caller must pair each selector with matching
 * captured types, or a ClassCastException is thrown. Branches either change state and return Unit,
 * or compute and return a value. Branch 2 builds a new selector-1 instance, so one body can hand
 * work to another through this same class.
 */
package app.dispatch

import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Canvas
import com.amplitude.android.sessionreplay.SessionReplay
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Lambda

/** Several one-argument lambda bodies sharing one class; [selector] picks the body that runs. */
class SwitchLambda(val selector:Int,val state:Any?,val extra:Any?) : Lambda<Any?>(1), Function1<Any?,Any?> {
  /**
   * The captured values are read once into locals; p1 is the only per-call input, and selectors 0
   * to 28 each have a body while every other value falls to else.
   */
  override fun invoke(p1: Any?): Any? {
    val __state = this@SwitchLambda.state
    val __extra = this@SwitchLambda.extra
    return when(selector) {
      0 -> {
        val value = x.B_2(__extra as x.a_2, p1 as x.h0_2)
        value.run {
          (__state as R.C_2).a.setValue(this)
        }
        Unit
      }

      1 -> {
        val scope = p1 as o0.f_2
        // The color is read from extra on every call rather than captured once, so each draw uses
        // whatever a() returns at that moment.
        val color = (__extra as Q.r2_2).a()
        m0.r_2.o(scope, __state as m0.r_2, color)
        Unit
      }

      2 -> {
        (p1 as j0.d_2).run  {
          val outline = (__state as m0.T_2).a(d.`getSize-NH-jbRc`(), d.getLayoutDirection(), this)
          // The computed outline becomes the state of a nested selector-1 instance, and the same
          // color source is passed on as its extra.
          a(F8.x_2(1, SwitchLambda(1, outline, __extra as Q.r2_2)))
        }
      }

      3 -> {
        val accessorName = p1 as o8.g_2
        val function = __state as T7.L_2
        // A name equal to the function's own name returns only that function; any other name
        // returns the + of the scope's v and w lookups for it.
        if (function.name == accessorName) kotlin.collections.y_2.c(function)
        else {
          val scope = __extra as d8.n_2
          d8.n_2.v(scope, accessorName) + d8.n_2.w(scope, accessorName)
        }
      }

      4 -> {
        val name = p1 as o8.g_2
        val scope = __state as d8.n_2
        // The checks run in a fixed order: the set from r first, then the set from s, then the map
        // from t. The first match decides, and found stays null when nothing resolves.
        val inNestedClassNames = (scope.r.invoke() as Set<*>).contains(name)
        val context = __extra as F2.d_2
        val owner = scope.n
        var found: Q7.f_2? = null
        if (inNestedClassNames) {
          val components = context.d as c8.a_2
          // The !! throws NullPointerException if v8.d_2.f returns null for the owner.
          val nestedId = v8.d_2.f(owner)!!.d(name)
          val javaClass = components.b.a(Z7.m_2(nestedId, scope.o, 2))
          if (javaClass != null) {
            found = d8.i(context, owner, javaClass, null)
          }
        } else if ((scope.s.invoke() as Set<*>).contains(name)) {
          // Collects the generated classes for this name; more than one is an error
          val generated = kotlin.collections.y_2.a(kotlin.collections.y_2.b())
          // With zero results found stays null, with one it is returned, and with two or more
          // error throws an IllegalStateException.
          when (generated.b()) {
            0 -> {}
            1 -> found = generated.single() as Q7.f_2
            else -> error("Multiple classes with same name are generated: $generated")
          }
        } else {
          // A missing key and a null value both leave found null.
          val field = (scope.t.invoke() as Map<*, *>)[name] as W7.t_2?
          if (field != null) {
            val storage = (context.d as c8.a_2).a
            val lazyValue = E8.i(storage, d8.m_2(scope, 2))
            val components = context.d as c8.a_2
            found = T7.q_2.b0(
              components.a,
              scope.n,
              name,
              lazyValue,
              x9.l_2.L(context, field),
              components.j.b(field)
            )
          }
        }
        found
      }

      5 -> {
        val request = p1 as d8.q_2
        val scope = __state as d8.u_2
        val classId = o8.b_2(scope.o.u, request.a)
        val context = __extra as F2.d_2
        val ownerContext = scope.b
        val components = context.d as c8.a_2
        var javaClass = request.b
        // A request that already carries a class is looked up through the finder by that class's
        // name; otherwise the finder resolves classId together with the owner's metadata version.
        val lookup: b5.d_2? = if (javaClass != null) {
          P8.k_2.j((ownerContext.d as c8.a_2).d.c().c)
          val finder = components.c
          val loaded = J4.b_2.P(finder.a, javaClass.c().b())
          if (loaded != null) {
            val kotlinClass = P2.g_2.q(loaded)
            if (kotlinClass != null) b5.d_2(kotlinClass) else null
          } else null
        } else {
          val metadataVersion = P8.k_2.j((ownerContext.d as c8.a_2).d.c().c)
          components.c.b(classId, metadataVersion)
        }
        val kotlinClass = if (lookup != null) lookup.e as V7.c_2? else null
        val kotlinClassId = if (kotlinClass != null) W7.c_2.a(kotlinClass.a) else null
        var found: Q7.f_2? = null
        // && binds tighter than ||, so the body runs when no id was found, or when b.e().d() is
        // true and c is false; in all other cases the result is null.
        if (kotlinClassId == null || kotlinClassId.b.e().d() && !kotlinClassId.c) {
          // outcome starts at the s_2.g default. A CLASS kind whose data and descriptor both
          // resolve becomes r_2, and any other kind becomes t_2. A CLASS with no data or no
          // descriptor keeps the default.
          var outcome: Any = d8.s_2.g
          if (kotlinClass != null) {
            if (kotlinClass.b.c as i8.a_2 == i8.a_2.CLASS) {
              val deserialization = (ownerContext.d as c8.a_2).d
              val classData = deserialization.f(kotlinClass)
              val descriptor = if (classData == null) null
              else deserialization.c().t.a(W7.c_2.a(kotlinClass.a), classData)
              if (descriptor != null) {
                outcome = d8.r_2(descriptor)
              }
            } else {
              outcome = d8.t_2.g
            }
          }
          when (outcome) {
            is d8.r_2 -> found = outcome.g
            is d8.t_2 -> {}
            is d8.s_2 -> {
              // A class from the request is reused; only when there is none is it looked up by
              // classId. It is accepted only when its package name exists, d() is false and e()
              // equals the owner's u.
              if (javaClass == null) {
                javaClass = components.b.a(Z7.m_2(classId, null, 4))
              }
              val resolvedClass = javaClass
              val packageName = resolvedClass?.c()
              if (resolvedClass != null && packageName != null && !packageName.d()) {
                val owner = scope.o
                if (packageName.e() == owner.u) {
                  found = d8.i(context, owner, resolvedClass, null)
                }
              }
            }
            else -> throw l7.o_2(0)
          }
        }
        found
      }

      6 -> {
        val builder = p1 as f2.L_2
        val anim = f2.d_2()
        // Both fields start at -1 before f2.b_2.v edits anim, and whatever that call leaves is
        // copied into builder.a.h and builder.a.i.
        anim.a = -1
        anim.b = -1
        f2.b_2.v.invoke(anim)
        builder.a.h = anim.a
        builder.a.i = anim.b
        val destination = __state as f2.B_2
        if (destination is f2.E_2) {
          val controller = __extra as f2.H_2
          val iterator = v4.a_2.b0(destination).iterator()
          // Pops up to the start destination unless the current entry's parent is in this hierarchy
          while (true) {
            if (!iterator.hasNext()) {
              val graph = controller.i()
              builder.a((R8.s_2.m(R8.o_2.f(graph, f2.b_2.z)) as f2.B_2).u, f2.b_2.w)
              break
            }
            val candidate = iterator.next() as f2.B_2
            // The current entry is read again on each pass. If controller.h() is null, current?.e
            // is null and a non-null candidate never equals it, so the loop runs to the end and
            // the pop path runs.
            val current = controller.h()?.e
            if (candidate == current?.e) break
          }
        }
        Unit
      }

      7 -> {
        (__state as g1.u_2).run {
          setPositionProvider(__extra as g1.x_2)
          j()
          g1.f_2()
        }
      }

      8 -> {
        val controller = __state as f2.H_2
        val owner = __extra as androidx.lifecycle.u_2
        // Nothing happens when the owner is unchanged. Otherwise the observer is removed from the
        // previous owner, which is skipped when that owner is null, and added to the new one, so
        // it moves rather than being registered twice. L9.c_2(1) is returned either way.
        if (owner != controller.o) {
          val previous = controller.o
          val observer = controller.s
          previous?.g()?.f(observer)
          controller.o = owner
          owner.g().a(observer)
        }
        L9.c_2(1)
      }

      9 -> B.a0_2(6, __state as T.W0_2, __extra as g2.i)

      10 -> {
        // An override wins when it is non-null at that index. Otherwise defaults[index] is used
        // when 0 <= index <= size - 1, and g8.d_2.e covers everything else. For example, with no
        // override and three defaults, index 2 gives defaults[2] while 3 or -1 gives the fallback.
        val index = (p1 as Number).toInt()
        val overrides = __state as g8.p_2?
        if (overrides != null) {
          val qualifier = overrides.a.get(index) as g8.d_2?
          if (qualifier != null) return qualifier
        }
        if (index >= 0) {
          val defaults = __extra as Array<*>
          if (index <= defaults.size - 1) return defaults[index]
        }
        g8.d_2.e
      }

      11 -> {
        val typeQualifiers = __extra as g8.a_2
        val annotationContext = __state as g8.n_2
        val annotation = p1 as R7.b_2
        // A d8.f_2 annotation returns true at once if its g flag is set or if the context's d is
        // TYPE_PARAMETER_BOUNDS.
        if (annotation is d8.f_2) {
          if (annotation.g) return true
          if (annotationContext.d == Z7.a_2.TYPE_PARAMETER_BOUNDS) return true
        }
        var result = false
        val type = typeQualifiers.a
        if (type != null) {
          val descriptor = (type as F8.z_2).j0().r()
          if (descriptor != null && N7.h_2.q(descriptor) != null) {
            val targets = Z7.c_2.c(annotation, N7.m_2.t)
            if (targets != null) {
              val names = Z7.c_2.a(targets, false)
              // The result is true only when the type's descriptor passes N7.h_2.q and the
              // annotation's target names include "TYPE"; a null type, descriptor or target list
              // leaves it false.
              if (names.any { it == "TYPE" }) {
                result = true
              }
            }
          }
        }
        result
      }

      12 -> {
        val cause = p1 as Throwable?
        val completer = __state as h1.h_2
        // A null cause completes the future with extra's B(), a CancellationException cancels it,
        // and any other throwable fails it with that cause. d is set in all three cases, but a, b
        // and c are cleared only when the future call returns true.
        when (cause) {
          null -> {
            val value = (__extra as U8.F_2).B()
            completer.d = true
            val future = completer.b
            if (future != null && future.e.k(value)) {
              completer.a = null
              completer.b = null
              completer.c = null
            }
          }
          is CancellationException -> {
            completer.d = true
            val future = completer.b
            if (future != null && future.e.cancel(true)) {
              completer.a = null
              completer.b = null
              completer.c = null
            }
          }
          else -> {
            completer.d = true
            val future = completer.b
            if (future != null && future.e.l(cause)) {
              completer.a = null
              completer.b = null
              completer.c = null
            }
          }
        }
        Unit
      }

      13 -> {
        val id = (p1 as Number).toInt()
        val view = __state as View
        val attached = view.isAttachedToWindow
        val host = __extra as app.replay2.K0_2
        // For a detached view the id is dropped at once, and when the registry becomes empty the
        // shared counter is set to 10. For an attached view a listener carrying view, id and host
        // is added instead of removing anything now.
        if (!attached) {
          val registry = host.b.g
          @Suppress("UNCHECKED_CAST")
          (registry.getValue() as MutableMap<Any?, Any?>).remove(id)
          if ((registry.getValue() as Map<*, *>).isEmpty()) {
            (app.replay2.J_2.a.getValue() as AtomicInteger).set(10)
          }
        } else {
          view.addOnAttachStateChangeListener(l3.p_2(view, id, 1, host))
        }
        Unit
      }

      // The Window cast is nullable, so a null extra is passed to attachToView as is.
      14 -> {
        (__state as SessionReplay)
          .attachToView(
            (p1 as View),
            (__extra as Window?)
          )
        Unit
      }

      15 -> {
        val scope = p1 as D0.e0_2
        val layerBlock = (__extra as m0.p_2).d
        D0.e0_2.H(scope, __state as D0.f0_2, layerBlock)
        Unit
      }

      16 -> {
        val scope = p1 as D0.e0_2
        // This matches selector 15; only the source of the layer block differs, here the A field
        // of an m0.U_2.
        val layerBlock = (__extra as m0.U_2).A
        D0.e0_2.H(scope, __state as D0.f0_2, layerBlock)
        Unit
      }

      17 -> {
        val source = p1 as o0.f_2
        val density = source.x().getDensity()
        val layoutDirection = source.x().getLayoutDirection()
        val canvas: Canvas = source.x().B()
        val size = source.x().`getSize-NH-jbRc`()
        val layer = source.x().Y()
        val block = __extra as Function1<Any?, *>
        val target = __state as o0.f_2
        // The target's five context values are captured before they are overwritten, so the
        // finally block can put them back.
        val previousDensity = target.x().getDensity()
        val previousLayoutDirection = target.x().getLayoutDirection()
        val previousCanvas: Canvas = target.x().B()
        val previousSize = target.x().`getSize-NH-jbRc`()
        val previousLayer = target.x().Y()
        // Draws the target with the source's draw context, then restores the target's own
        val drawContext = target.x()
        drawContext.S(density)
        drawContext.u(layoutDirection)
        drawContext.k0(canvas)
        drawContext.N(size)
        drawContext.r0(layer)
        // save and restore bracket the block on the source canvas. Because the restore sits in
        // finally, the target's context is returned to its own values even when block throws.
        canvas.save()
        try {
          block.invoke(target)
        } finally {
          canvas.restore()
          val restored = target.x()
          restored.S(previousDensity)
          restored.u(previousLayoutDirection)
          restored.k0(previousCanvas)
          restored.N(previousSize)
          restored.r0(previousLayer)
        }
        Unit
      }

      18 -> {
        val scope = p1 as D0.e0_2
        val offset = (__extra as p.u_2).c.g()
        scope.e(__state as D0.f0_2, 0, 0, offset)
        Unit
      }

      19 -> {
        val holder = __state as animation2.G_2
        val entries = holder.a
        val entry = __extra as animation2.D_2
        entries.b(entry)
        holder.b.setValue(true)
        B.a0_2(7, holder, entry)
      }

      20 -> {
        val transition = __extra as q.r0_2
        val block = q.q0_2(transition, null)
        U8.B_2.x(__state as U8.z_2, null, block, 1)
        L9.c_2(2)
      }

      21 -> {
        val transition = __state as q.r0_2
        val children = transition.j
        val child = __extra as q.r0_2
        // Selectors 21 and 23 share a shape: they add to a collection on the transition (j or i),
        // then make the final call with the same transition and item.
        children.add(child)
        B.a0_2(8, transition, child)
      }

      22 -> B.a0_2(9, __state as q.r0_2, __extra as q.m0_2)

      23 -> {
        val transition = __state as q.r0_2
        val animations = transition.i
        val animation = __extra as q.p0_2
        animations.add(animation)
        B.a0_2(10, transition, animation)
      }

      24 -> {
        (p1 as o0.c_2).run {
          // Selectors 24 and 25 both call c0() first and pass the same trailing 0f, null, 60; they
          // differ only in passing state.e or the state itself.
          c0()
          o0.f_2.q(this,(__state as m0.H_2).e,(__extra as m0.r_2),0f,null,60)
        }
        Unit
      }

      25 -> {
        (p1 as o0.c_2).run {
          c0()
          o0.f_2.q(this,(__state as m0.i),(__extra as m0.r_2),0f,null,60)
        }
        Unit
      }

      26 -> {
        val interaction = __extra as v.i
        (__state as v.k_2).c(interaction)
        Unit
      }

      27 -> {
        val position = (p1 as l0.b_2).a
        (__state as Function0<*>).invoke()
        (__extra as s.k_2).a.setValue(s.i(position))
        Unit
      }

      28 -> {
        (__state as B.k_2).a.k(__extra as t.g_2)
        Unit
      }

      else -> {
        // Every selector not listed above reaches this body, including negative values and values
        // over 28.
        val packed = (p1 as t.q_2).a
        val node = __extra as t.O
        // For example, if scaled holds the bits of 3.0f in its high half and 4.0f in its low half,
        // a Vertical orientation yields 4.0f and any other yields 3.0f.
        val scaled = l0.b_2.g(1.0f, packed)
        val orientation = node.A
        // Low 32 bits hold the vertical component, high 32 bits the horizontal one
        val component = Float.fromBits(
          (if (orientation == t.j0_2.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()
        )
        val stateHolder = (__state as R.p_2).a
        val ownerHolder = stateHolder.n
        val converted = stateHolder.e(component)
        val target = ownerHolder.a
        // The converted value is set on target.j and target.k is reset to 0.0f in the same call.
        target.j.h(converted)
        target.k.h(0.0f)
        Unit
      }
    }
  }
}
