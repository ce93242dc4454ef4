package app.remodel.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.analytics.AnalyticsSink
import app.analytics.events.ToggleEvent
import app.mainui.MainViewModel
import app.navigation.AllStylesRoute
import app.navigation.FaqRoute
import app.navigation.GenerateDesignParamsNavType
import app.navigation.GenerationArgs
import app.navigation.HomeRoute
import app.navigation.InfoResult
import app.navigation.InspireCard
import app.navigation.InstantRemodel
import app.navigation.InstantRemodelRoute
import app.navigation.NavComposables
import app.navigation.NavDestinationContent
import app.navigation.Onboarding2Route
import app.navigation.Paywall
import app.navigation.Quiz1OnboardingRoute
import app.navigation.Replace
import app.navigation.ResultCard
import app.navigation.SettingsRoute
import app.navigation.SplashRoute
import app.navigation.SupportRoute
import app.navigation.ViewModelDestinationContent
import app.navigation.WelcomeRoute
import app.navigation.ZoomImage
import app.photoui.DesignFormState
import app.photoui.GenerateDesignParams
import app.photoui.ScreenSlotLambda
import app.remodel.ResultImageViewModel
import app.remodel.screen.DesignScreenContent
import app.screens.ContextScreenContent
import app.screentrace.TraceDisposable
import app.ui.AppBarContent
import app.ui.compose.StyleListItems
import app.ui.list.ItemContentType
import pro.renvelio.android.model.RemodelType
import kotlin.reflect.typeOf

/**
 * Merged dispatch lambda. The [kind] selects the body that runs.
 */
class DispatchFunction : (Any?) -> Any? {

val kind: Int
val first: Any?
val third: Any?
val second: Any?

constructor(style: Q0.M, textStyle: MutableState<Q0.M>, ready: MutableState<Boolean>) {
  kind = 4
  first = style
  third = textStyle
  second = ready
}

/**
 * The slots differ from the kind 4 constructor: third holds the scale, first the x offset and
 * second the y offset.
 */
constructor(scale: MutableState<Float>, offsetX: MutableState<Float>, offsetY: MutableState<Float>) {
  kind = 2
  third = scale
  first = offsetX
  second = offsetY
}

/**
 * The slot types must match the casts in the body for kind; a mismatch only fails with
 * ClassCastException when invoke runs.
 */
constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
  this.kind = kind
  this.first = first
  this.second = second
  this.third = third
}

/**
 * Any kind other than 0 to 8 runs the else body.
 */
override fun invoke(p1: Any?): Any? = when (kind) {
  0 -> { val enabled = p1 as Boolean
         val event = ToggleEvent(enabled)
         (first as AnalyticsSink).log(event)
         // Turning the toggle off never starts generation; it only sets the flag to true. The
         // event is logged either way.
         if (enabled) (second as InspireCardViewModel).generate() else (third as MutableState<Boolean>).value = true
         Unit }

  1 -> { val enabled = p1 as Boolean
         val event = ToggleEvent(enabled)
         (first as AnalyticsSink).log(event)
         if (enabled) (second as ResultImageViewModel).generate() else (third as MutableState<Boolean>).value = true
         Unit }

  2 -> { val layer = p1 as m0.P_2
         val scale = third as MutableState<Float>
         layer.o(scale.value)
         layer.s(scale.value)
         layer.M((first as MutableState<Float>).value)
         // Scale is applied to both axes before the offsets.
         layer.P((second as MutableState<Float>).value)
         Unit }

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
         // shrink the font by 10% while the laid out text does not fit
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
           // The target size is a floor for shrinking, not a stopping point. While the current
           // size is above it, the text keeps shrinking; once it is at or below it, ready is set
           // even if the text still overflows.
           if (c1.o_2.c(current).compareTo(c1.o_2.c(target)) > 0) {
             val value = textStyle.value
             val fontSize = textStyle.value.a.b
             v4.a_2.n(fontSize)
             // Shrinks by 10% and keeps the unit bits of the old size. For example, with a target
             // of 14, a size of 20 goes 20, 18, 16.2, 14.58, 13.122, and then ready is set. The
             // last step can land below the target.
             textStyle.value = Q0.M.a(value, 0L, v4.a_2.k0((c1.o_2.c(fontSize) * 0.9).toFloat(), 0xff00000000L and fontSize), null, null, 0L, 0L, null, 16777213)
           } else (second as MutableState<Boolean>).value = true
         } else (second as MutableState<Boolean>).value = true
         Unit }

  5 -> { val builder = p1 as f2.F_2
         val navController = first as f2.H_2
         val navigators = builder.g
         // Each route class is registered once. Every destination except ZoomImage gets its
         // content bound to this navController.
         builder.k(g2.j_2(navigators.b(g2.i::class.java) as g2.i, HomeRoute::class, emptyMap(), b0.b_2(1189898987, true, NavDestinationContent(navController, 5))))
         val paramsType = typeOf<GenerateDesignParams?>()
         // InstantRemodelRoute holds a nullable GenerateDesignParams, so the type map is keyed by
         // the nullable type. The nav type is told about that nullability.
         val typeMap = mapOf(paramsType to GenerateDesignParamsNavType(paramsType.isMarkedNullable))
         builder.k(g2.j_2(navigators.b(g2.i::class.java) as g2.i, InstantRemodelRoute::class, typeMap, b0.b_2(-113851806, true, NavDestinationContent(navController, 6))))
         builder.k(g2.j_2(navigators.b(g2.i::class.java) as g2.i, GenerationArgs::class, emptyMap(), b0.b_2(1140930211, true, NavDestinationContent(navController, 7))))
         val viewModel = second as MainViewModel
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
         Unit }

  6 -> { val source = p1 as String
         val vm = first as MainViewModel
         val unlocked = vm.currentState().isUnlocked
         val nav = second as f2.H_2
         val data = third as InstantRemodel
         // A null unlockedOverride counts as not overridden. Locked users go through
         // InstantRemodelRoute, which also carries the source. Everyone else goes straight to
         // GenerationArgs.
         if (!unlocked && vm.currentState().unlockedOverride != true) {
           val nextGeneration = GenerateDesignParams(data.photoPath, data.roomType, data.designStyle, data.aiIntervention, true, false, data.prompt, data.remodelType, data.baseSource, data.promptType, data.photoSource)
           f2.H_2.p(nav, InstantRemodelRoute(nextGeneration, source), null, 6)
         } else {
           val nextGeneration = GenerationArgs(data.photoPath, data.roomType, data.designStyle, data.aiIntervention, true, data.prompt, data.remodelType, data.baseSource, data.promptType, data.photoSource)
           f2.H_2.p(nav, nextGeneration, null, 6)
         }
         Unit }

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
}
}
