package http;

import java.util.Map;

import values.MapValues;

public final class HeadersImpl extends MapValues implements Headers {
    public HeadersImpl(Map map) {
        super(map);
    }

    /**
     * The prefix tells header output apart from the similar parameter output.
     */
    @Override
    public final String toString() {
        return "Headers " + entries();
    }
}
