/*
 * Empty marker interface with no methods.
 */
package app.replay2;

public interface ReplayMarker {
}
