/*
 * Holds the current quiz step, a skip count, and answers keyed by step.
 */
package app.remodel.screen

import banner.Banner

data class QuizOnboardingUiState(
    val currentStep: Banner,
    val skipCount: Int,
    val answers: Map<Banner, Any>
)
