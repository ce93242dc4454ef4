package app.replay2

import com.google.gson.annotations.SerializedName as b_2

/**
 * type is always 2. attributes defaults to an empty map and the three flags default to null.
 * childNodes has no default and stays mutable.
 */
internal class ElementNode(
    id: Int,
    // HTML tag name
    @field:b_2("tagName") var tagName: String,
    @field:b_2("attributes") var attributes: Map<String, Any?> = mapOf(),
    @field:b_2("childNodes") val childNodes: MutableList<IdentifiedRecord>,
    @field:b_2("isSVG") var isSVG: Boolean? = null,
    @field:b_2("needBlock") var needBlock: Boolean? = null,
    @field:b_2("isCustom") var isCustom: Boolean? = null,
) : IdentifiedRecord(
    id,
    2,
)
