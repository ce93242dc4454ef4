package billing

/** Represents an ISO-8601 period (e.g., P1M, P6M, P1Y). */
data class Period(
  /** The numeric amount for the period, e.g., 1 in P1M. */
  val value: Int,

  /** The unit of the period. */
  val unit: PeriodUnit,

  /** The raw ISO-8601 string representation of this period. */
  val iso8601: String
)
