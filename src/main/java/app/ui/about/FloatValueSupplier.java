/*
 * Adapts a Compose State holding a number into a no-argument function that reads the state on each
 * call and returns its value as a Float. Every kind takes the same path, so kind does not change
 * the result.
 */
package app.ui.about;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class FloatValueSupplier implements Function0 {
    public final int kind;
    public final State state;

    public FloatValueSupplier(State state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The state is read inside invoke rather than in the constructor, so each call
                // sees the current value.
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 1:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 2:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 3:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            case 4:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
            default:
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
        }
    }
}
