package billing

/** The subscription options of a product, in the order Google Play gives them. */
class SubscriptionOptions(
  val options: List<SubscriptionOption>
) : List<SubscriptionOption> by options
