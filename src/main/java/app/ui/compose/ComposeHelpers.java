/*
 * Small stateless helpers. They cover arithmetic and hash folding, string building, calls on a
 * composer in a fixed order, and name lookups for two small integer codes.
 */
package app.ui.compose;

import T.q_2;

import androidx.compose.ui.node.LayoutNode;

import app.util.IntChecks;

import f2.H_2;

import m0.u_2;

public abstract class ComposeHelpers {

    /**
     * Shifts value by start, scales it, then adds offset; value 5, start 2, scale 3 and offset 1
     * give 10.
     */
    public static float lerpScaled(float value, float start, float scale, float offset) {
        return (value - start) * scale + offset;
    }

    /**
     * Folds one value into a running int hash; overflow wraps silently under int arithmetic.
     */
    public static int hashFloat(float value, int seed, int multiplier) {
        return (Float.hashCode(value) + seed) * multiplier;
    }

    public static int hashLong(int seed, int multiplier, long value) {
        return (Long.hashCode(value) + seed) * multiplier;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so seed 0 and multiplier 31 give
     * 38161 for true.
     */
    public static int hashBoolean(int seed, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + seed) * multiplier;
    }

    public static int aggregateChildKinds(LayoutNode layoutNode) {
        return layoutNode.getNodes$ui_release().getHead$ui_release().getAggregateChildKindSet$ui_release();
    }

    public static Object rememberCached(q_2 composer, boolean endFlag, int key) {
        composer.p(endFlag);
        composer.V(key);
        return composer.K();
    }

    /**
     * The text lookup through L runs between V(key) and p(endFlag), so the caller gets the label
     * produced inside that pair of calls.
     */
    public static String rememberLabel(q_2 composer, int key, int resId, q_2 textComposer, boolean endFlag) {
        composer.V(key);
        String label = J4.b_2.L(textComposer, resId);
        composer.p(endFlag);
        return label;
    }

    /**
     * The modifier built by the layout c_2.b is passed to x.c_2.b before the resource text is
     * read.
     */
    public static String padAndText(f0.n_2 modifier, float size, q_2 composer, int resId, q_2 textComposer) {
        x.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(modifier, size));
        return J4.b_2.L(textComposer, resId);
    }

    public static String concatTwo(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String concatThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * Returns the builder's whole content, not only the appended part: a builder holding w= with
     * 1.5 and 'x' returns w=1.5x.
     */
    public static String appendFloatChar(StringBuilder sb, float value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a string so the caller can keep appending; 3 with ( and )
     * gives (3).
     */
    public static StringBuilder builderWith(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * Each of the five values goes to IntChecks.checkNonNegative, in argument order.
     */
    public static void requireAllNonNegative(int first, int second, int third, int fourth, int fifth) {
        IntChecks.checkNonNegative(first);
        IntChecks.checkNonNegative(second);
        IntChecks.checkNonNegative(third);
        IntChecks.checkNonNegative(fourth);
        IntChecks.checkNonNegative(fifth);
    }

    public static void setGroupAndContent(int value, q_2 composer, int key, F0.g_2 content) {
        composer.g0(value);
        composer.b(key, content);
    }

    /**
     * append(Object) writes String.valueOf of the result of u_2.i, and the suffix follows with no
     * separator.
     */
    public static void appendUnitValue(long value, String suffix, StringBuilder sb) {
        sb.append((Object) u_2.i(value));
        sb.append(suffix);
    }

    public static void restoreAndScroll(o0.d_2 drawScope, long value) {
        drawScope.B().restore();
        drawScope.N(value);
    }

    public static boolean rememberFlagged(q_2 composer, boolean endFlag, int key, H_2 value) {
        composer.p(endFlag);
        composer.V(key);
        return composer.h(value);
    }

    /**
     * Maps 1 to 9 to names; any other value reaches throw null, which throws a
     * NullPointerException.
     */
    public static String alignmentName(int value) {
        switch (value) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }

    /**
     * Unknown codes return the four-letter string null. That differs from the NULL returned for 9
     * and from a null reference.
     */
    public static String jsonTokenName(int value) {
        switch (value) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }
}
