/*
 * Holds four shared b_2 values built once at class load, each from its own fixed integer and
 * false; title and subtitle take their third argument from StyleSource, label and hint from
 * TextHelpers.
 */
package app.ui.billing;

import b0.b_2;

public abstract class TextStyles {
    public static final b_2 hintStyle;
    public static final b_2 labelStyle;
    public static final b_2 subtitleStyle;
    public static final b_2 titleStyle;

    // Composable lambdas created with fixed group keys.
    static {
        StyleSource styleSource = StyleSource.titleSource;
        titleStyle = new b_2(-271809202, false, styleSource);
        subtitleStyle = new b_2(-330888338, false, StyleSource.subtitleSource);
        labelStyle = new b_2(1816497162, false, TextHelpers.labelSource);
        hintStyle = new b_2(793533121, false, TextHelpers.hintSource);
    }
}
