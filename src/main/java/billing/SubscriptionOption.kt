package billing

import productdetails.BindingResult

/** An available subscription offer presentation (base plan or offer). */
data class SubscriptionOption(
  /** The unique identifier of this subscription option. */
  val id: String,

  /** The base plan ID. */
  val basePlanId: String,

  /** The offer ID for this option, if any. */
  val offerId: String?,

  /** Ordered pricing phases, each with duration and localized price. */
  val pricingPhases: ArrayList<PricingPhase>,

  /** Tags attached to base plan/offer. */
  val tags: ArrayList<String>,

  /** Offer token for this option. */
  val offerToken: String,

  /** Opaque reference to the platform’s option details object. */
  val productDetails: BindingResult
)
