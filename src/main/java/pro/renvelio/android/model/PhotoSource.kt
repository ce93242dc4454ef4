/*
 * Two photo origins, each with a lowercase string key.
 */
package pro.renvelio.android.model

enum class PhotoSource(val key: String) {
    GALLERY("gallery"),
    CAMERA("camera")
}
