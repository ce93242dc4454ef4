/*
 * An immutable set of optional transition effects, a hold flag and extra effects.
 */
package animation

data class TransitionData(
    val fade: FadeTransition? = null,
    val slide: SlideTransition? = null,
    val changeSize: ChangeSize? = null,
    val scale: Nothing? = null,
    val hold: Boolean = false,
    val effectsMap: Map<Any, Any?> = emptyMap()
)
