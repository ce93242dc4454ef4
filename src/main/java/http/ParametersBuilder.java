/*
 * Mutable parameter builder with case-insensitive names and an initial capacity chosen by the
 * caller.
 */
package http;

import io.ktor.util.StringValuesBuilderImpl;

public final class ParametersBuilder extends StringValuesBuilderImpl implements Parameters {
    public ParametersBuilder(int initialCapacity) {
        super(true, initialCapacity);
    }
}
