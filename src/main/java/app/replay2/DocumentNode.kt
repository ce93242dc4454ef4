/*
 * Gson-serialized document record that holds its child records and a compatMode field defaulting
 * to "BackCompat".
 */
package app.replay2

import com.google.gson.annotations.SerializedName

internal class DocumentNode(
    id: Int,
    @field:SerializedName("childNodes") val childNodes: MutableList<IdentifiedRecord>,
) : IdentifiedRecord(id, 0) {
    @SerializedName("compatMode")
    var compatMode: String? = "BackCompat"
}
