/*
 * Gson-serialized metrics with capture times under "captureMs" and error messages under
 * "errorMessages".
 */
package app.replay2;

import java.util.List;
import java.util.Set;

public final class ReplayMetrics {
    /**
     * transient, so Gson neither writes nor reads these two fields.
     */
    public transient int retryCount;
    public transient long lastUpdate;

    @com.google.gson.annotations.SerializedName("captureMs")
    public List<Long> captureTimes;

    @com.google.gson.annotations.SerializedName("errorMessages")
    public Set<String> errorMessageSet;
}
