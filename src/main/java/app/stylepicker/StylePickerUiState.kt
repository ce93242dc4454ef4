package app.stylepicker

import pro.renvelio.android.model.DesignStyle

/**
 * Minimal version, written so that CallbackDispatcher (kind 6) compiles: the styles offered and
 * the one selected.
 */
data class StylePickerUiState(
    val styles: List<DesignStyle>,
    val selectedIndex: Int
)
