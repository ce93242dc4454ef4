/*
 * Back callback that keeps one J1_2 in job, built from scope, block and this handle. A gesture
 * start calls b() on any previous job and builds one with true when enabled; progress events go to
 * the channel in job.c through trySend; a completed press closes that channel, building a job with
 * false first when none is usable; cancel calls b() and clears the flags. started records whether
 * a gesture is in progress, which LaunchedEffectBody reads.
 */
package app.ui3;

import app.coroutines.CoroutineScope;

import backpress.BackCallbackBase;
import backpress.BackEvent;

import channels.EventChannel;

import com.google.android.gms.internal.measurement.J1_2;

import kotlin.jvm.functions.Function2;

public final class LaunchedEffectHandle extends BackCallbackBase {
    /**
     * block and scope are read only when a new job is built, in handleOnBackStarted or
     * handleOnBackPressed.
     */
    public Function2 block;
    public CoroutineScope scope;
    public boolean started;
    public J1_2 job;

    public LaunchedEffectHandle(boolean z) {
        super(z);
    }

    @Override
    public final void handleOnBackCancelled() {
        J1_2 j1_2 = this.job;
        if (j1_2 != null) {
            j1_2.b();
        }
        J1_2 j1_22 = this.job;
        if (j1_22 != null) {
            j1_22.b = false;
        }
        this.started = false;
    }

    @Override
    public final void handleOnBackPressed() {
        J1_2 j1_2 = this.job;
        // A job whose b flag is true is kept; otherwise it gets b() and is dropped, so the next
        // step builds a replacement.
        if (j1_2 != null && !j1_2.b) {
            j1_2.b();
            this.job = null;
        }
        if (this.job == null) {
            this.job = new J1_2(this.scope, false, this.block, this);
        }
        J1_2 j1_22 = this.job;
        if (j1_22 != null) {
            ((EventChannel) j1_22.c).close(null);
        }
        J1_2 j1_23 = this.job;
        if (j1_23 != null) {
            j1_23.b = false;
        }
        this.started = false;
    }

    @Override
    public final void handleOnBackProgressed(BackEvent backEvent) {
        super.handleOnBackProgressed(backEvent);
        J1_2 j1_2 = this.job;
        if (j1_2 != null) {
            ((EventChannel) j1_2.c).trySend(backEvent);
        }
    }

    @Override
    public final void handleOnBackStarted(BackEvent backEvent) {
        super.handleOnBackStarted(backEvent);
        J1_2 j1_2 = this.job;
        if (j1_2 != null) {
            j1_2.b();
        }
        // When disabled, no job is built and later progress events reach the previous job, if one
        // is still held.
        if (this.isEnabled) {
            this.job = new J1_2(this.scope, true, this.block, this);
        }
        this.started = true;
    }
}
