package app.photoui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InitialLoadCoroutine extends q7.j_2 implements Function2 {
    public final InstantRemodelViewModel viewModel;

    public InitialLoadCoroutine(InstantRemodelViewModel viewModel, o7.a_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((InitialLoadCoroutine) k((U8.z_2) obj, (o7.a_2) obj2)).p(Unit.INSTANCE);
    }

    @Override
    public final o7.a_2 k(Object obj, o7.a_2 continuation) {
        // Builds a fresh instance bound to the same view model; the first argument is ignored.
        return new InitialLoadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object p(Object obj) {
        x9.d_2.F(obj);
        InstantRemodelViewModel instantRemodelViewModel = this.viewModel;
        // Hands a new FreeGenerationCounterLoader to U8.B_2.x with the view model through P_2.i;
        // this coroutine returns Unit right after.
        U8.B_2.x(androidx.lifecycle.P_2.i(instantRemodelViewModel), null, new FreeGenerationCounterLoader(instantRemodelViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
