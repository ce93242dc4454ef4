/*
 * Re-enters the owner's v method through p, which keeps the incoming result, sets the top bit of
 * stateBits without touching its lower bits, and passes itself after a null argument; delegate and
 * eventCallback are public slots with no logic here.
 */
package app.measure;

import app.events.EventCallback;

public final class EvaluateContinuation extends q7.c_2 {
	public final com.google.android.gms.internal.measurement.c_2 owner;
	public com.google.android.gms.internal.measurement.c_2 delegate;
	public EventCallback eventCallback;
	public Object result;
	public int stateBits;

	public EvaluateContinuation(com.google.android.gms.internal.measurement.c_2 measurementOwner, q7.c_2 continuation) {
		super(continuation);
		this.owner = measurementOwner;
	}

	@Override
	public final Object p(Object obj) {
		this.result = obj;
		this.stateBits |= Integer.MIN_VALUE;
		return this.owner.v(null, this);
	}
}
