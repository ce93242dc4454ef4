/*
 * Parameter values type that exposes its shared companion instance.
 */
package http;

import io.ktor.util.StringValues;

public interface ParametersCompanionHolder extends StringValues {
    CompanionObject companion = CompanionObject.emptyParameters;
}
