/*
 * Logs ktor transfer progress through Timber, using nine shared instances that differ only in
 * kind. Kinds 0, 2, 4 and 6 log as uploads, and every other kind logs as a download; onProgress
 * never suspends and always returns Unit.
 */
package app.remodel.redesign;

import kotlin.Unit;

import io.ktor.client.content.ProgressListener;

import kotlin.coroutines.Continuation;

import timber.log.Timber;

public final class ProgressLogger implements ProgressListener {
    public static final ProgressLogger FIRST_UPLOAD = new ProgressLogger(0);
    public static final ProgressLogger FIRST_DOWNLOAD = new ProgressLogger(1);
    public static final ProgressLogger SECOND_UPLOAD = new ProgressLogger(2);
    public static final ProgressLogger SECOND_DOWNLOAD = new ProgressLogger(3);
    public static final ProgressLogger THIRD_UPLOAD = new ProgressLogger(4);
    public static final ProgressLogger THIRD_DOWNLOAD = new ProgressLogger(5);
    public static final ProgressLogger FOURTH_UPLOAD = new ProgressLogger(6);
    public static final ProgressLogger FOURTH_DOWNLOAD = new ProgressLogger(7);
    public static final ProgressLogger FIFTH_DOWNLOAD = new ProgressLogger(8);
    /**
     * Chooses the wording: 0, 2, 4 and 6 give "Uploading", while 1, 3, 5, 7, 8 and any other
     * value, negatives included, give "Download".
     */
    public final int kind;

    public ProgressLogger(int kind) {
        this.kind = kind;
    }

    @Override // io.ktor.client.content.ProgressListener
    public final Object onProgress(long sent, Long total, Continuation continuation) {
        switch (this.kind) {
            case 0:
            case 2:
            case 4:
            case 6:
                // For example, 300 of 1200 bytes logs "Uploading 300/1200"; a null total is
                // printed as "null".
                Timber.d("Uploading " + sent + "/" + total);
                return Unit.INSTANCE;
            case 1:
            case 3:
            case 5:
            case 7:
            default:
                // FIFTH_DOWNLOAD uses kind 8, which has no case of its own and so reaches this
                // branch through default.
                Timber.d("Download " + sent + "/" + total);
                return Unit.INSTANCE;
        }
    }
}
