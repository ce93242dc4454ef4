/*
 * Routes one untyped argument to a screen chosen by an integer fixed at construction. Each branch
 * casts the argument to the type its route needs (RecentDesign, InspireStyle or String), so a
 * mismatched or null argument throws instead of navigating.
 */
package app.navigation

import app.redesign.model.RecentDesign
import kotlin.Unit
import androidx.navigation.NavController
import pro.renvelio.android.domain.inspire.InspireStyle
import pro.renvelio.android.model.BaseSource
import pro.renvelio.android.model.DesignType
import pro.renvelio.android.model.NavigationSource

/** Opens the screen that matches the item passed in; [kind] selects which one. */
class DesignRequestCallback(
    val navigator: NavController,
    val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * Implementing Function1 lets an instance stand in for a (Any?) -> Unit lambda, so each call
     * site is bound to one route.
     */
    override fun invoke(param: Any?) {
        // Any kind outside 0 to 3, negatives included, reaches else; for example, kind 7 with "x"
        // opens the interior AllStylesRoute with "x".
        when (kind) {
            // Kind 0 expects a RecentDesign; the card is never a regeneration and both sources mark it as
            // recent.
            0 -> navigator.navigate(ResultCard(
                (param as RecentDesign).id,
                prompt = param.prompt,
                roomType = param.roomType,
                designStyle = param.designStyle,
                aiIntervention = param.aiIntervention,
                generatedImage = param.generatedImage,
                isRegenerate = false,
                originalImage = param.originalImage,
                remodelType = param.remodelType,
                baseSource = BaseSource.RECENT,
                promptType = param.promptType,
                photoSource = param.photoSource,
                source = NavigationSource.RECENT,
            ))
            // The before URL is passed positionally and the after URL becomes generatedImage; no
            // navigation source or regeneration flag is set here.
            1 -> navigator.navigate(
                InspireCard(
                    (param as InspireStyle).imageUrlBefore,
                    roomType = param.roomType,
                    designStyle = param.style,
                    generatedImage = param.imageUrlAfter,
                    prompt = param.prompt,
                    remodelType = param.remodelType,
                    baseSource = BaseSource.INSPIRE,
                )
            )
            // This branch and else differ only in DesignType.
            2 -> navigator.navigate(AllStylesRoute(DesignType.EXTERIOR_DESIGN, param as String))
            // The string is passed on unchanged.
            3 -> navigator.navigate(ZoomImage(param as String))
            else -> navigator.navigate(AllStylesRoute(DesignType.INTERIOR_DESIGN, param as String))
        }
    }
}
