package billing

/** Money of a price point in micros (1e-6) for precision. */
data class Price(
  /** Display-friendly price string, e.g., "$9.99" or "¥980". */
  val formatted: String,

  /** Monetary amount in micros (1e-6). Example: 9_990_000 for $9.99. */
  val amountMicros: Long,

  /** ISO-4217 currency code capitalized, e.g., "USD", "EUR", "JPY". */
  val currencyCode: String
)
