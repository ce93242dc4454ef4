/*
 * Holds the state of a suspended generateInstantRemodel call; resuming stores the result, marks
 * label and re-enters generateInstantRemodel with this continuation.
 */
package app.remodel.redesign;

import app.bridge.BridgeHandler;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InstantRemodelContinuation extends ContinuationImpl {
    public final BridgeHandler handler;
    public Object result;
    public int label;

    public InstantRemodelContinuation(BridgeHandler bridgeHandler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.handler = bridgeHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The five argument slots are passed as null, and this continuation is the only real
        // argument.
        return this.handler.generateInstantRemodel(null, null, null, null, null, this);
    }
}
