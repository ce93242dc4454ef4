/*
 * Holds the state of a suspended generateReplace call on the bridge handler; invokeSuspend records
 * the result, marks label and calls generateReplace again with itself.
 */
package app.remodel.redesign;

import app.bridge.BridgeHandler;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReplaceContinuation extends ContinuationImpl {
    public final BridgeHandler handler;
    public Object result;
    public int label;

    public ReplaceContinuation(BridgeHandler bridgeHandler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.handler = bridgeHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // All three argument slots are null, and this continuation is the only real argument.
        return this.handler.generateReplace(null, null, null, this);
    }
}
