// The first commit's form of code in DispatchFunction.kt that DispatchFunction.kt now holds otherwise, set apart
// verbatim; out of the build (see README).
package app.remodel.ui2

import app.remodel.screen.DesignScreenContent
import app.screens.ContextScreenContent
import app.screentrace.TraceDisposable
import app.ui.AppBarContent
import app.ui.compose.StyleListItems
import app.ui.list.ItemContentType
import pro.renvelio.android.model.RemodelType
import kotlin.reflect.typeOf

  3 -> { p1 as T.I_2
         val holder = first as c0.d_2
         // a key may be registered only once at a time
         if (holder.e.b(second)) {
           throw IllegalArgumentException("Key $second was used multiple times ")
         }
         // The key is dropped from holder.d before it is registered in holder.e with the new
         // registry. The returned TraceDisposable gets the same holder, key and registry.
         holder.d.remove(second)
         val registry = third as c0.h_2
         holder.e.m(second, registry)
         TraceDisposable(holder, second, registry, 2) }

  4 -> { val result = p1 as Q0.J_2

         if ((result.c shr 32).toInt() < result.b.d) {
           val textStyle = third as MutableState<Q0.M>
           val current = textStyle.value.a.b
           val target = (first as Q0.M).a.b
           // When the bits under 0xff00000000L are zero, the size counts as the Unspecified type,
           // and the two sizes cannot be compared.
           if ((current and 0xff00000000L) == 0L || (target and 0xff00000000L) == 0L) {
             c1.i.a("Cannot perform operation for Unspecified type.")
           }
           // Both sizes must share one unit before their values are compared.
           if (!c1.p_2.a(c1.o_2.b(current), c1.o_2.b(target))) {
             c1.i.a("Cannot perform operation for " + c1.p_2.b(c1.o_2.b(current)) + " and " + c1.p_2.b(c1.o_2.b(target)))
           }

           // even if the text still overflows.
           if (c1.o_2.c(current).compareTo(c1.o_2.c(target)) > 0) {
             val value = textStyle.value
             val fontSize = textStyle.value.a.b
             v4.a_2.n(fontSize)
             // Shrinks by 10% and keeps the unit bits of the old size. For example, with a target

         builder.k(g2.j_2(navigators.b(g2.i::class.java) as g2.i, HomeRoute::class, emptyMap(), b0.b_2(1189898987, true, NavDestinationContent(navController, 5))))
         val paramsType = typeOf<GenerateDesignParams?>()
         // InstantRemodelRoute holds a nullable GenerateDesignParams, so the type map is keyed by
         // the nullable type. The nav type is told about that nullability.
         val typeMap = mapOf(paramsType to GenerateDesignParamsNavType(paramsType.isMarkedNullable))
         builder.k(g2.j_2(navigators.b(g2.i::class.java) as g2.i, InstantRemodelRoute::class, typeMap, b0.b_2(-113851806, true, NavDestinationContent(navController, 6))))
         builder.k(g2.j_2(navigators.b(g2.i::class.java) as g2.i, GenerationArgs::class, emptyMap(), b0.b_2(1140930211, true, NavDestinationContent(navController, 7))))

         builder.k(g2.j_2(navigators.b(g2.i::class.java) as g2.i, InstantRemodel::class, emptyMap(), b0.b_2(-1899255068, true, ViewModelDestinationContent(2, navController, viewModel))))
         builder.k(g2.j_2(navigators.b(g2.i::class.java) as g2.i, AllStylesRoute::class, emptyMap(), b0.b_2(-644473051, true, ViewModelDestinationContent(3, navController, viewModel))))
         builder.k(g2.j_2(navigators.b(g2.i::class.java) as g2.i, FaqRoute::class, emptyMap(), b0.b_2(610308966, true, NavDestinationContent(navController, 8))))
         builder.k(g2.j_2(navigators.b(g2.i::class.java) as g2.i, InfoResult::class, emptyMap(), b0.b_2(1865090983, true, NavDestinationContent(navController, 9))))
         builder.k(g2.j_2(navigators.b(g2.i::class.java) as g2.i, InspireCard::class, emptyMap(), b0.b_2(-1175094296, true, NavDestinationContent(navController, 10))))
         builder.k(g2.j_2(navigators.b(g2.i::class.java) as g2.i, Onboarding2Route::class, emptyMap(), b0.b_2(79687721, true, NavDestinationContent(navController, 11))))
         builder.k(g2.j_2(navigators.b(g2.i::class.java) as g2.i, Paywall::class, emptyMap(), b0.b_2(1334469738, true, NavDestinationContent(navController, 0))))
         builder.k(g2.j_2(navigators.b(g2.i::class.java) as g2.i, Quiz1OnboardingRoute::class, emptyMap(), b0.b_2(-861947080, true, NavDestinationContent(navController, 1))))
         builder.k(g2.j_2(navigators.b(g2.i::class.java) as g2.i, Replace::class, emptyMap(), b0.b_2(392834937, true, NavDestinationContent(navController, 2))))
         builder.k(g2.j_2(navigators.b(g2.i::class.java) as g2.i, ResultCard::class, emptyMap(), b0.b_2(1647616954, true, NavDestinationContent(navController, 3))))
         val context = third as Context
         builder.k(g2.j_2(navigators.b(g2.i::class.java) as g2.i, SupportRoute::class, emptyMap(), b0.b_2(-1392568325, true, ContextScreenContent(2, navController, context))))
         builder.k(g2.j_2(navigators.b(g2.i::class.java) as g2.i, SettingsRoute::class, emptyMap(), b0.b_2(-137786308, true, NavDestinationContent(navController, 4))))
         builder.k(g2.j_2(navigators.b(g2.i::class.java) as g2.i, SplashRoute::class, emptyMap(), b0.b_2(1116995709, true, ViewModelDestinationContent(0, navController, viewModel))))
         builder.k(g2.j_2(navigators.b(g2.i::class.java) as g2.i, WelcomeRoute::class, emptyMap(), b0.b_2(-1923189570, true, ViewModelDestinationContent(1, navController, viewModel))))
         builder.k(g2.j_2(navigators.b(g2.i::class.java) as g2.i, ZoomImage::class, emptyMap(), NavComposables.staticContent))

  7 -> { val grid = p1 as C.d_2
         val styles = first as List<*>
         val count = styles.size
         val contentType = ItemContentType(2, styles)
         val itemContent = b0.b_2(284833944, true, StyleListItems(styles, (second as List<*>), (third as Function1<*, *>), 3))
         // The item count always equals the size of the styles list, which is also used for the
         // content type.
         grid.b.a(count, C.c_2(contentType, itemContent))
         Unit }

  8 -> { val list = p1 as z.d_2
         val formState = first as DesignFormState
         val onEvent = second as Function1<*, *>
         z.d_2.n(list, b0.b_2(861304521, true, ScreenSlotLambda(formState, onEvent, 1)))
         z.d_2.n(list, b0.b_2(-1112891022, true, ScreenSlotLambda(formState, onEvent, 2)))
         // The custom-style slot exists only for CUSTOM_STYLE. Slots are added in this order, so
         // their position in the list follows it.
         if (formState.remodelType == RemodelType.CUSTOM_STYLE) z.d_2.n(list, b0.b_2(-1529856050, true, ScreenSlotLambda(formState, onEvent, 3)))
         z.d_2.n(list, b0.b_2(1849277073, true, AppBarContent(2, onEvent)))
         val listState = third as z.o_2
         z.d_2.n(list, b0.b_2(516477872, true, DesignScreenContent(listState, formState, onEvent, 6)))
         Unit }

  else -> { val grid = p1 as A.j_2
            val storedStyles = first as List<*>
            val count = storedStyles.size
            val contentType = ItemContentType(4, storedStyles)
            val itemContent = b0.b_2(1229287273, true, StyleListItems(storedStyles, (second as Function1<*, *>), (third as Function1<*, *>)))
            grid.c.a(count, A.h_2(A.i.e, contentType, itemContent))
            Unit }

