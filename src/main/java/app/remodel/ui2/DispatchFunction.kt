package app.remodel.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.analytics.AnalyticsSink
import app.analytics.events.ToggleEvent
import app.mainui.MainViewModel
import app.navigation.AllStylesRoute
import app.navigation.ExteriorRedesign
import app.navigation.FaqRoute
import app.navigation.GenerationArgs
import app.navigation.HomeRoute
import app.navigation.InfoResult
import app.navigation.InspireCard
import app.navigation.InstantRemodel
import app.navigation.NavComposables
import app.navigation.Onboarding2Route
import app.navigation.Paywall
import app.navigation.PaywallNavTypes
import app.navigation.Quiz1OnboardingRoute
import app.navigation.Replace
import app.navigation.ResultCard
import app.navigation.SettingsRoute
import app.navigation.SplashRoute
import app.navigation.SupportRoute
import app.navigation.WelcomeRoute
import app.navigation.ZoomImage
import app.navigation.contextScreenContent
import app.navigation.navDestinationContent
import app.navigation.routeContent
import app.navigation.viewModelDestinationContent
import app.photoui.GenerateDesignParams
import app.remodel.ResultImageViewModel

/**
 * Merged dispatch lambda. The [kind] selects the body that runs.
 */
class DispatchFunction : (Any?) -> Any? {

val kind: Int
val first: Any?
val third: Any?
val second: Any?

constructor(style: TextStyle, textStyle: MutableState<TextStyle>, ready: MutableState<Boolean>) {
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
 * Kinds 0 to 6 have bodies; any other kind does nothing.
 */
override fun invoke(p1: Any?): Any? = when (kind) {
  0 -> { val enabled = p1 as Boolean
         val event = ToggleEvent(enabled)
         (first as AnalyticsSink).log(event)
         // Turning the toggle off never starts generation; it only sets the flag to true. The
         // event is logged either way.
         if (enabled) (second as InspireCardViewModel).saveToGallery() else (third as MutableState<Boolean>).value = true
         Unit }

  1 -> { val enabled = p1 as Boolean
         val event = ToggleEvent(enabled)
         (first as AnalyticsSink).log(event)
         if (enabled) (second as ResultImageViewModel).generate() else (third as MutableState<Boolean>).value = true
         Unit }

  2 -> { val layer = p1 as GraphicsLayerScope
         val scale = third as MutableState<Float>
         layer.scaleX = scale.value
         layer.scaleY = scale.value
         layer.translationX = (first as MutableState<Float>).value
         // Scale is applied to both axes before the offsets.
         layer.translationY = (second as MutableState<Float>).value
         Unit }

  4 -> { val result = p1 as TextLayoutResult
         // shrink the font by 10% while the laid out text does not fit
         if (result.size.width < result.multiParagraph.width) {
           val textStyle = third as MutableState<TextStyle>
           val current = textStyle.value.fontSize
           val target = (first as TextStyle).fontSize
           // The target size is a floor for shrinking, not a stopping point. While the current
           // size is above it, the text keeps shrinking; once it is at or below it, ready is set
           // even if the text still overflows. Comparing an unspecified size, or sizes of two
           // units, throws.
           if (current > target) {
             // Shrinks by 10% and keeps the unit of the old size. For example, with a target
             // of 14, a size of 20 goes 20, 18, 16.2, 14.58, 13.122, and then ready is set. The
             // last step can land below the target.
             textStyle.value = textStyle.value.copy(fontSize = current * 0.9f)
           } else (second as MutableState<Boolean>).value = true
         } else (second as MutableState<Boolean>).value = true
         Unit }

  5 -> { val builder = p1 as NavGraphBuilder
         val navController = first as NavHostController
         // Each route class is registered once. Every destination except ZoomImage gets its
         // content bound to this navController.
         builder.composable<HomeRoute>(content = navDestinationContent(navController, 5))
         // The paywall holds a nullable GenerateDesignParams, so the type map is keyed by the
         // nullable type. The nav type is told about that nullability.
         builder.composable<Paywall>(typeMap = PaywallNavTypes, content = navDestinationContent(navController, 6))
         builder.composable<GenerationArgs>(content = navDestinationContent(navController, 7))
         val viewModel = second as MainViewModel
         builder.composable<InstantRemodel>(content = routeContent(3, navController, viewModel))
         builder.composable<ExteriorRedesign>(content = routeContent(0, navController, viewModel))
         builder.composable<AllStylesRoute>(content = viewModelDestinationContent(3, navController, viewModel))
         builder.composable<FaqRoute>(content = navDestinationContent(navController, 8))
         builder.composable<InfoResult>(content = navDestinationContent(navController, 9))
         builder.composable<InspireCard>(content = navDestinationContent(navController, 10))
         builder.composable<Onboarding2Route>(content = navDestinationContent(navController, 11))
         builder.composable<Quiz1OnboardingRoute>(content = navDestinationContent(navController, 1))
         builder.composable<Replace>(content = routeContent(1, navController, viewModel))
         builder.composable<ResultCard>(content = routeContent(2, navController, viewModel))
         builder.composable<SupportRoute>(content = contextScreenContent(navController))
         builder.composable<SettingsRoute>(content = navDestinationContent(navController, 4))
         builder.composable<SplashRoute>(content = viewModelDestinationContent(0, navController, viewModel))
         builder.composable<WelcomeRoute>(content = viewModelDestinationContent(1, navController, viewModel))
         builder.composable<ZoomImage>(content = NavComposables.staticContent)
         Unit }

  6 -> { val source = p1 as String
         val vm = first as MainViewModel
         val unlocked = vm.currentUiState.isSubscribed
         val nav = second as NavHostController
         val data = third as ResultCard
         // A null unlockedOverride counts as not overridden. Locked users go through
         // InstantRemodelRoute, which also carries the source. Everyone else goes straight to
         // GenerationArgs.
         if (!unlocked && vm.currentUiState.hasFreeGenerations != true) {
           val nextGeneration = GenerateDesignParams(data.originalImage, data.roomType, data.designStyle, data.aiIntervention, true, false, data.prompt, data.remodelType, data.baseSource, data.promptType, data.photoSource)
           nav.navigate(Paywall(nextGeneration, source))
         } else {
           val nextGeneration = GenerationArgs(data.originalImage, data.roomType, data.designStyle, data.aiIntervention, true, data.prompt, data.remodelType, data.baseSource, data.promptType, data.photoSource)
           nav.navigate(nextGeneration)
         }
         Unit }

  else -> Unit
}
}
