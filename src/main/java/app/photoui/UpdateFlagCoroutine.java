package app.photoui;

import X8.d0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateFlagCoroutine extends q7.j_2 implements Function2 {
    public final Object value;
    public final InstantRemodelViewModel viewModel;

    public UpdateFlagCoroutine(InstantRemodelViewModel viewModel, Object obj, o7.a_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj1) {
        // Builds a fresh coroutine for this call and runs it with Unit as the resumed result.
        return ((UpdateFlagCoroutine) k((U8.z_2) obj, (o7.a_2) obj1)).p(Unit.INSTANCE);
    }

    @Override
    public final o7.a_2 k(Object obj, o7.a_2 continuation) {
        return new UpdateFlagCoroutine(this.viewModel, this.value, continuation);
    }

    /**
     * Writes the captured value into the UI state, retrying the compare-and-set until no other
     * writer changed the state in between.
     */
    @Override
    public final Object p(Object obj) {
        x9.d_2.F(obj);
        d0_2 mutableStateFlow = this.viewModel.mutableUiState;
        Object value;
        InstantRemodelUiState state;
        Object input;
        do {
            value = mutableStateFlow.getValue();
            state = (InstantRemodelUiState) value;
            input = this.value;
            // A failed result is stored as false.
            if (l7.t_2.a(input) != null) {
                input = Boolean.FALSE;
            }
        } while (!mutableStateFlow.h(value, InstantRemodelUiState.copy(state, null, null, null, 0, null, null, null, null, null, null, null, false, (Boolean) input, 131071)));
        return Unit.INSTANCE;
    }
}
