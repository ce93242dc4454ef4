package billing

/**
 * Represents a claimed product, which is an entitlement.
 */
data class Purchase(
  /** The product details object reference. */
  val product: Product,

  /** The Google Play purchase token. */
  val purchaseToken: String,

  /** The selected offer for a subscription; null if not applicable */
  val subscriptionOptionId: String?
) {
  /**
   * Compute the price this Purchase represents based on the selected
   * subscriptionOptionId, falling back to the product price.
   */
  val effectivePrice: Price
    get() =
      when (product.type) {
        ProductType.INAPP -> product.price

        ProductType.SUBS -> {
          val opts = product.subscriptionOptions

          opts?.let {
            // match the selected subscription option id
            val match = it.options.firstOrNull { o -> o.id == this.subscriptionOptionId }
            // Only the first pricing phase sets the price. An unmatched or null option id, or an
            // option with no phases, falls back to product.price.
            match?.pricingPhases?.firstOrNull()?.price ?: product.price
          } ?: product.price
        }
      }
}
