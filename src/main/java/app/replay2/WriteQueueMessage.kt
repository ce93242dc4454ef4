package app.replay2

import com.amplitude.core.platform.WriteQueueMessageType as MessageType

/**
 * Message for the write queue, made of a message type and optional record data
 */
internal data class WriteQueueMessage(
    val type: MessageType,
    val data: IncrementalRecord?
)
