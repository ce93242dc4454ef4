/*
 * Runs one of two OnboardingPreferences operations chosen by kind, handing the dispatcher to the
 * AppRatingChecker base: either a status read that yields a Boolean or a write that yields Unit.
 */
package onboarding2

import kotlinx.coroutines.CoroutineDispatcher
import timber.log.Timber
import app.redesign.usecase.OnboardingPreferences
import core.AppRatingChecker

// kind 0 checks the onboarding status; any other value marks onboarding as complete.
class OnboardingUseCase(
    private val sessionRepository: OnboardingPreferences,
    dispatcher: CoroutineDispatcher,
    private val kind: Int,
) : AppRatingChecker<Unit, Any>(dispatcher) {

    public override suspend fun execute(params: Unit): Any {
        return when (kind) {
            // Any exception from the read is logged and turned into false.
            0 -> runCatching { sessionRepository.isOnboardingComplete() }
                .getOrElse { e ->
                    Timber.e(e, "Error checking onboarding status")
                    false
                }
            else -> {
                sessionRepository.preferences.setFlagTrue("onboarding_complete_key")
                Unit
            }
        }
    }
}
