/*
 * Callback that subtracts each reported amount from the holder's d, writes the difference back
 * into d, and passes that same new value to the wrapped callback. kind is stored, but both switch
 * branches, in the constructor and in invoke, do the same work; function1 must be an s_2 or the
 * cast throws.
 */
package app.animation;

import A7.G_2;
import A7.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RemainingValueUpdater extends s_2 implements Function1 {
	public final G_2 animatable;
	public final int kind;
	public final s_2 callback;

	public RemainingValueUpdater(G_2 floatHolder, Function1 function1, int i) {
		super(1);
		this.kind = i;
		switch (i) {
			case 0:
				this.animatable = floatHolder;
				this.callback = (s_2) function1;
				break;
			default:
				this.animatable = floatHolder;
				this.callback = (s_2) function1;
				return;
		}
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0:
				float fFloatValue = ((Number) obj).floatValue();
				G_2 floatHolder = this.animatable;
				// Example: d=100 with an input of 30 stores 70 in d and invokes the callback with
				// 70f; a negative input makes d grow.
				Float fValueOf = Float.valueOf(floatHolder.d - fFloatValue);
				floatHolder.d = fValueOf.floatValue();
				((Function1) this.callback).invoke(fValueOf);
				return Unit.INSTANCE;
			default:
				float fFloatValue2 = ((Number) obj).floatValue();
				G_2 floatHolder2 = this.animatable;
				Float fValueOf2 = Float.valueOf(floatHolder2.d - fFloatValue2);
				floatHolder2.d = fValueOf2.floatValue();
				((Function1) this.callback).invoke(fValueOf2);
				return Unit.INSTANCE;
		}
	}
}
