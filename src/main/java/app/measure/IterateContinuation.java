/*
 * Re-enters the owner's t method through p, which records the incoming result, sets the top bit of
 * stateBits while keeping its other bits, and passes only itself. The two Iterator fields, the
 * list, the provider, the string and the int response are public slots that hold no logic in this
 * class.
 */
package app.measure;

import app.location.LocationProvider;

import java.util.Iterator;
import java.util.List;

public final class IterateContinuation extends q7.c_2 {
	public Iterator config;
	public com.google.android.gms.internal.measurement.c_2 object;
	public final com.google.android.gms.internal.measurement.c_2 owner;
	public int response;
	public Object result;
	public List handlers;
	public LocationProvider locationProvider;
	public String sdkEncryption;
	public int stateBits;
	public Iterator appDisabledWarning;

	public IterateContinuation(com.google.android.gms.internal.measurement.c_2 measurementOwner, q7.c_2 continuation) {
		super(continuation);
		this.owner = measurementOwner;
	}

	@Override
	public final Object p(Object obj) {
		this.result = obj;
		this.stateBits |= Integer.MIN_VALUE;
		return this.owner.t(this);
	}
}
