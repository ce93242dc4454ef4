package app.remodel.ui;

import app.coroutines.impl.ContinuationImpl;

/**
 * Holds the suspended state of ReplaceViewModel.retry and reenters it on resume.
 */
public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReplaceViewModel viewModel;

    public RetryContinuation(ReplaceViewModel replaceViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = replaceViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before reentry so retry can read the resumed value.
        this.result = result;
        // sign bit marks a resumed call
        this.label |= 0x80000000;
        return this.viewModel.retry(this);
    }
}
