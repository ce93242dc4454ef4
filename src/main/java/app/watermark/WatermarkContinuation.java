/*
 * Continuation frame for WatermarkProcessor.applyWatermark, holding its resume result, state label
 * and processor.
 */
package app.watermark;

import coroutineimpl.ContinuationImpl;

import imaging.WatermarkProcessor;

public final class WatermarkContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WatermarkProcessor processor;

    public WatermarkContinuation(WatermarkProcessor watermarkProcessor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.processor = watermarkProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption of the suspended watermark call.
        this.label |= Integer.MIN_VALUE;
        // Re-enters applyWatermark with this frame, so it continues from the stored label with the
        // stored result.
        return WatermarkProcessor.applyWatermark(this.processor, null, this);
    }
}
