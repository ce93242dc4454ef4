package app.replay2

import com.google.gson.annotations.SerializedName

/**
 * Fields serialize under their SerializedName names. source is always 0, texts always empty and
 * isAttachIframe always null.
 */
internal class MutationPayload(@field:SerializedName("adds") private val adds: ArrayList<NodeLink>, @field:SerializedName("removes") private val removes: ArrayList<ParentedNodeRef>, @field:SerializedName("attributes") private val attributes: ArrayList<EventPayload>) {

    @SerializedName("source")
    private val source: Int = 0

    @SerializedName("texts")
    private val texts: List<Any> = emptyList()

    @SerializedName("isAttachIframe")
    private val isAttachIframe: Boolean? = null
}
