package serialization

import kotlinx.serialization.SerializationException
import java.util.ArrayList

/**
 * Thrown when required fields ([missingFields]) were missing during deserialization.
 */
class MissingFieldException : SerializationException {
    /**
     * A list of all field names that were missing during deserialization.
     */
    val missingFields: ArrayList<String>

    /**
     * Only this module can create it; the list is stored as passed, not copied.
     */
    internal constructor(
        missingFields: ArrayList<String>,
        message: String?,
        cause: MissingFieldException?,
    ) : super(message, cause) {
        this.missingFields = missingFields
    }
}
