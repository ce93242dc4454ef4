/*
 * Routes a generate request. Subscribers and users with free generations go straight to
 * generation. Everyone else goes to a paywall that carries the edit form of the params and the
 * home source.
 */
package app.navigation

import androidx.navigation.NavHostController
import app.mainui.MainViewModel
import app.photoui.GenerateDesignParams
import pro.renvelio.android.model.BaseSource

class NavParamsLambda(
    val kind: Int,
    val navigator: NavHostController,
    val viewModel: MainViewModel
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val params = p1 as GenerateDesignParams
        // A null hasFreeGenerations counts as having none.
        if (viewModel.currentUiState.isSubscribed || viewModel.currentUiState.hasFreeGenerations == true) {
            navigator.navigate(GenerationArgs(params))
        } else {
            navigator.navigate(
                Paywall(
                    generateDesignParams = params.asEdit(),
                    source = BaseSource.HOME.key
                )
            )
        }
        return Unit
    }
}
