/*
 * Holds one result action: its label, its icon resource id and its click callback.
 */
package app.result

data class ResultActionData(
    val text: String,
    val iconResId: Int,
    val onClick: Function0<Unit>,
)
