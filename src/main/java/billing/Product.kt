package billing

import com.android.billingclient.api.ProductDetails

/** Represents a product available for purchase. */
data class Product internal constructor(
  /** Internal product identifier, e.g., "premium.monthly". */
  val id: String,

  /** Google Play base plan identifier for subscriptions, if any. */
  val basePlanId: String?,

  /** The product type, e.g., [ProductType.SUBS] or [ProductType.INAPP]. */
  val type: ProductType,

  /** Platform identifier (e.g., Play Store product ID). */
  val name: String,

  /** Display name shown by Google Play (as provided). */
  val title: String,

  /** Human-readable product description. */
  val description: String,

  /** The default price to display when the general price is needed. */
  val price: Price,

  /** Subscription period, if any. */
  val period: Period?,

  /** The default option for presentation when just the product is known. */
  val defaultOption: SubscriptionOption?,

  /** All available subscription options for this product (if a SUBS). */
  val subscriptionOptions: SubscriptionOptions?,

  /** Opaque reference to the underlying product details object. */
  val productDetails: ProductDetails?
)
