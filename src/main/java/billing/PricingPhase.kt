package billing

/** Price for a base plan or offer phase. */
data class PricingPhase(
  /** Duration of the pricing phase as an ISO-8601 [period]. */
  val period: Period,

  /** Price metadata for this [period]. */
  val price: Price,

  /** Recurrence behavior for the phase. */
  val recurrenceMode: RecurrenceMode,

  /** Number of billing cycles for this phase. */
  val billingCycleCount: Int,
)
