/*
 * Wraps ContentLambda bodies 0 through 4 in KeyedLambda holders, each built with its own fixed
 * integer key, a false flag and one shared instance, for use as reusable composable slots.
 */
package app.ui.components;

import lambdas.KeyedLambda;

public abstract class ContentSlots {

    public static final KeyedLambda slot0 = new KeyedLambda(1189909307, false, ContentLambda.Content0);

    public static final KeyedLambda slot1 = new KeyedLambda(-1922825254, false, ContentLambda.Content1);

    public static final KeyedLambda slot2 = new KeyedLambda(900642162, false, ContentLambda.Content2);

    public static final KeyedLambda slot3 = new KeyedLambda(-1329157294, false, ContentLambda.Content3);

    public static final KeyedLambda slot4 = new KeyedLambda(-179325007, false, ContentLambda.Content4);
}
