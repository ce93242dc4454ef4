/*
 * Builds b0.b_2 wrappers at class load, each with its own int key and false, around the photo
 * action lambda, the PlaceholderImageContent instance and the preview lambda.
 */
package app.photoui;

/**
 * Shared composable lambda instances.
 */
public abstract class ToolbarSingletons {

    /** Wraps [PhotoScreenLambdas.photoActionLambda]. */
    public static final b0.b_2 headerLambda;
    /** Wraps [PlaceholderImageContent]. */
    public static final b0.b_2 footerLambda;

    static {
        headerLambda = new b0.b_2(
                -1180556651, false,
                PhotoScreenLambdas.photoActionLambda);
        footerLambda = new b0.b_2(
                1296146086, false,
                PlaceholderImageContent.INSTANCE);
        // Built but not kept.
        new b0.b_2(
                1288014823, false,
                PhotoScreenLambdas.photoPreviewLambda);
    }
}
