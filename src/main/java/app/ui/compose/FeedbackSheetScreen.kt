/*
 * With only two values, a when that picks the sheet's page needs no else branch.
 */
package app.ui.compose

/** Which page the stop-reason feedback sheet shows: the reasons form, or the thanks after sending. */
enum class FeedbackSheetScreen {
    FORM,
    SENT,
}
