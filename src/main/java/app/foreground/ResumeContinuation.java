/*
 * Re-enters owner.handleResult through p, which stores the incoming result, sets the top bit of
 * stateBits, and passes itself after a null argument; progressState and collector are plain slots.
 */
package app.foreground;

import image.loading.ProgressState;

public final class ResumeContinuation extends q7.c_2 {
	public ProgressState progressState;
	public final GenerationResultCollector owner;
	public GenerationResultCollector collector;
	public Object result;
	public int stateBits;

	public ResumeContinuation(GenerationResultCollector generationResultCollector, o7.a_2 completion) {
		super(completion);
		this.owner = generationResultCollector;
	}

	@Override
	public final Object p(Object result) {
		this.result = result;
		this.stateBits |= Integer.MIN_VALUE;
		return this.owner.handleResult(null, this);
	}
}
