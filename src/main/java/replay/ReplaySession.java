/*
 * Joins d_2 with the replay component accessors into a single session type.
 */
package replay;

public interface ReplaySession extends Q7.d_2, ReplayComponents {}
