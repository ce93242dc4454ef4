/*
 * Serializes a record together with nullable parentId and nextId values.
 */
package app.replay2

import com.google.gson.annotations.SerializedName

internal class NodeLink(
    @SerializedName("node") val node: IdentifiedRecord,
    @SerializedName("parentId") val parentId: Int?,
    @SerializedName("nextId") val nextId: Int?,
)
