package app.ui.feedback

/**
 * What the stop-reason sheet shows: its title, the reasons, the chosen one (null: none), the text
 * typed for the last reason, and whether it can be sent.
 */
data class FeedbackSheetState(
    val title: String,
    val options: List<String>,
    val selectedIndex: Int?,
    val text: String,
    val submitEnabled: Boolean,
)
