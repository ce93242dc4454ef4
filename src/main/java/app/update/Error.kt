/*
 * Update state carrying a failure message, set on UpdateManager's state.
 */
package app.update

import updater.UpdateState

internal data class Error(val message: String) : UpdateState
