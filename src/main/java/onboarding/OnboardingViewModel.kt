package onboarding

import androidx.lifecycle.ViewModel
import com.google.android.gms.internal.measurement.c_2
import onboarding2.OnboardingUseCase

/**
 * Holds the completion use case and config client, both fixed at construction.
 */
class OnboardingViewModel(
    setOnboardingCompleteUseCase: OnboardingUseCase,
    remoteConfig: c_2
) : ViewModel() {
    val onboardingCompleteUseCase: OnboardingUseCase = setOnboardingCompleteUseCase
    val configClient: c_2 = remoteConfig
}
