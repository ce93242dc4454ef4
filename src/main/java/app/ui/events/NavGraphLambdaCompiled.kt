// The first commit's form of code in NavGraphLambda.kt that NavGraphLambda.kt now holds otherwise, set apart
// verbatim; out of the build (see README).
package app.ui.events

                scope as p.g_2
                target as f2.n_2
                val currentComposer = composer as T.q_2
                (changed as Number).toInt()
                val modifier = androidx.compose.foundation.layout.c_2.c
                currentComposer.V(1651034991)
                val onEvent = callback as Function1<*, *>
                val callbackChanged = currentComposer.f(onEvent)
                var rememberedValue = currentComposer.K()
                // The wrapper is rebuilt only when onEvent changed or the slot still holds the
                // empty marker; otherwise the stored one is reused.
                if (callbackChanged || rememberedValue === T.k_2.a) {
                    rememberedValue = DelegateFunction(8, onEvent)
                    currentComposer.g0(rememberedValue)

                scope as p.g_2
                target as f2.n_2
                val currentComposer = composer as T.q_2
                (changed as Number).toInt()
                val modifier = androidx.compose.foundation.layout.c_2.c
                currentComposer.V(1651066163)
                val onEvent = callback as Function1<*, *>
                val callbackChanged = currentComposer.f(onEvent)
                var rememberedValue = currentComposer.K()
                val empty = T.k_2.a
                if (callbackChanged || rememberedValue === empty) {
                    rememberedValue = UiLambda(0, onEvent)
                    currentComposer.g0(rememberedValue)
                }
                val function0 = rememberedValue as Function0<*>
                currentComposer.p(false)
                currentComposer.V(1651069720)
                val callbackChanged2 = currentComposer.f(onEvent)
                var rememberedValue2 = currentComposer.K()

                // them.
                if (callbackChanged2 || rememberedValue2 === empty) {
                    rememberedValue2 = DelegateFunction(9, onEvent)
                    currentComposer.g0(rememberedValue2)
                }
                val function1 = rememberedValue2 as Function1<*, *>
                currentComposer.p(false)
                DesignScreen(function0, function1, modifier, null, currentComposer, 384)
                return Unit

                scope as p.g_2
                target as f2.n_2
                val currentComposer = composer as T.q_2
                (changed as Number).toInt()
                currentComposer.V(1651077921)
                val onEvent = callback as Function1<*, *>
                val callbackChanged = currentComposer.f(onEvent)
                var rememberedValue = currentComposer.K()
                if (callbackChanged || rememberedValue === T.k_2.a) {
                    rememberedValue = DelegateFunction(10, onEvent)
                    currentComposer.g0(rememberedValue)
                }
                val function1 = rememberedValue as Function1<*, *>
                currentComposer.p(false)
                NavUtils.showInspireScreen(null, function1, currentComposer, 0)
                return Unit

                val currentComposer = composer as T.q_2
                val intValue = (changed as Number).toInt()
                val modifier = androidx.compose.foundation.layout.c_2.c
                currentComposer.V(-986139360)
                val onClick = callback as Function0<*>
                val callbackChanged = currentComposer.f(onClick)
                var rememberedValue = currentComposer.K()
                val empty = T.k_2.a
                if (callbackChanged || rememberedValue === empty) {
                    rememberedValue = ClickLambda(10, onClick)
                    currentComposer.g0(rememberedValue)
                }
                val function0 = rememberedValue as Function0<*>
                currentComposer.p(false)
                val clickableModifier = androidx.compose.foundation.a_2.e(modifier, null, null, function0, 7)
                currentComposer.V(-986137873)
                var rememberedValue2 = currentComposer.K()
                // This one depends on no input, so it is created once when the slot is empty and
                // then kept.
                if (rememberedValue2 === empty) {
                    rememberedValue2 = ValueDecoder(28)
                    currentComposer.g0(rememberedValue2)
                }
                val function1 = rememberedValue2 as Function1<*, *>
                currentComposer.p(false)
                // Example: for intValue 0x30, (0x30 shr 3) and 0xe is 6, so the flag passed is
                // 0x6000036. Only bits 4 to 6 of changed carry over, shifted down by three.
                ComposeHelpers.ContentWithLocalOwner(
                    targetImage,
                    clickableModifier,
                    function1,
                    currentComposer,
                    ((intValue shr 3) and 0xe) or 0x6000030
                )
                return Unit

