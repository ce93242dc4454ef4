/*
 * Four packed color values, each converted once through Compose's Color factory and exposed as
 * shared long constants.
 */
package app.ui.components;

import androidx.compose.ui.graphics.ColorKt;

public abstract class Colors {
    public static final long color1 = ColorKt.Color(4281769827L);

    public static final long color2 = ColorKt.Color(4282632060L);

    public static final long color3 = ColorKt.Color(4289865254L);

    public static final long color4 = ColorKt.Color(4292816944L);
}
