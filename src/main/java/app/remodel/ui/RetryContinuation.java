package app.remodel.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of ReplaceViewModel.isGenerationDialogShown and reenters it on resume.
 */
public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReplaceViewModel viewModel;

    public RetryContinuation(ReplaceViewModel replaceViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = replaceViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before reentry so isGenerationDialogShown can read the resumed value.
        this.result = result;
        // sign bit marks a resumed call
        this.label |= 0x80000000;
        return this.viewModel.isGenerationDialogShown(this);
    }
}
