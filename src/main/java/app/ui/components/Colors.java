package app.ui.components;

import graphics.ColorMath;

public abstract class Colors {
    /**
     * Long literals are required because these ARGB values exceed Integer.MAX_VALUE.
     */
    public static final long color1 = ColorMath.fromArgb(4281769827L);

    public static final long color2 = ColorMath.fromArgb(4282632060L);

    public static final long color3 = ColorMath.fromArgb(4289865254L);

    public static final long color4 = ColorMath.fromArgb(4292816944L);
}
