package app.design.screen

import pro.renvelio.android.model.DesignStyle

/**
 * The all-styles screen: the styles of one design type and the one chosen, by its position in
 * styles.
 */
data class StyleDetailUiState(
    val styles: List<DesignStyle>,
    val selectedStyleIndex: Int,
)

/** What the all-styles screen (StyleScreenContent.StyleDetailContent) sends to StyleDetailScreen. */
sealed class StyleDetailEvent

/** A style card was tapped; [index] is its position in the state's styles. */
data class StyleSelected(val index: Int) : StyleDetailEvent()

/** Leaves the screen without a choice. */
object StyleDetailBackClick : StyleDetailEvent()

/** Hands the chosen style back to the form that opened the screen. */
object StyleDetailApplyClick : StyleDetailEvent()
