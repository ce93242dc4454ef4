package app.replay2

/**
 * Runtime-only properties; [bitmapRendering] is not serialized.
 */
internal data class TransientProps(
    @field:Transient var bitmapRendering: ReplayDescriber? = null,
    val duration: Long = 0,
)
