/*
 * Runs a three-page onboarding flow from one saved page index. Page 0 is the welcome screen with
 * privacy and terms links. Pages 1 and 2 each show an animated page from K1_2.c above a Continue
 * button. Each page's callbacks are remembered against the analytics sink, plus the context or
 * view model where used, so recomposition reuses them. The last Continue starts the view-model
 * coroutine in this composable's scope and then calls onDone.
 */
package connectivity

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.actions.ContinueAction
import app.actions.LinkOpener
import app.actions.ScreenEventAction
import app.actions.ViewModelCoroutine
import app.analytics.LocalAnalyticsSink
import com.google.android.gms.internal.measurement.K1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import onboarding.OnboardingViewModel
import pro.renvelio.android.R
import x9.ComposeHelpers

/**
 * App composables that R8 placed in connectivity.ConnectivityChecker.
 */
object ConnectivityChecker {
    /**
     * The onboarding pages of route Onboarding2: the dark welcome (privacy and terms open their
     * pages), "transform your room" and "40+ design styles". Each Continue logs its page's event
     * and goes on; the last one marks onboarding as complete (ViewModelCoroutine) and runs onDone.
     * Back returns to the page before.
     */
    @JvmStatic
    @Composable
    fun observe(onDone: () -> Unit, viewModel: OnboardingViewModel) {
        val analytics = LocalAnalyticsSink.current
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // rememberSaveable keeps the index across configuration changes and saved-state
        // restoration, so rotating the device does not restart onboarding at page 0.
        var page by rememberSaveable { mutableIntStateOf(0) }
        // Back is intercepted only while page > 0. On page 0 the handler is disabled and back goes
        // to the host.
        BackHandler(page > 0) { page -= 1 }
        // Any index other than 0 or 1 shows the last page, so the index never needs clamping.
        when (page) {
            0 -> {
                val onContinue = remember(analytics) { ContinueAction(analytics, { page = 1 }, 0) }
                val onPrivacy = remember(analytics, context) { LinkOpener(analytics, context, 0) }
                val onTerms = remember(analytics, context) { LinkOpener(analytics, context, 1) }
                ComposeHelpers.OnboardingScreen({ onContinue() }, { onPrivacy() }, { onTerms() })
            }
            1 -> {
                val onContinue = remember(analytics) { ContinueAction(analytics, { page = 2 }, 1) }
                OnboardingPage(R.raw.welcome_pager_second, stringResource(R.string.onboarding_transform_title)) { onContinue() }
            }
            else -> {
                val onContinue = remember(analytics, viewModel) {
                    ScreenEventAction({
                        @Suppress("UNCHECKED_CAST")
                        scope.launch(start = CoroutineStart.UNDISPATCHED, block = ViewModelCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
                        onDone()
                    }, analytics, 0)
                }
                OnboardingPage(R.raw.welcome_pager_third, stringResource(R.string.onboarding_styles_title)) { onContinue() }
            }
        }
    }

    /**
     * Shared layout of pages 1 and 2. The animated page takes all the height inside the system-bar
     * insets, above a full-width Continue button.
     */
    @Composable
    private fun OnboardingPage(animationRes: Int, title: String, onContinue: () -> Unit) {
        Surface(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize().systemBarsPadding().padding(24.dp)) {
                K1_2.c(animationRes, title, Modifier.weight(1f))
                Button(onContinue, Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.onboarding_continue))
                }
            }
        }
    }
}
