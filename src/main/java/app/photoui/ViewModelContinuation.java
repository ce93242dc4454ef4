/*
 * Continuation that saves the resume result, sets the top bit of label, and calls
 * isGenerationDialogShown again with itself, so that method receives this object back together
 * with its saved fields.
 */
package app.photoui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final InstantRemodelViewModel viewModel;

    public ViewModelContinuation(InstantRemodelViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the low bits as they were; for example, label 1 becomes
        // 0x80000001.
        label |= Integer.MIN_VALUE;
        return viewModel.isGenerationDialogShown(this);
    }
}
