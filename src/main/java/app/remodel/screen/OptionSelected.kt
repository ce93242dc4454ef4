/*
 * An event that carries a quiz step and the answer chosen on it.
 */
package app.remodel.screen

import banner.Banner

data class OptionSelected(val step: Banner, val answer: Any) : QuizOnboardingEvent()
