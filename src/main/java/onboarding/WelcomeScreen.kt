/*
 * Shows one of two onboarding pages, chosen by a saved page index: page 0 has a three-page pager,
 * and page 1 has a centered support block with two ButtonContent rows. The pager's timing is a
 * single long clock state shared by PollingLoop, which is launched with the pager state, and by
 * the TimeUpdater that receives every pointer change. Each Continue button goes through
 * ScreenEventAction with the analytics sink, and only page 1's button ends in a coroutine.
 */
package onboarding

import Aa.i
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.actions.ScreenEventAction
import app.analytics.LocalAnalyticsSink
import app.ui.about.LegalLinkClickHandler
import kotlinx.coroutines.launch
import pro.renvelio.android.R
import ui.pager.HorizontalPagerContent
import ui.pager.PollingLoop
import ui.pager.TimeUpdater

/**
 * The welcome pages of route Welcome: the welcome carousel (three pages that turn by themselves
 * unless the user touched it in the last three seconds) and the support page. Continue logs the
 * page's event; on the support page it marks onboarding as complete and then runs onFinish.
 * Privacy and terms log their click and open their page. Back returns to the carousel.
 */
@Composable
fun WelcomeScreen(viewModel: i, onFinish: () -> Unit) {
    val analytics = LocalAnalyticsSink.current
    // rememberSaveable keeps the index across configuration changes and process recreation, so a
    // user on the support page comes back to it.
    var page by rememberSaveable { mutableIntStateOf(0) }
    // Back is intercepted only away from the carousel; on page 0 the handler is disabled and the
    // system handles back.
    BackHandler(page > 0) { page = 0 }
    Surface(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().systemBarsPadding().padding(16.dp)) {
            if (page == 0) {
                // These states are remembered inside the page-0 branch, so going to the support
                // page forgets them. Coming back restarts the pager at its first page with the
                // clock at 0.
                val pagerState = rememberPagerState { 3 }
                val clock = remember { mutableLongStateOf(0L) }
                // The loop is tied to this pager state; it is cancelled when page 0 leaves
                // composition and starts again with a new state.
                LaunchedEffect(pagerState) { PollingLoop(pagerState, clock) }
                val touched = remember(clock) { TimeUpdater(clock) }
                HorizontalPager(
                    pagerState,
                    Modifier.weight(1f).pointerInput(touched) {
                        awaitPointerEventScope {
                            // This loop ends only when pointerInput is cancelled, which happens
                            // when touched changes or the pager leaves composition.
                            while (true) {
                                val event = awaitPointerEvent(PointerEventPass.Initial)
                                event.changes.forEach { touched(it, it.positionChange()) }
                            }
                        }
                    }
                ) { index ->
                    HorizontalPagerContent.instance(this, index)
                }
                // Remembered on analytics, so one action instance lasts across recompositions; its
                // only effect on the screen is switching page to 1.
                val onContinue = remember(analytics) { ScreenEventAction({ page = 1 }, analytics, 1) }
                Button({ onContinue() }, Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.onboarding_continue))
                }
                LegalText(
                    LegalLinkClickHandler(analytics, 2)::invoke,
                    LegalLinkClickHandler(analytics, 3)::invoke,
                    Modifier.fillMaxWidth().padding(top = 12.dp)
                )
            } else {
                // The weighted column takes the remaining height, which pushes the button and
                // legal text to the bottom, as on page 0.
                Column(
                    Modifier.weight(1f).fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(16.dp, androidx.compose.ui.Alignment.CenterVertically)
                ) {
                    Text(
                        stringResource(R.string.onboarding_support_title),
                        Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.headlineMedium,
                        textAlign = TextAlign.Center
                    )
                    Text(
                        stringResource(R.string.onboarding_support_text),
                        Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.bodyLarge,
                        textAlign = TextAlign.Center
                    )
                    // Both rows get the same drawable and differ only in the second argument; each
                    // result is applied to its Row's scope.
                    Row { ButtonContent(R.drawable.ic_onboarding_info, 1)(this) }
                    Row { ButtonContent(R.drawable.ic_onboarding_info, 2)(this) }
                }
                val onContinue = remember(analytics, viewModel) {
                    ScreenEventAction({
                        // The coroutine runs in the view model's scope, so it is not cancelled
                        // when this screen leaves composition. onFinish runs only after execute
                        // returns, and if execute throws, onFinish does not run.
                        viewModel.viewModelScope.launch {
                            viewModel.onboardingCompleteUseCase.execute(Unit)
                            onFinish()
                        }
                    }, analytics, 2)
                }
                Button({ onContinue() }, Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.onboarding_continue))
                }
                LegalText(
                    LegalLinkClickHandler(analytics, 4)::invoke,
                    LegalLinkClickHandler(analytics, 5)::invoke,
                    Modifier.fillMaxWidth().padding(top = 12.dp)
                )
            }
        }
    }
}
