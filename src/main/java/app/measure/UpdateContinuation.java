/*
 * Re-enters owner.update through p, which keeps the incoming result, sets the top bit of
 * stateBits, and passes only itself; binding and iterator are plain slots.
 */
package app.measure;

import app.binding.Binding;

import java.util.Iterator;

public final class UpdateContinuation extends q7.c_2 {
	public Binding binding;
	public Iterator iterator;
	public final Binding owner;
	public Object result;
	public int stateBits;

	public UpdateContinuation(Binding binding, q7.c_2 continuation) {
		super(continuation);
		this.owner = binding;
	}

	@Override
	public final Object p(Object obj) {
		this.result = obj;
		this.stateBits |= Integer.MIN_VALUE;
		return this.owner.update(this);
	}
}
