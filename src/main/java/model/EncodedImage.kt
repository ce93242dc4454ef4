/*
 * A mutable holder that is filled field by field; both fields start out null.
 */
package model

/**
 * An image of the recording as base64 data, with the hash that names its CSS class.
 */
class EncodedImage {
    var hash: String? = null
    var data: String? = null
}
