/*
 * Re-enters owner.fetch through p, which stores the incoming result, sets the top bit of
 * stateBits, and passes only itself; task and config are plain slots.
 */
package app.measure;

import app.config.FetchConfig;

import app.fetch.FetchTask;

public final class FetchContinuation extends q7.c_2 {
	public final FetchTask owner;
	public FetchTask task;
	public FetchConfig config;
	public Object result;
	public int stateBits;

	public FetchContinuation(FetchTask fetchTask, q7.c_2 continuation) {
		super(continuation);
		this.owner = fetchTask;
	}

	@Override
	public final Object p(Object obj) {
		this.result = obj;
		this.stateBits |= Integer.MIN_VALUE;
		return this.owner.fetch(this);
	}
}
