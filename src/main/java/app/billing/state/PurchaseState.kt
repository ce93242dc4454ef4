package app.billing.state

/**
 * Whether the app is in the background, and whether it has not yet been in the foreground since
 * it started.
 */
data class PurchaseState(
    val isInBackground: Boolean,
    val isFirstStart: Boolean,
)
