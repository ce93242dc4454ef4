/*
 * Gson-serialized element record with a tag name, an attribute map that defaults to empty, mutable
 * child records and three optional flags.
 */
package app.replay2

import com.google.gson.annotations.SerializedName

/**
 * The three Boolean flags default to null, and Gson leaves null fields out of its output unless it
 * is set to serialize nulls.
 */
internal class ElementNode(
    id: Int,
    // HTML tag name
    @field:SerializedName("tagName") var tagName: String,
    @field:SerializedName("attributes") var attributes: Map<String, Any?> = mapOf(),
    @field:SerializedName("childNodes") val childNodes: MutableList<IdentifiedRecord>,
    @field:SerializedName("isSVG") var isSVG: Boolean? = null,
    @field:SerializedName("needBlock") var needBlock: Boolean? = null,
    @field:SerializedName("isCustom") var isCustom: Boolean? = null,
) : IdentifiedRecord(
    id,
    2,
)
