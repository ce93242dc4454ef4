package app.foreground

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import pro.renvelio.android.ui.screen.generation.GenerationStep
import pro.renvelio.android.ui.screen.generation.fromProgress

/**
 * Ticks progress up to 0.95 while the coroutine is active.
 *
 * Ticks faster until 80%, then slows down. The job is cancelled by the caller
 * once the final result arrives.
 */
internal suspend fun GenerationViewModel.tickProgress() {
    // At exactly 0.95 the condition still holds, so the loop keeps idling until it is cancelled or
    // progress is set above 0.95.
    while (currentCoroutineContext().isActive && uiStateFlow.value.progress <= 0.95f) {
        val increment: Float
        val delayMs: Long
        // From 0 progress, about 40 ticks of 100ms (about 4s) reach 0.8. About 15 more ticks of
        // 300ms (about 4.5s) then reach 0.95.
        if (uiStateFlow.value.progress < 0.8f) {
            increment = 0.02f
            delayMs = 100L
        } else {
            increment = 0.01f
            delayMs = 300L
        }
        delay(delayMs)
        uiState.update { s ->
            val current = (s.progress + increment).coerceAtMost(0.95f)
            // The step is derived from the clamped progress, so it stays in line with the bar.
            val nextStep = GenerationStep.fromProgress(current)
            s.copy(progress = current, step = nextStep)
        }
    }
}
