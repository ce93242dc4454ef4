/*
 * Wraps a name-to-values map as headers with case-insensitive names, printed as Headers followed
 * by the entries.
 */
package http;

import java.util.Map;

import io.ktor.util.StringValuesImpl;

public final class HeadersImpl extends StringValuesImpl implements Headers {
    public HeadersImpl(Map map) {
        super(true, map);
    }

    @Override
    public final String toString() {
        return "Headers " + entries();
    }
}
