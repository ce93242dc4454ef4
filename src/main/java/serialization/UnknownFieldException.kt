package serialization

import kotlinx.serialization.SerializationException

/**
 * Thrown when an unknown field was encountered during deserialization.
 */
public open class UnknownFieldException : SerializationException {
    /**
     * The message is built from the index, e.g. 3 gives "An unknown field for index 3".
     */
    public constructor(index: Int) : super("An unknown field for index $index")
    public constructor(message: String) : super(message)

    // The second argument is not used.
    public constructor(message: String?, variant: Int) : super(message)
}
