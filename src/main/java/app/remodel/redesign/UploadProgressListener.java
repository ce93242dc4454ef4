package app.remodel.redesign;

import kotlin.Unit;

import api.EventSender;

import callbacks.Completion;

import progress.ProgressSink;

import progress.ProgressSinkImpl;

import image.loading.LoadingState;

import intrinsics.CoroutineSingletons;

import store.Registry;

public final class UploadProgressListener implements EventSender {
    public final ProgressSink sink;

    public UploadProgressListener(ProgressSink progressSink) {
        this.sink = progressSink;
    }

    @Override // api.EventSender
    public final Object send(long sent, Long total, Completion continuation) {
        Registry.logger.log("Uploading " + sent + "/" + total);
        // Progress is only published once the total size is known, shifted down by 0.2.
        if (total != null && total.longValue() > 0) {
            // For example, 512 of 2048 gives 0.25 - 0.2 = 0.05, and values run from -0.2 at zero
            // bytes to 0.8 when complete. The sink must be a ProgressSinkImpl.
            Object state = ((ProgressSinkImpl) this.sink).delegate.setState(new LoadingState((((float) sent) / ((float) total.longValue())) - 0.2f), continuation);
            return state == CoroutineSingletons.COROUTINE_SUSPENDED ? state : Unit.a;
        }
        return Unit.a;
    }
}
