package http;

import java.util.Map;

import values.MapValues;

public final class ParametersImpl extends MapValues implements ParametersCompanionHolder {
    public ParametersImpl(Map map) {
        super(map);
    }

    /**
     * The prefix tells parameter output apart from the similar header output.
     */
    @Override
    public final String toString() {
        return "Parameters " + entries();
    }
}
