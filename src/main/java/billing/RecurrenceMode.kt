package billing

/** How a pricing phase recurs; [value] is Google Play's ProductDetails.RecurrenceMode constant. */
enum class RecurrenceMode(val value: Int) {
  /** The phase repeats until the subscription is cancelled. */
  INFINITE_RECURRING(1),

  /** The phase repeats for a fixed number of billing cycles. */
  FINITE_RECURRING(2),

  /** The phase is charged once. */
  NON_RECURRING(3),

  /** A recurrence mode this app does not know. */
  UNKNOWN(0)
}
