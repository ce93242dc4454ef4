package P2;

import java.util.LinkedHashMap;

/**
 * A map holder; the view cache keeps its dirty-view trackers here, keyed by view tree observer.
 */
public final class r_2 {
    public final int $r8$classId;
    public final LinkedHashMap a = new LinkedHashMap();

    public r_2(int classId) {
        this.$r8$classId = classId;
    }
}
