/*
 * Re-enters owner.animate through p, which records the incoming result, sets the top bit of
 * stateBits without clearing the lower bits, and passes itself after null, zero and null.
 */
package app.animation;

import kotlin.jvm.functions.Function1;

public final class FloatAnimateContinuation extends q7.c_2 {
	public Function1 block;
	public final FloatAnimatable owner;
	public Object result;
	public int stateBits;

	public FloatAnimateContinuation(FloatAnimatable floatAnimatable, q7.c_2 continuation) {
		super(continuation);
		this.owner = floatAnimatable;
	}

	@Override
	public final Object p(Object obj) {
		this.result = obj;
		this.stateBits |= Integer.MIN_VALUE;
		return this.owner.animate(null, 0.0f, null, this);
	}
}
