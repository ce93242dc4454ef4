package app.replay2

import com.google.gson.annotations.SerializedName as b_2

/**
 * type is always 0. compatMode defaults to "BackCompat".
 */
internal class DocumentNode(
    id: Int,
    @field:b_2("childNodes") val childNodes: MutableList<IdentifiedRecord>,
) : IdentifiedRecord(id, 0) {
    @b_2("compatMode")
    var compatMode: String? = "BackCompat"
}
