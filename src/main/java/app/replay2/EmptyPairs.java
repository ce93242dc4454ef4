/*
 * Shares one Pair holding a null first value and an empty map.
 */
package app.replay2;

import kotlin.Pair;

public abstract class EmptyPairs {
    public static final Pair EMPTY_PAIR = new Pair<>(null, kotlin.collections.MapsKt.emptyMap());
}
