/*
 * Picks the first navigation route at launch. It waits for the KissMyApps SDK configuration and
 * times that wait with a performance trace, then requires an active internet connection. A user
 * with an active subscription or the listed purchased product goes to the home route. A user
 * without a purchase gets free generations initialized, then goes to the paywall or the welcome
 * pages depending on the onboarding and quiz 1 flags. Any failure along the way, including having
 * no network, falls back to that same flag rule.
 */
package app.startup

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.freegenerations.FreeGenerationsLoader
import app.navigation.HomeRoute
import app.navigation.NavRoute
import app.navigation.Paywall as PaywallRoute
import app.navigation.WelcomeRoute
import app.screentrace.PerfTraces
import core.AppRatingChecker
import attribution.ConfigurationResult
import com.google.android.gms.internal.measurement.c_2
import kissmyapps.KissMyAppsSdk
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import onboarding2.OnboardingUseCase
import timber.log.Timber
import java.io.IOException
import kotlin.coroutines.EmptyCoroutineContext

class StartDestinationResolver(
    private val kissMyAppsSdk: KissMyAppsSdk,
    private val isOnboardingCompletedUseCase: OnboardingUseCase,
    private val isQuiz1CompletedUseCase: Quiz1Checker,
    private val remoteConfig: c_2,
    private val initializeFreeGenerationsUseCase: FreeGenerationsLoader,
    private val context: Context,
    ioDispatcher: CoroutineDispatcher,
) : AppRatingChecker<Unit, NavRoute>(ioDispatcher) {
    override suspend fun execute(params: Unit): NavRoute = try {
        val sdkTrace =
            PerfTraces.startTrace(context, "sdk_init_blocking", mapOf("sdk_name" to "KissMyAppsSdk"))
        // Suspends until the SDK reports its configuration, and the trace started just before
        // measures only this wait.
        val configuration: ConfigurationResult = kissMyAppsSdk.awaitConfiguration()
        try {
            // A failure to stop the trace is only logged, so it never changes the chosen route.
            sdkTrace.stop()
        } catch (e: Exception) {
            Timber.e(e, "Failed to stop trace")
        }
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // Null capabilities, as when there is no active network, count as offline.
        val hasInternet = networkCapabilities != null &&
            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        if (!hasInternet) {
            // This is thrown on purpose so that the catch below picks the route from the local
            // flags alone.
            throw IOException("No internet connection")
        }
        // Customer info bundled in the configuration is used when present, and otherwise it is
        // fetched from the SDK separately.
        val customerInfo = configuration.customerInfo ?: kissMyAppsSdk.getCustomerInfo()
        val hasActivePurchase = customerInfo.activeSubscriptions.isNotEmpty() ||
            customerInfo.allPurchasedProductIds.contains("renvelio.lifetime.49.99")
        if (!hasActivePurchase) {
            // Free generations are initialized only for users without a purchase, and before their
            // route is resolved.
            initializeFreeGenerationsUseCase(Unit)
            coroutineScope {
                resolveStartDestinationBlock(this@StartDestinationResolver, configuration)
            }
        } else {
            HomeRoute.INSTANCE
        }
    } catch (e: Throwable) {
        Timber.e(e, "Error calculating start destination")
        // Both flags are read synchronously in this block, and each result is cast to Boolean.
        val (isOnboardingCompleted, isQuiz1Completed) = runBlocking(
            EmptyCoroutineContext,
        ) {
            (isOnboardingCompletedUseCase.execute(Unit) as Boolean) to (isQuiz1CompletedUseCase.execute(Unit) as Boolean)
        }
        val shouldForceRelaunch = isOnboardingCompleted || isQuiz1Completed
        if (shouldForceRelaunch) PaywallRoute(source = "relaunch") else WelcomeRoute.INSTANCE
    }

    /**
     * For a user without a purchase, by the same rule as the fallback above: one who went through
     * the onboarding or the quiz starts on the paywall, a fresh install on the welcome pages.
     */
    private suspend fun resolveStartDestinationBlock(resolver: StartDestinationResolver, configuration: ConfigurationResult): NavRoute {
        val isOnboardingCompleted = resolver.isOnboardingCompletedUseCase.execute(Unit) as Boolean
        val isQuiz1Completed = resolver.isQuiz1CompletedUseCase.execute(Unit) as Boolean
        return if (isOnboardingCompleted || isQuiz1Completed) PaywallRoute(source = "relaunch") else WelcomeRoute.INSTANCE
    }
}
