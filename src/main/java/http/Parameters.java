package http;

import values.ValuesBuilder;

/**
 * Marker type for parameter builders; it adds nothing to ValuesBuilder.
 */
public interface Parameters extends ValuesBuilder {
}
