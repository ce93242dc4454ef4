package app.remodel.screen

/**
 * What the quiz screen sends: an answer (OptionSelected) or a skip of the current step (BackEvent).
 */
sealed class QuizOnboardingEvent

/**
 * The skip button: the current step is passed over without an answer.
 */
data object BackEvent : QuizOnboardingEvent()
