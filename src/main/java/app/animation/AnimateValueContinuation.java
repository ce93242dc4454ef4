/*
 * Re-enters owner.animateValue through p, which stores the incoming result, ORs Integer.MIN_VALUE
 * into stateBits, and hands itself over as the last argument after null, zero and null.
 */
package app.animation;

public final class AnimateValueContinuation extends q7.c_2 {
	public final FloatAnimatable owner;
	public Object result;
	public int stateBits;

	public AnimateValueContinuation(FloatAnimatable floatAnimatable, q7.c_2 continuation) {
		super(continuation);
		this.owner = floatAnimatable;
	}

	@Override
	public final Object p(Object obj) {
		this.result = obj;
		this.stateBits |= Integer.MIN_VALUE;
		return this.owner.animateValue(null, 0.0f, null, this);
	}
}
