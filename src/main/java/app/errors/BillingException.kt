package app.errors

/**
 * A billing failure as the paywall sees it: a [code] it can act on and an optional [detail]
 * message, which is also the exception's message.
 */
class BillingException(
    val code: ErrorCode,
    val detail: String? = null,
) : Exception(detail)
