/*
 * Re-enters owner.readRange through p, which stores the result, sets the top bit of stateBits, and
 * passes itself; the four boxed Long fields may hold null.
 */
package app.measure;

import app.binding.Binding;

public final class RangeContinuation extends q7.c_2 {
	public Binding binding;
	public Long endValue;
	public Long limit;
	public final Binding owner;
	public Object result;
	public Long startValue;
	public Long step;
	public int stateBits;

	public RangeContinuation(Binding binding, q7.c_2 continuation) {
		super(continuation);
		this.owner = binding;
	}

	@Override
	public final Object p(Object obj) {
		this.result = obj;
		this.stateBits |= Integer.MIN_VALUE;
		return this.owner.readRange(this);
	}
}
