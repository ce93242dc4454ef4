/*
 * Re-enters the owner's f method through p, which stores the incoming result, ORs
 * Integer.MIN_VALUE into stateBits, and passes only itself; delegate is a public slot with no
 * logic here.
 */
package app.measure;

public final class MeasureContinuation extends q7.c_2 {
	public com.google.android.gms.internal.measurement.c_2 delegate;
	public final com.google.android.gms.internal.measurement.c_2 owner;
	public Object result;
	public int stateBits;

	public MeasureContinuation(com.google.android.gms.internal.measurement.c_2 measurementOwner, q7.c_2 continuation) {
		super(continuation);
		this.owner = measurementOwner;
	}

	@Override
	public final Object p(Object obj) {
		this.result = obj;
		this.stateBits |= Integer.MIN_VALUE;
		return this.owner.f(this);
	}
}
