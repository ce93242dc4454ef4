/*
 * Serialized text record holding its text content, with isStyle defaulting to true rather than
 * null.
 */
package app.replay2

import com.google.gson.annotations.SerializedName

internal class TextNode(
    @field:SerializedName("textContent") var textContent: String,
    id: Int,
) : IdentifiedRecord(id, 3) {
    @SerializedName("isStyle")
    var isStyle: Boolean? = true
}
