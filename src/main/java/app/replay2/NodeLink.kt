package app.replay2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Neighbours are referenced by Int id, and both parentId and nextId may be null.
 */
internal class NodeLink(
    @b_2("node") val node: IdentifiedRecord,
    @b_2("parentId") val parentId: Int?,
    @b_2("nextId") val nextId: Int?,
)
