package attribution

/**
 * Attribution tracking data.
 * All fields are optional.
 */
data class AttributionData(
    val mediaSource: String?,
    val campaign: String?,
    val ad: String?,
    val adGroup: String?,
    val deepLinkValue: String?
)
