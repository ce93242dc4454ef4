/*
 * Four display modes; StepEntry.kind picks one for each quiz entry.
 */
package ui

/**
 * How a quiz step is shown: the intro, one answer, several answers, or the closing loader.
 */
enum class StepKind {
    INTRO,
    SINGLE,
    MULTI,
    LOADER
}
