package banner

/**
 * The base of the quiz steps. Every step is a singleton object, so a step is told apart by its
 * type alone; it is the key of the quiz answers and the current step of the quiz state.
 */
abstract class Banner
