/*
 * Builder-style parameter type layered on the string values builder.
 */
package http;

import io.ktor.util.StringValuesBuilder;

public interface Parameters extends StringValuesBuilder {
}
