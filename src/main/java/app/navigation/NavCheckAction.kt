package app.navigation

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

class NavCheckAction(
    val destination: Paywall,
    val navigator: NavHostController,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                // With params set, the user goes to generation. The sources "Home",
                // "limited_generations" and "result" pop the paywall. Any other
                // source, including null, goes to HomeRoute first.
                if (destination.generateDesignParams != null) {
                    navigator.navigate(GenerationArgs(destination.generateDesignParams), NavigateLambda(destination, 0) as NavOptionsBuilder.() -> Unit)
                } else if (destination.source == "Home" || destination.source == "limited_generations" || destination.source == "result") {
                    navigator.popBackStack(destination, true)
                } else {
                    navigator.navigate(HomeRoute.INSTANCE, NavigateLambda(destination, 1) as NavOptionsBuilder.() -> Unit)
                }
                return Unit
            }

            else -> {
                // Same rule as kind 0, except that when params is set the paywall is popped
                // instead of GenerationArgs.
                if (destination.generateDesignParams == null && destination.source != "Home" && destination.source != "limited_generations" && destination.source != "result") {
                    navigator.navigate(HomeRoute.INSTANCE, NavigateLambda(destination, 2) as NavOptionsBuilder.() -> Unit)
                } else {
                    navigator.popBackStack(destination, true)
                }
                return Unit
            }
        }
    }
}
