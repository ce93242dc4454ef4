/*
 * Six fixed codes, each with a readable description; their order of declaration sets their
 * ordinals, so reordering shifts every code after the change.
 */
package app.errors

/**
 * What went wrong in a billing call. NetworkError keeps ordinal 0, which paywall/EnumSwitchMaps
 * writes its case under.
 */
enum class ErrorCode(val description: String) {
    NetworkError("Network error"),
    ProductAlreadyPurchasedError("Product already purchased"),
    PurchaseCancelledError("Purchase cancelled"),
    ProductNotAvailableForPurchaseError("Product not available for purchase"),
    DeveloperError("Developer error"),
    UnknownError("Unknown error"),
}
