/*
 * Wraps each ComposeLambda singleton in a ComposableLambdaImpl with a fixed key and tracking off,
 * built once at class load and shared by all users.
 */
package app.remodel.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeStyles {

    public static final ComposableLambdaImpl FIRST_STYLE = new ComposableLambdaImpl(-530716960, false, ComposeLambda.FIRST_LAMBDA);
    public static final ComposableLambdaImpl SECOND_STYLE = new ComposableLambdaImpl(149429571, false, ComposeLambda.SECOND_LAMBDA);

}
