/*
 * Header collection type over string values that exposes a shared companion instance.
 */
package http;

import io.ktor.util.StringValues;

public interface Headers extends StringValues {
    CompanionObject companion = CompanionObject.emptyHeaders;
}
