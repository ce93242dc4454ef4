/*
 * Groups the recorder, storage, settings and config accessors that a replay uses.
 */
package replay;

import Q7.y_2;

public interface ReplayComponents extends Q7.l_2, y_2 {
    l8.e_2 getRecorder();

    p8.b_2 getStorage();

    I4.i getSettings();

    ReplayConfig getConfig();
}
