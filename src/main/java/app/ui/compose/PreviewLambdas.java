/*
 * Holds three b_2 instances built once at class load. Each pairs a fixed int key and false with a
 * preview function.
 */
package app.ui.compose;

import b0.b_2;

public abstract class PreviewLambdas {
    public static final b_2 firstComposable;
    public static final b_2 secondComposable;
    public static final b_2 thirdComposable;

    static {
        // Reading PreviewComposable's fields here runs its static block first.
        PreviewComposable previewComposable = PreviewComposable.PreviewLoading;
        firstComposable = new b_2(-1546716446, false, previewComposable);
        secondComposable = new b_2(724530386, false, PreviewCollapsed.INSTANCE);
        PreviewComposable previewComposable2 = PreviewComposable.PreviewEmpty;
        thirdComposable = new b_2(-585941288, false, previewComposable2);
    }
}
