/*
 * A suspend block that runs setQuiz1CompleteUseCase once with Unit and ignores its scope.
 */
package app.remodel.screen

import kotlinx.coroutines.CoroutineScope

class QuizCompleteCoroutine(
    private val viewModel: QuizOnboardingViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setQuiz1CompleteUseCase.execute(Unit)
    }
}
