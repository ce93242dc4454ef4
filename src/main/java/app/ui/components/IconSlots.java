/*
 * Four keyed lambda holders over ContentLambda bodies 5 to 8, which alternate between a string
 * label (5 and 7) and a drawable icon (6 and 8).
 */
package app.ui.components;

import lambdas.KeyedLambda;

public abstract class IconSlots {

    public static final KeyedLambda slot0 = new KeyedLambda(-1597755003, false, ContentLambda.Content5);

    public static final KeyedLambda slot1 = new KeyedLambda(-303336156, false, ContentLambda.Content6);

    public static final KeyedLambda slot2 = new KeyedLambda(63195374, false, ContentLambda.Content7);

    public static final KeyedLambda slot3 = new KeyedLambda(-1540808499, false, ContentLambda.Content8);
}
