/*
 * Runs the view model's onboarding-complete use case once, with Unit as input.
 */
package onboarding

suspend fun OnboardingCompleteCoroutine(viewModel: OnboardingViewModel) {
    val useCase = viewModel.onboardingCompleteUseCase
    useCase.execute(kotlin.Unit)
}
