package app.replay2

import com.amplitude.core.platform.WriteQueueMessageType

/**
 * Message for the write queue, made of a message type and optional record data
 */
internal data class WriteQueueMessage(
    val type: WriteQueueMessageType,
    val data: IncrementalRecord?
)
