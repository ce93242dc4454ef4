/*
 * No-argument action that flips a Boolean MutableState and then sets the dirty field of the stored
 * CoroutineHolder. All four variants do exactly this and return Unit.INSTANCE.
 */
package paywall;

import constraint.CoroutineHolder;
import jvm.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.MutableState;

public final class ToggleStateAction extends Lambda implements Function0 {
    public final MutableState owner;
    public final CoroutineHolder flagState;
    public final int variant;

    /**
     * The variant is the last argument and does not affect the result.
     */
    public ToggleStateAction(MutableState mutableState, CoroutineHolder coroutineHolder, int i) {
        super(0);
        this.variant = i;
        this.owner = mutableState;
        this.flagState = coroutineHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The state must hold a non-null Boolean, or the cast or unboxing throws before
                // anything changes. Example: false becomes true, then dirty is set to true; this
                // action never clears dirty.
                this.owner.setValue(Boolean.valueOf(!((Boolean) this.owner.getValue()).booleanValue()));
                this.flagState.dirty = true;
                return Unit.INSTANCE;
            case 1:
                this.owner.setValue(Boolean.valueOf(!((Boolean) this.owner.getValue()).booleanValue()));
                this.flagState.dirty = true;
                return Unit.INSTANCE;
            case 2:
                this.owner.setValue(Boolean.valueOf(!((Boolean) this.owner.getValue()).booleanValue()));
                this.flagState.dirty = true;
                return Unit.INSTANCE;
            default:
                this.owner.setValue(Boolean.valueOf(!((Boolean) this.owner.getValue()).booleanValue()));
                this.flagState.dirty = true;
                return Unit.INSTANCE;
        }
    }
}
