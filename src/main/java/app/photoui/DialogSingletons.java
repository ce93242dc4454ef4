package app.photoui;

/**
 * Shared composable lambda instances for
 * [ButtonLabelContent.ANIMATED_CONTENT] and
 * [ButtonLabelContent.ICON_BUTTON].
 */
public abstract class DialogSingletons {

    public static final b0.b_2 dialogConfirmLambda;
    public static final b0.b_2 dialogDismissLambda;

    static {
        // Both are built once at class load; each key is a fixed int passed with false.
        dialogConfirmLambda = new b0.b_2(
                -1774892126, false,
                ButtonLabelContent.ANIMATED_CONTENT);
        dialogDismissLambda = new b0.b_2(
                1198458463, false,
                ButtonLabelContent.ICON_BUTTON);
    }
}
