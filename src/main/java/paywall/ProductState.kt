package paywall

/** A product as the paywall shows it: its id and its price, per day and per week, formatted. */
data class ProductState(
    val productId: String,
    val price: String,
    val pricePerDay: String,
    val pricePerWeek: String,
)
