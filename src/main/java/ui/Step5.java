/*
 * Singleton marker for the fifth quiz step: every Step5 equals every other, with a constant hash
 * code and its name as its string form.
 */
package ui;

import banner.Banner;

public final class Step5 extends Banner {
    public static final Step5 INSTANCE = new Step5();
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Step5)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return -2029590209;
    }

    @Override
    public final String toString() {
        return "Step5";
    }
}
