/*
 * Holds the onboarding use case and remote config client given at construction, exposing both as
 * read-only properties.
 */
package onboarding

import androidx.lifecycle.ViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import onboarding2.OnboardingUseCase

class OnboardingViewModel(
    setOnboardingCompleteUseCase: OnboardingUseCase,
    remoteConfig: FirebaseRemoteConfig
) : ViewModel() {
    val onboardingCompleteUseCase: OnboardingUseCase = setOnboardingCompleteUseCase
    val configClient: FirebaseRemoteConfig = remoteConfig
}
