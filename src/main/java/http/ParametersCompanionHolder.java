package http;

import values.Values;

public interface ParametersCompanionHolder extends Values {
    /**
     * Uses the parameters companion, which is distinct from the one Headers shares.
     */
    CompanionObject companion = CompanionObject.emptyParameters;
}
