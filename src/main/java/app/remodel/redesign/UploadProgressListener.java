package app.remodel.redesign;

import kotlin.Unit;

import io.ktor.client.content.ProgressListener;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.ProducerScope;

import image.loading.LoadingState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import timber.log.Timber;

public final class UploadProgressListener implements ProgressListener {
    public final ProducerScope sink;

    public UploadProgressListener(ProducerScope progressSink) {
        this.sink = progressSink;
    }

    @Override // io.ktor.client.content.ProgressListener
    public final Object onProgress(long sent, Long total, Continuation continuation) {
        Timber.d("Uploading " + sent + "/" + total);
        // Progress is only published once the total size is known.
        if (total != null && total.longValue() > 0) {
            // For example, 512 of 2048 gives 0.25, and values run from 0 at zero
            // bytes to 1 when complete.
            Object state = this.sink.send(new LoadingState(((float) sent) / ((float) total.longValue())), continuation);
            return state == CoroutineSingletons.COROUTINE_SUSPENDED ? state : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
