/*
 * Four keyed lambda holders: two wrap DialogLambda bodies, and two wrap ContentLambda 9 and 10,
 * which draw labels for their string resources.
 */
package app.ui.components;

import lambdas.KeyedLambda;

public abstract class DialogSlots {

    public static final KeyedLambda slot0 = new KeyedLambda(1308277271, false, DialogLambda.Dialog0);

    public static final KeyedLambda slot1 = new KeyedLambda(-44785765, false, ContentLambda.Content9);

    public static final KeyedLambda slot2 = new KeyedLambda(-35015204, false, ContentLambda.Content10);

    public static final KeyedLambda slot3 = new KeyedLambda(1347359515, false, DialogLambda.Dialog1);
}
