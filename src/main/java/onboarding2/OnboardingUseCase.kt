package onboarding2

import app.coroutines.ContinuationDispatcher
import store.Registry
import app.redesign.usecase.OnboardingPreferences
import usecase.AppRatingChecker

// kind 0 checks the onboarding status; any other value marks onboarding as complete.
class OnboardingUseCase(
    private val sessionRepository: OnboardingPreferences,
    dispatcher: ContinuationDispatcher,
    private val kind: Int,
) : AppRatingChecker<Unit, Any>(dispatcher) {

    suspend fun execute(): Any {
        return when (kind) {
            // Any failure while reading the status is logged and reported as false instead of
            // being thrown.
            0 -> runCatching { sessionRepository.isOnboardingComplete() }
                .getOrElse { e ->
                    Registry.e(e, "Error checking onboarding status")
                    false
                }
            else -> {
                // Callers get a Boolean for kind 0 and Unit for any other kind.
                sessionRepository.preferences.setFlag("onboarding_complete_key")
                Unit
            }
        }
    }

    override suspend operator fun invoke(param: Unit): Any {
        return execute()
    }
}
