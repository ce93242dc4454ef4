/*
 * Keeps the onboarding quiz state in one mutable flow, starting at welcome with no skips and no
 * answers.
 */
package app.remodel.screen

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import androidx.lifecycle.ViewModel

import app.startup.Quiz1Checker

import ui.StepsHolder

class QuizOnboardingViewModel(val setQuiz1CompleteUseCase: Quiz1Checker) : ViewModel() {
    /**
     * This is public, so OnboardingEffect's step-back updates it directly.
     */
    val _uiState =
        MutableStateFlow(
            QuizOnboardingUiState(
                currentStep = StepsHolder.welcome,
                skipCount = 0,
                answers = emptyMap()
            )
        )
    /**
     * A read-only view of the same state.
     */
    val eventFlow: StateFlow<QuizOnboardingUiState> = _uiState.asStateFlow()

}
