/*
 * Marker type adding nothing to P_2, used as the replay config type.
 */
package replay;

import Q7.P_2;

public interface ReplayConfig extends P_2 {}
