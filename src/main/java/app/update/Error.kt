package app.update

import app.ui5.ScreenHelpers

/**
 * Inside app.update this name resolves here, not to kotlin.Error.
 */
internal data class Error(val message: String) : ScreenHelpers(26)
