package app.coroutine;

import l7.t_2;

import o7.a_2;

import q7.c_2;

import rating.AppRatingChecker;

public final class WrappingContinuation extends c_2 {
    public final AppRatingChecker worker;
    public Object result;
    public int label;

    public WrappingContinuation(AppRatingChecker appRatingChecker, a_2 continuation) {
        super(continuation);
        this.worker = appRatingChecker;
    }

    /**
     * Stores the resumed value, then re-enters worker.check with null and this continuation.
     */
    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.worker.check(null, this);
        // The suspension marker must be returned as is; wrapping it in t_2 would hand the caller a
        // value instead of a suspension.
        if (outcome == p7.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // A finished call is wrapped as a result value.
        return new t_2(outcome);
    }
}
