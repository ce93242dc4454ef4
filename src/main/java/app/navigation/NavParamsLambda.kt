package app.navigation

import app.mainui.MainViewModel
import app.photoui.GenerateDesignParams
import pro.renvelio.android.model.BaseSource

class NavParamsLambda(
    val kind: Int,
    val navigator: f2.H_2,
    val viewModel: MainViewModel
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val params = p1 as GenerateDesignParams
        // hasFreeGenerations is compared to true, so both null and false send non-subscribers to
        // the paywall with these params.
        if (viewModel.uiState.isSubscribed || viewModel.uiState.hasFreeGenerations == true) {
            f2.H_2.p(navigator, GenerationArgs(params), null, 6)
        } else {
            f2.H_2.p(
                navigator,
                Paywall(
                    params = params.asEdit(),
                    source = BaseSource.HOME.key
                ),
                null,
                6
            )
        }
        return Unit
    }
}
