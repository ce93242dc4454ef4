package app.photoui;

public final class ViewModelContinuation extends q7.c_2 {
    public Object result;
    public int label;
    public final InstantRemodelViewModel viewModel;

    public ViewModelContinuation(InstantRemodelViewModel viewModel, q7.c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // The sign bit in label marks this call as a resumption when it reenters
        // isGenerationDialogShown.
        label |= Integer.MIN_VALUE;
        return viewModel.isGenerationDialogShown(this);
    }
}
