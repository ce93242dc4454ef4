package zoom

/** What the zoom screen shows: the image's model (its URL or file path), as coil loads it. */
data class ZoomedImage(val model: Any?)
