package app.replay2

import app.json.JsonField

/**
 * Fields serialize under their JsonField names. source is always 0, texts always empty and
 * isAttachIframe always null.
 */
class MutationPayload(@field:JsonField("adds") private val adds: ArrayList<NodeLink>, @field:JsonField("removes") private val removes: ArrayList<ParentedNodeRef>, @field:JsonField("attributes") private val attributes: ArrayList<EventPayload>) {

    @JsonField("source")
    private val source: Int = 0

    @JsonField("texts")
    private val texts: List<Any> = emptyList()

    @JsonField("isAttachIframe")
    private val isAttachIframe: Boolean? = null
}
