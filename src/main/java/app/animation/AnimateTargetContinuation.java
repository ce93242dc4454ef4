/*
 * Re-enters FloatAnimatable.animateToTarget through p, which saves the incoming result, sets the
 * top bit of stateBits while keeping its other bits, and passes itself with null and zero
 * arguments.
 */
package app.animation;

public final class AnimateTargetContinuation extends q7.c_2 {
	public final FloatAnimatable owner;
	public Object result;
	public int stateBits;

	public AnimateTargetContinuation(FloatAnimatable floatAnimatable, q7.c_2 continuation) {
		super(continuation);
		this.owner = floatAnimatable;
	}

	@Override
	public final Object p(Object obj) {
		this.result = obj;
		this.stateBits |= Integer.MIN_VALUE;
		return FloatAnimatable.animateToTarget(this.owner, null, 0.0f, 0.0f, null, this);
	}
}
