/*
 * Handles a value handed back from the generation flow in one of two ways, chosen by kind when the
 * callback is built. Kind 0 reads the value as a RecentDesign and builds a ResultCard route from
 * its fields plus the regenerate flag and sources held in GenerationArgs. Any other kind reads the
 * value as a Boolean stop signal and pops the back stack to the state route.
 */
package app.navigation

import app.redesign.model.RecentDesign
import androidx.navigation.NavController
import app.routing.ResultCallback
import pro.renvelio.android.model.NavigationSource

class GenerationCallback(
    private val navigator: NavController,
    private val state: GenerationArgs,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {

            0 -> {
                // A value of the wrong type for this kind throws ClassCastException here, before
                // any navigation happens.
                val item = value as RecentDesign
                val screenParams = ResultCard(
                    item.id,
                    item.originalImage,
                    item.roomType,
                    item.designStyle,
                    item.aiIntervention,
                    item.generatedImage,
                    state.isRegenerate,
                    item.prompt,
                    item.remodelType,
                    state.source,
                    state.promptType,
                    state.photoSource,
                    NavigationSource.GENERATION,
                )
                navigator.navigate(screenParams, ResultCallback(3, state))
            }

            else -> {
                val stop = value as Boolean
                // The flag is written only when stop is true; the pop happens either way.
                if (stop) {
                    navigator.previousBackStackEntry?.savedStateHandle?.set("showStopReasonSheet", true)
                }
                // The pop is inclusive, so the entry for the state route itself is removed as well
                // as everything above it.
                navigator.popBackStack(
                    state,
                    true,
                )
            }
        }
    }
}
