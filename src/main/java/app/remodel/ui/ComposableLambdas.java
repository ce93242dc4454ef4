/*
 * Creates two static ComposableLambda holders once at class load, one wrapping ContentLambda.TEXT
 * and one wrapping ContentLambda.ICON; the integer keys and the false flag are passed through as
 * given.
 */
package app.remodel.ui;

import app.compose.lambda.ComposableLambda;

public abstract class ComposableLambdas {
    public static final ComposableLambda lightThemeContent;
    public static final ComposableLambda darkThemeContent;

    static {
        ContentLambda textLambda = ContentLambda.TEXT;
        lightThemeContent = new ComposableLambda(1381310059, false, textLambda);
        ContentLambda iconLambda = ContentLambda.ICON;
        darkThemeContent = new ComposableLambda(440835211, false, iconLambda);
    }
}
