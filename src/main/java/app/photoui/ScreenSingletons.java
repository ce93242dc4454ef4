/*
 * Builds four b0.b_2 wrappers once, at class load, each with its own int key, false, and one body.
 * Two wrap ButtonLabelContent text buttons and two wrap the photo title and description lambdas.
 */
package app.photoui;

/**
 * Shared composable lambda instances.
 */
public abstract class ScreenSingletons {

    public static final b0.b_2 topBarLambda;
    public static final b0.b_2 bottomBarLambda;
    public static final b0.b_2 fabLambda;
    public static final b0.b_2 snackbarLambda;

    static {
        topBarLambda = new b0.b_2(
                -2082088895, false,
                ButtonLabelContent.TEXT_BUTTON_ONE);
        // Wraps photoTitleLambda, which draws the photoTitle string, and fabLambda below wraps the
        // description text.
        bottomBarLambda = new b0.b_2(
                48817093, false,
                PhotoScreenLambdas.photoTitleLambda);
        fabLambda = new b0.b_2(
                298095494, false,
                PhotoScreenLambdas.photoDescriptionLambda);
        snackbarLambda = new b0.b_2(
                -1084975291, false,
                ButtonLabelContent.TEXT_BUTTON_TWO);
    }
}
