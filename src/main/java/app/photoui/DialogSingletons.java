/*
 * Builds two composable lambda instances once, at class load, around the ANIMATED_CONTENT and
 * ICON_BUTTON bodies from ButtonLabelContent's companion.
 */
package app.photoui;

/**
 * Shared composable lambda instances for
 * [ButtonLabelContent.ANIMATED_CONTENT] and
 * [ButtonLabelContent.ICON_BUTTON].
 */
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DialogSingletons {

    public static final ComposableLambda dialogConfirmLambda;
    public static final ComposableLambda dialogDismissLambda;

    static {
        // The int is the lambda's key and false is its tracked flag; each of the two instances
        // gets a different key.
        dialogConfirmLambda = ComposableLambdaKt.composableLambdaInstance(
                -1774892126, false,
                ButtonLabelContent.Companion.getANIMATED_CONTENT());
        dialogDismissLambda = ComposableLambdaKt.composableLambdaInstance(
                1198458463, false,
                ButtonLabelContent.Companion.getICON_BUTTON());
    }
}
