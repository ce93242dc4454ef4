package app.replay2

import com.google.gson.annotations.SerializedName as b_2

/**
 * type is always 3. isStyle defaults to true and can be set to null.
 */
internal class TextNode(
    @field:b_2("textContent") var textContent: String,
    id: Int,
) : IdentifiedRecord(id, 3) {
    @b_2("isStyle")
    var isStyle: Boolean? = true
}
