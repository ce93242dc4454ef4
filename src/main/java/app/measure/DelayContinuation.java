/*
 * Re-enters owner.runDelayed through p, which saves the result, ORs Integer.MIN_VALUE into
 * stateBits, and passes itself after three nulls; startTime and timeMillis are plain slots.
 */
package app.measure;

import app.binding.Binding;

import kotlin.jvm.functions.Function1;

public final class DelayContinuation extends q7.c_2 {
	public final Binding owner;
	public Object result;
	public Function1 startTime;
	public int stateBits;
	public long timeMillis;

	public DelayContinuation(Binding binding, q7.c_2 continuation) {
		super(continuation);
		this.owner = binding;
	}

	@Override
	public final Object p(Object obj) {
		this.result = obj;
		this.stateBits |= Integer.MIN_VALUE;
		return this.owner.runDelayed(null, null, null, this);
	}
}
