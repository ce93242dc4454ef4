/*
 * Photo failure kinds, each with a fixed message; withDetails appends optional detail text to that
 * message.
 */
package pro.renvelio.android.model

enum class PhotoErrorType(val errorMessage: String) {
    PERMISSION_DENIED("Permission denied"),
    FILE_CREATION_FAILED("Failed to create file"),
    CAMERA_LAUNCH_FAILED("Camera launch failed or cancelled by the user"),
    NO_IMAGE_SELECTED("No image selected"),
    UNKNOWN("Unknown error"),
    INVALID_IMAGE("Invalid or inaccessible image"),
    IMAGE_URI_NULL("Image URI is null");

    /**
     * Null details return the bare message; otherwise a colon joins the two, so
     * PERMISSION_DENIED.withDetails("camera") gives "Permission denied: camera".
     */
    fun withDetails(details: String? = null): String = if (details != null) "$errorMessage: $details" else errorMessage
}
