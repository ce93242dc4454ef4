package billing

import com.android.billingclient.api.ProductDetails

/** An available subscription offer presentation (base plan or offer). */
data class SubscriptionOption(
  /** The unique identifier of this subscription option. */
  val id: String,

  /** The base plan ID. */
  val basePlanId: String,

  /** The offer ID for this option, if any. */
  val offerId: String?,

  /** Ordered pricing phases, each with duration and localized price. */
  val pricingPhases: List<PricingPhase>,

  /** Tags attached to base plan/offer. */
  val tags: List<String>,

  /** Offer token for this option. */
  val offerToken: String,

  /** Opaque reference to the platform’s option details object. */
  val productDetails: ProductDetails
)
