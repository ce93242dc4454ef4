package app.replay2

/**
 * Message for the write queue, made of a message type and optional record data
 */
internal data class WriteQueueMessage(
    val type: MessageType,
    val data: IncrementalRecord?
)
