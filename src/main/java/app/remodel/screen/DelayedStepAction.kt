package app.remodel.screen

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import ui.LoaderStep

class DelayedStepAction(
    private val action: () -> Unit,
    private val stateFlow: MutableState<QuizOnboardingUiState>
) : suspend (CoroutineScope) -> Unit {
    /**
     * This runs only on the auto-advance step. If the coroutine is cancelled during the delay, the
     * action never runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // on this step the action runs by itself after three seconds
        if (stateFlow.value.currentStep == LoaderStep) {
            delay(3000L)
            action.invoke()
        }
    }
}
