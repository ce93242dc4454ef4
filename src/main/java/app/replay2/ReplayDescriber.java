/*
 * Contract for producing a String from a MaskedViewCache and a ReplayLogger.
 */
package app.replay2;

public interface ReplayDescriber {
    String describe(MaskedViewCache maskedViewCache, ReplayLogger replayLogger);
}
