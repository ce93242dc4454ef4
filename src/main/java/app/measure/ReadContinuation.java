/*
 * Re-enters owner.read through p, which stores the incoming result, ORs Integer.MIN_VALUE into
 * stateBits, and passes only itself; verticalOffset is a plain slot.
 */
package app.measure;

import app.binding.Binding;

public final class ReadContinuation extends q7.c_2 {
	public Binding eventCallback;
	public final Binding owner;
	public Object result;
	public int stateBits;
	public int verticalOffset;

	public ReadContinuation(Binding binding, q7.c_2 continuation) {
		super(continuation);
		this.owner = binding;
	}

	@Override
	public final Object p(Object obj) {
		this.result = obj;
		this.stateBits |= Integer.MIN_VALUE;
		return this.owner.read(this);
	}
}
