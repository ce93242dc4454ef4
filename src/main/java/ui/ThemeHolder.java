/*
 * Holds one shared b0.b_2 built from a fixed int, false and DefaultThemeContent.
 */
package ui;

public abstract class ThemeHolder {
    public static final b0.b_2 defaultTheme = new b0.b_2(-1566248603, false, DefaultThemeContent.INSTANCE);
}
