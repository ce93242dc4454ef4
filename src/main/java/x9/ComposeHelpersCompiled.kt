// The first commit's form of code in ComposeHelpers.kt that ComposeHelpers.kt now holds otherwise, set apart
// verbatim; out of the build (see README).
package x9

        connectionCallbacks: o4.g_2?,
        failureListener: o4.h_2?
    ): o4.c_2 {
        // Casts both listeners to p4.l_2 to reach the other overload; a listener of another type
        // fails the cast.
        return buildClient(context, looper, settings, options, connectionCallbacks as p4.l_2?, failureListener as p4.l_2?)

            val loader = X2.b_2(WeakReference(context), context.applicationContext, resId, key)
            val cached = if (key == null) null else d3.e_2.b.a(key)
            var task: q_2? = null
            if (cached != null) {
                task = q_2(cached)
            }
            val tasks = X2.d_2.a
            // A task still registered under the same key takes precedence over a fresh wrap of the
            // cached composition.
            if (key != null && tasks.containsKey(key)) {
                task = tasks[key] as q_2?
            }
            if (task == null) {
                task = q_2(loader)
                if (key != null) {
                    // Both listeners share one flag; if it is already set once they are attached,
                    // the task is not stored in the map.
                    val finished = AtomicBoolean(false)
                    task.b(X2.c_2(key, finished, 0))
                    task.a(X2.c_2(key, finished, 1))
                    if (!finished.get()) {
                        tasks[key] = task
                        // d() runs only when the map grows from empty to one entry.
                        if (tasks.size == 1) {
                            X2.d_2.d()
                        }
                    }
                }
            }
            return task

        fun rememberLottieComposition(spec: p_2, composer: T.l_2?): b3.o_2 {
            val composerImpl = composer as T.q_2
            composerImpl.W(-1248473602)
            val onRetry = u_2(3, 0, null)
            val context = composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context
            composerImpl.W(1388713953)
            val specChanged = composerImpl.f(spec)
            var resultObj = composerImpl.K()
            val empty = T.k_2.a
            // The result holder is recreated whenever spec changes, which drops the previous
            // composition.
            if (specChanged || resultObj === empty) {
                resultObj = x_2.w(b3.o_2())
                composerImpl.g0(resultObj)
            }
            val result = resultObj as Z_2
            composerImpl.p(false)
            composerImpl.W(1388714244)
            val keyChanged = composerImpl.f(spec) or composerImpl.f("__LottieInternalDefaultCacheKey__")
            var taskObj = composerImpl.K()
            // The task is keyed on both spec and the default cache key.
            if (keyChanged || taskObj === empty) {
                taskObj = lottieTask(context, spec, "__LottieInternalDefaultCacheKey__")
                composerImpl.g0(taskObj)
            }
            composerImpl.p(false)
            x_2.g(spec, "__LottieInternalDefaultCacheKey__", v_2(onRetry, context, spec, result, null), composerImpl)
            // Reads the holder's current value, which is an empty b3.o_2 until a composition is
            // stored.
            val value = result.value as b3.o_2
            composerImpl.p(false)
            return value
        }

        @JvmStatic
        fun F2.d_2.resolveAnnotations(annotationsOwner: f8.b_2): c8.c_2 {
            return c8.c_2(this, annotationsOwner, false)
        }

        @JvmStatic
        fun O.ensureInitialized() {
            o0_2.a

            confirmButton: b0.b_2,
            title: b0.b_2?,
            text: b0.b_2?,
            modifier: f0.q_2?,
            dismissButton: b0.b_2?,
            properties: r_2?,
            containerColor: Long,
            composer: T.l_2?,
            changed: Int,
            defaults: Int

            val composerImpl = composer as T.q_2
            composerImpl.X(-882918758)
            // Slot bits supplied by the caller are kept as they are; only slots left at 0 are
            // compared here.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.h(onDismissRequest)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(confirmButton)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(title)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(text)) 2048 else 1024)
            }
            val modifierDefault = defaults and 0x10
            var modifierValue = modifier
            // A set defaults bit marks the slot as static (0x6000), so the passed modifier is not
            // compared.
            if (modifierDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 16384 else 8192)
            }
            val dismissDefault = defaults and 0x20
            var dismissValue = dismissButton
            if (dismissDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(dismissButton)) 131072 else 65536)
            }
            val propertiesDefault = defaults and 0x40
            if (propertiesDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.f(properties)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x80) == 0 && composerImpl.e(containerColor)) 8388608 else 4194304)
            }
            var containerColorValue = containerColor
            val propertiesValue: r_2?
            if ((0x492493 and dirty) == 4793490 && composerImpl.z()) {
                composerImpl.Q()
                propertiesValue = properties
            } else {
                composerImpl.S()
                // With bit 0 set and x() false, the incoming values are kept and no default is
                // filled in.
                if ((changed and 1) != 0 && !composerImpl.x()) {
                    composerImpl.Q()
                    if ((defaults and 0x80) != 0) {
                        // Clears bits 22 to 24, the containerColor slot, because that value no
                        // longer comes from the caller.
                        dirty = dirty and 0xfe3fffff.toInt()
                    }
                    propertiesValue = properties
                } else {
                    if (modifierDefault != 0) {
                        modifierValue = f0.n_2.b
                    }
                    if (dismissDefault != 0) {
                        dismissValue = null
                    }
                    propertiesValue = if (propertiesDefault != 0) r_2() else properties
                    if ((defaults and 0x80) != 0) {
                        // The default container color is read from the theme's G color.
                        containerColorValue = (composerImpl.j(Q_2.a) as Q.O).G
                        dirty = dirty and 0xfe3fffff.toInt()
                    }
                }
                composerImpl.q()
                val shape = G.e_2.b(28)
                val accentColor = m0.r_2.e(4282926663L)
                val contentColor = (composerImpl.j(Q_2.a) as Q.O).q
                val shiftedRight = dirty shr 6
                val shiftedLeft = dirty shl 9
                // Re-packs the slots into the callee's argument order. For example, the modifier
                // slot at bits 13 to 15 moves down six bits to bits 7 to 9, matching the third
                // argument.
                B1_2.a(
                    onDismissRequest, confirmButton, modifierValue, dismissValue, title, text, shape,
                    containerColorValue, 0L, contentColor, accentColor, 0.0f, propertiesValue, composerImpl,
                    (dirty and 0x7e) or (shiftedRight and 0x380) or (shiftedRight and 0x1c00) or
                        (0x70000 and shiftedLeft) or (shiftedLeft and 0x380000) or ((dirty shl 3) and 0xe000000),
                    ((dirty shr 9) and 0x1c00) or 0x30
                )
            }
            val scope = composerImpl.r()
            if (scope != null) {
                // Stores how to rerun this call with the same arguments when only this scope is
                // invalidated.
                scope.d = na.a_2(
                    onDismissRequest, confirmButton, title, text, modifierValue, dismissValue,
                    propertiesValue, containerColorValue, changed, defaults
                )

                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val cancellable = U8.h_2(1, p7.h_2.b(continuation))
                    cancellable.s()
                    (scope as W8.p_2).r0(N(9, cancellable))
                    cancellable.r()

