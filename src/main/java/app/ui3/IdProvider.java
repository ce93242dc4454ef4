/*
 * Supplies zero-argument factories as three shared instances told apart by variant, for use as
 * composition-local defaults such as IdLocalHolder's.
 */
package app.ui3;

import kotlin.jvm.internal.Lambda;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class IdProvider extends Lambda implements Function0 {
    /**
     * Only 0 produces a value, and uuidProvider returns a new random string on each call, so
     * callers keep the result to reuse an id.
     */
    public final int variant;
    public static final IdProvider uuidProvider = new IdProvider(0, 0);
    public static final IdProvider emptyProvider = new IdProvider(0, 1);
    public static final IdProvider unusedProvider = new IdProvider(0, 2);

    public IdProvider(int i, int i2) {
        super(i);
        this.variant = i2;
    }

    // Variant 0 yields a random UUID string, the others yield null.
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return UUID.randomUUID().toString();
            case 1:
                return null;
            default:
                return null;
        }
    }
}
