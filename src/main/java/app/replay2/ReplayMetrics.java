package app.replay2;

import java.util.List;
import java.util.Set;

public final class ReplayMetrics {
    /**
     * Because these are transient, Java serialization skips them. Only the two annotated
     * collections are written.
     */
    public transient int retryCount;
    public transient long lastUpdate;

    @h6.b_2("captureMs")
    public List<Long> captureTimes;

    @h6.b_2("errorMessages")
    public Set<String> errorMessageSet;
}
