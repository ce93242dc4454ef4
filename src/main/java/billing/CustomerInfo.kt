package billing

/**
 * Summary of a user’s subscription/IAP status.
 *
 * @property activeSubscriptions Product IDs that are currently active subscriptions.
 * @property allPurchasedProductIds All purchased product IDs.
 */
data class CustomerInfo(
  val activeSubscriptions   : Set<String>,
  val allPurchasedProductIds: Set<String>
)
