package app.navigation

import app.redesign.model.RecentDesign
import app.routing.ResultCallback
import pro.renvelio.android.model.NavigationSource

/**
 * kind selects the branch in invoke: 0 expects a RecentDesign value, any other kind expects a
 * Boolean; a mismatched value fails its cast.
 */
class GenerationCallback(
    private val navigator: f2.H_2,
    private val state: GenerationArgs,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {

            0 -> {
                val item = value as RecentDesign
                val screenParams = ResultArgs(
                    item.id,
                    item.originalUrl,
                    item.roomType,
                    item.designStyle,
                    item.aiIntervention,
                    item.generatedUrl,
                    state.isRegenerate,
                    item.prompt,
                    item.remodelType,
                    state.baseSource,
                    state.promptType,
                    state.photoSource,
                    NavigationSource.GENERATION,
                )
                // The design fields come from item, while regenerate flag and sources come from
                // state.
                navigator.o(screenParams, ResultCallback(3, state))
            }

            else -> {
                val stop = value as Boolean
                // The flag is written only when stop is true; q is called either way.
                if (stop) {
                    navigator.k()?.h()?.c(java.lang.Boolean.TRUE, "showStopReasonSheet")
                }
                f2.H_2.q(
                    navigator,
                    state,
                    true,
                )
            }
        }
    }
}
