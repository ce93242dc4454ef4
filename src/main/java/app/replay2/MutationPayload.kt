package app.replay2

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Fields serialize under their JsonField names. source is always 0, texts always empty and
 * isAttachIframe always null.
 */
internal class MutationPayload(@field:JsonField("adds") private val adds: ArrayList<NodeLink>, @field:JsonField("removes") private val removes: ArrayList<ParentedNodeRef>, @field:JsonField("attributes") private val attributes: ArrayList<EventPayload>) {

    @JsonField("source")
    private val source: Int = 0

    @JsonField("texts")
    private val texts: List<Any> = emptyList()

    @JsonField("isAttachIframe")
    private val isAttachIframe: Boolean? = null
}
