/*
 * Three fixed update-check states, plain enum constants that implement UpdateState.
 */
package app.update

import updater.UpdateState

/** The outcomes of an update check that carry no message. */
enum class UpdateStatus : UpdateState {
    AVAILABLE,
    NOT_AVAILABLE,
    IN_PROGRESS,
}
