/*
 * Immutable snapshot of the sheet's title, options, selection, typed text and confirm
 * availability.
 */
package app.ui.compose

import java.util.ArrayList

data class OptionInputSheetState(
    val title: String,
    val options: ArrayList<StyleType>,
    val selectedIndex: Int?,
    val inputText: String,
    val confirmEnabled: Boolean,
)
