/*
 * Holds the suspended state of PaywallHelpers.scrollToCurrentPage, with pager, page and count
 * keeping values across a suspension. On resumption, invokeSuspend stores the result in data, sets
 * the top bit of label, and calls scrollToCurrentPage again with null, 0, 0 and this object.
 */
package paywall;

import app.paywall.PaywallHelpers;
import androidx.compose.foundation.pager.PagerState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public PagerState pager;
    public Object data;
    public int label;
    public int page;
    public int count;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return PaywallHelpers.scrollToCurrentPage(null, 0, 0, this);
    }

    public RetryContinuation(Continuation continuation) {
        super(continuation);
    }
}
