package http;

import values.Values;

public interface Headers extends Values {
    /**
     * Every Headers implementation sees the same emptyHeaders instance.
     */
    CompanionObject companion = CompanionObject.emptyHeaders;
}
