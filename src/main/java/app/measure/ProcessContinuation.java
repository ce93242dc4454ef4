/*
 * Re-enters the owner's w method through p, which saves the incoming result, sets the top bit of
 * stateBits without clearing its lower bits, and passes itself; delegate is a plain slot.
 */
package app.measure;

public final class ProcessContinuation extends q7.c_2 {
	public final com.google.android.gms.internal.measurement.c_2 owner;
	public com.google.android.gms.internal.measurement.c_2 delegate;
	public Object result;
	public int stateBits;

	public ProcessContinuation(com.google.android.gms.internal.measurement.c_2 measurementOwner, q7.c_2 continuation) {
		super(continuation);
		this.owner = measurementOwner;
	}

	@Override
	public final Object p(Object obj) {
		this.result = obj;
		this.stateBits |= Integer.MIN_VALUE;
		return this.owner.w(this);
	}
}
