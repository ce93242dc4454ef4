package app.network

/**
 * Minimal version, written so that CallbackDispatcher (kind 3, the redesign form) compiles: one
 * file part of a multipart upload. The generation data source's issue completes it.
 */
class UploadFile(
    val bytes: ByteArray,
    val contentType: String,
    val fileName: String
)
