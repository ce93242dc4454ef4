package app.replay2

/**
 * One query parameter of an upload request; the value is URL-encoded when the request is built.
 */
data class QueryParam(
    val name: String,
    val value: String?,
)
