/*
 * Shares compiled patterns that match a literal dot, colon and slash, plus a hyphen separator.
 */
package app.replay2;

import kotlin.text.Regex;

public abstract class RegexHolder {
    public static final Regex dotRegex;
    public static final Regex colonRegex;
    public static final Regex slashRegex;
    public static final String SEPARATOR;

    static {
        // The backslash escapes make the dot match literally rather than any character.
        dotRegex = new Regex("\\.");
        colonRegex = new Regex(":");
        slashRegex = new Regex("\\/");
        SEPARATOR = "-";
    }
}
