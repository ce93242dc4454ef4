/*
 * Wraps a name-to-values map as parameters with case-insensitive names, printed as Parameters
 * followed by the entries.
 */
package http;

import java.util.Map;

import io.ktor.util.StringValuesImpl;

public final class ParametersImpl extends StringValuesImpl implements ParametersCompanionHolder {
    public ParametersImpl(Map map) {
        super(true, map);
    }

    @Override
    public final String toString() {
        return "Parameters " + entries();
    }
}
