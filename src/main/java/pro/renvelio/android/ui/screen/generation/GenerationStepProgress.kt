/*
 * Maps progress to a step by index; with ten entries, 0.5 gives index 5, and 1.0 gives 10, which
 * is clamped to 9.
 */
package pro.renvelio.android.ui.screen.generation

/**
 * The step shown for a progress fraction: the ten steps share the bar evenly, and 0.95, where the
 * progress waits for the result, is the last step.
 */
fun GenerationStep.Companion.fromProgress(progress: Float): GenerationStep {
    val steps = GenerationStep.entries
    return steps[(progress * steps.size).toInt().coerceIn(0, steps.lastIndex)]
}
