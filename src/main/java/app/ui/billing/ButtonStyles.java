/*
 * Holds five shared b_2 values, all built once when the class is loaded, each from its own fixed
 * integer, false and the same-named StyleSource field; the fields are final, so callers read them
 * and never rebuild them.
 */
package app.ui.billing;

import b0.b_2;

public abstract class ButtonStyles {
    public static final b_2 bodyStyle;
    public static final b_2 captionStyle;
    public static final b_2 footerStyle;
    public static final b_2 headerStyle;
    public static final b_2 linkStyle;

    // Composable lambdas created with fixed group keys.
    static {
        headerStyle = new b_2(-32750597, false, StyleSource.headerSource);
        bodyStyle = new b_2(-1086920580, false, StyleSource.bodySource);
        captionStyle = new b_2(863622131, false, StyleSource.captionSource);
        linkStyle = new b_2(507933546, false, StyleSource.linkSource);
        footerStyle = new b_2(1998502251, false, StyleSource.footerSource);
    }
}
