/*
 * Wraps the onboarding use case it is given in a ViewModel and exposes it unchanged as
 * onboardingCompleteUseCase.
 */
package Aa

import androidx.lifecycle.ViewModel
import onboarding2.OnboardingUseCase

/**
 * The welcome pages' view model (BindingFactory case 9): it holds the use case that marks
 * onboarding as complete (OnboardingUseCase variant 1), run when the last page is left.
 */
class i(setOnboardingCompleteUseCase: OnboardingUseCase) : ViewModel() {
    val onboardingCompleteUseCase: OnboardingUseCase = setOnboardingCompleteUseCase
}
