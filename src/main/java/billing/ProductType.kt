package billing

/** The kind of a product in Google Play: a subscription or a one-time purchase. */
enum class ProductType {
  /** An auto-renewing subscription. */
  SUBS,

  /** A one-time (in-app) product. */
  INAPP
}
