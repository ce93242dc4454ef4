/*
 * Per-frame handler that drives a value toward target: each invoke reads the scope's current value
 * from e, turns its change since the holder's field d into a delta, passes that delta on, and then
 * records the new position in d. kind selects the mode: 0 comes from the RemainingValueUpdater
 * constructor, and 1 comes from the Function1 constructor, whose argument must be an s_2 or the
 * cast throws ClassCastException.
 */
package app.animation;

import A7.G_2;
import A7.s_2;

import app.stepping.ValueStepper;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimationListener extends s_2 implements Function1 {
	public final float target;
	public final G_2 animatable;
	public final ValueStepper animation;
	public final s_2 callback;
	public final int kind;

	public AnimationListener(float f, G_2 floatHolder, ValueStepper animationSpec, RemainingValueUpdater remainingValueUpdater) {
		super(1);
		this.kind = 0;
		this.target = f;
		this.animatable = floatHolder;
		this.animation = animationSpec;
		this.callback = remainingValueUpdater;
	}

	public AnimationListener(float f, G_2 floatHolder, ValueStepper animationSpec, Function1 function1) {
		super(1);
		this.kind = 1;
		this.target = f;
		this.animatable = floatHolder;
		this.animation = animationSpec;
		this.callback = (s_2) function1;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0:
				q.k_2 animationScope = (q.k_2) obj;
				// Kind 0 compares magnitudes only, so a target of -50 is reached by -52 as well as
				// by 52. At that point the value passes through coerceToTarget, only the delta up
				// to it is consumed, a() is called, and d takes the coerced value. Before that
				// point the raw delta is consumed and d follows the raw value.
				if (Math.abs(((Number) animationScope.e.getValue()).floatValue()) >= Math.abs(this.target)) {
					float coerced = FloatAnimations.coerceToTarget(((Number) animationScope.e.getValue()).floatValue(), this.target);
					FloatAnimations.consumeDelta(animationScope, this.animation, (RemainingValueUpdater) this.callback, coerced - this.animatable.d);
					animationScope.a();
					this.animatable.d = coerced;
				} else {
					FloatAnimations.consumeDelta(animationScope, this.animation, (RemainingValueUpdater) this.callback, ((Number) animationScope.e.getValue()).floatValue() - this.animatable.d);
					this.animatable.d = ((Number) animationScope.e.getValue()).floatValue();
				}
				return Unit.INSTANCE;
			default:
				q.k_2 animationScope2 = (q.k_2) obj;
				float coercedValue = FloatAnimations.coerceToTarget(((Number) animationScope2.e.getValue()).floatValue(), this.target);
				float delta = coercedValue - this.animatable.d;
				float consumed;
				try {
					// Example: with d=10 and a coerced value of 25 the delta is 15; if step
					// returns 14.2, the leftover of 0.8 exceeds 0.5, so a() is called and the
					// callback gets 14.2.
					consumed = this.animation.step(delta);
				} catch (CancellationException e) {
					// A cancelled step counts as nothing consumed and calls a() at once; the
					// callback still receives 0, and d stays unchanged.
					animationScope2.a();
					consumed = 0.0f;
				}
				Float consumedValue = consumed;
				((Function1) this.callback).invoke(consumedValue);
				// Stop when the step was not fully consumed or the value had to be coerced
				if (Math.abs(delta - consumed) > 0.5f || coercedValue != ((Number) animationScope2.e.getValue()).floatValue()) {
					animationScope2.a();
				}
				// d advances by the amount consumed, not to coercedValue, so the next frame's
				// delta also carries any unconsumed remainder.
				this.animatable.d += consumed;
				return Unit.INSTANCE;
		}
	}
}
