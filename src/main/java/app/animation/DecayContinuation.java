/*
 * Re-enters FloatAnimations.decay through p, which stores the result, sets the top bit of
 * stateBits, and passes itself last; value, velocity and the two object fields are plain slots.
 */
package app.animation;

import A7.G_2;

import animation2.m_2;

public final class DecayContinuation extends q7.c_2 {
	public G_2 animatable;
	public m_2 animationState;
	public Object result;
	public int stateBits;
	public float value;
	public float velocity;

	public DecayContinuation(o7.a_2 continuation) {
		super(continuation);
	}

	@Override
	public final Object p(Object obj) {
		this.result = obj;
		this.stateBits |= Integer.MIN_VALUE;
		return FloatAnimations.decay(null, 0.0f, 0.0f, null, null, null, this);
	}
}
