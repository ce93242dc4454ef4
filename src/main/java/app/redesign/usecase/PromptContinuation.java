/*
 * Keeps the resume state of RedesignEngine.invoke, which invokeSuspend re-enters with this object
 * after storing the outcome in input and flagging label.
 */
package app.redesign.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PromptContinuation extends ContinuationImpl {
    /**
     * Not set in this class; the call on resume goes through engine instead.
     */
    public RedesignEngine owner;
    public Object input;
    public int label;
    public final RedesignEngine engine;

    public PromptContinuation(RedesignEngine engine, ContinuationImpl completion) {
        super(completion);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.engine.invoke(this);
    }
}
