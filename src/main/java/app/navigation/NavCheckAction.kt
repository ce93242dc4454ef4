package app.navigation

class NavCheckAction(
    val destination: Paywall,
    val navigator: f2.H_2,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                // With params set, the user goes to generation. The sources "Home",
                // "limited_generations" and "result" hand the paywall to f2.H_2.q. Any other
                // source, including null, goes to HomeRoute first.
                if (destination.params != null) {
                    navigator.o(GenerationArgs(destination.params), NavigateLambda(destination, 0))
                } else if (destination.source == "Home" || destination.source == "limited_generations" || destination.source == "result") {
                    f2.H_2.q(navigator, destination, true)
                } else {
                    navigator.o(HomeRoute, NavigateLambda(destination, 1))
                }
                return Unit
            }

            else -> {
                // Same rule as kind 0, except that when params is set the paywall goes to f2.H_2.q
                // instead of GenerationArgs.
                if (destination.params == null && destination.source != "Home" && destination.source != "limited_generations" && destination.source != "result") {
                    navigator.o(HomeRoute, NavigateLambda(destination, 2))
                } else {
                    f2.H_2.q(navigator, destination, true)
                }
                return Unit
            }
        }
    }
}
