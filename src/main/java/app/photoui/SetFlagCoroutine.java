package app.photoui;

import X8.d0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetFlagCoroutine extends q7.j_2 implements Function2 {
    public boolean isLoading;
    public final InstantRemodelViewModel viewModel;

    public SetFlagCoroutine(InstantRemodelViewModel viewModel, o7.a_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The raw Boolean is unboxed here; a non-Boolean argument throws ClassCastException.
        Boolean value = ((Boolean) obj).booleanValue();
        return ((SetFlagCoroutine) k(value, (o7.a_2) obj2)).p(Unit.INSTANCE);
    }

    @Override
    public final o7.a_2 k(Object obj, o7.a_2 continuation) {
        SetFlagCoroutine coroutine = new SetFlagCoroutine(this.viewModel, continuation);
        // The flag is stored on the new instance, so each call runs with its own value.
        coroutine.isLoading = ((Boolean) obj).booleanValue();
        return coroutine;
    }

    @Override
    public final Object p(Object obj) {
        x9.d_2.F(obj);
        boolean loading = this.isLoading;
        d0_2 mutableStateFlow = this.viewModel.mutableUiState;
        Object value;
        InstantRemodelUiState input;
        do {
            value = mutableStateFlow.getValue();
            // Mask 196607 (0x2FFFF) leaves only bit 16 clear, so only the loading field is
            // replaced and the rest are kept.
            input = InstantRemodelUiState.copy((InstantRemodelUiState) value, null, null, null, 0, null, null, null, null, null, null, null, loading, null, 196607);
        } while (!mutableStateFlow.h(value, input));
        return Unit.INSTANCE;
    }
}
