/*
 * Draws the quiz step that matches the collected state's currentStep, choosing the layout from
 * that step's StepsHolder.steps entry. A remembered dispatcher carries answers and skips. A local
 * back lambda serves both system back and the header's back arrow. A launched effect, keyed on the
 * step, drives completion. Single-choice steps pass their options straight to a handler, while
 * multi-choice steps collect picks in a per-step list until Continue is pressed.
 */
package app.remodel.screen

import P2.ConnectivityChecker
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.analytics.LocalAnalyticsSink
import app.renvelio.dispatch.CallbackDispatcher
import app.ui.about.LegalLinkClickHandler
import app.ui5.ScreenHelpers
import com.google.android.gms.internal.measurement.B1_2
import com.google.android.gms.internal.measurement.f2_2
import J4.UiHelpers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import onboarding.LegalText
import pro.renvelio.android.R
import quiz.stepIndex
import ui.StepEntry
import ui.StepKind
import ui.StepOption
import ui.StepsHolder
import ui.pager.TextButtonContent
import x9.ComposeHelpers

/**
 * The personalisation quiz (route Quiz1Onboarding): the intro, five questions and the closing
 * loader, one step at a time as the view model's state says. Answers and skips go through
 * CallbackDispatcher kind 1 (analytics, then the next step); back goes one step back, and on the
 * intro leaves through onBack. The loader marks the quiz as complete after three seconds
 * (DelayedStepAction, QuizCompleteCoroutine) and then runs onFinish.
 */
@Composable
fun QuizOnboardingScreen(
    viewModel: QuizOnboardingViewModel,
    onBack: () -> Unit,
    onFinish: () -> Unit
) {
    val analytics = LocalAnalyticsSink.current
    val context = LocalContext.current
    val state = viewModel.eventFlow.collectAsState()
    // The dispatcher is rebuilt only when the view model, sink or context changes. It keeps state
    // so it can read the step at the moment each event arrives.
    val onEvent = remember(viewModel, analytics, context) { CallbackDispatcher(analytics, context, viewModel, state, 1) }
    // OnboardingEffect kind 0 (back): on the intro, leave; else go one step back. OnboardingEffect
    // is not in the build yet (its other kinds wait on the result card), so the step is taken here.
    val goBack: () -> Unit = {
        if (state.value.currentStep == StepsHolder.welcome) {
            onBack()
        } else {
            // The step is read from _uiState itself, not the collected snapshot, so it reflects
            // any update made since the last recomposition.
            val current = viewModel._uiState.value.currentStep
            // The entry one index below the current step is the previous step. getOrNull gives
            // null at index -1, and the welcome step is used then. For example, index 0 gives
            // getOrNull(-1), which is null, so the step becomes welcome.
            val previous = (StepsHolder.steps.getOrNull(current.stepIndex() - 1) as StepEntry?)?.step
                ?: StepsHolder.welcome
            viewModel._uiState.update { it.copy(currentStep = previous) }
        }
    }
    // System back and the header's arrow both run goBack, so they behave the same.
    BackHandler(onBack = goBack)
    val finish: () -> Unit = {
        viewModel.viewModelScope.launch {
            QuizCompleteCoroutine(viewModel).invoke(this)
            onFinish()
        }
    }
    val current = state.value.currentStep
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(current, block = DelayedStepAction(finish, state as MutableState<QuizOnboardingUiState>))
    // first throws NoSuchElementException if no entry's step equals the current one.
    val entry = StepsHolder.steps.first { (it as StepEntry).step == current } as StepEntry
    Surface(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().systemBarsPadding().padding(16.dp)) {
            when (entry.kind) {
                StepKind.INTRO -> {
                    // The intro has no options to choose, so its answer carries Unit.
                    B1_2.e({ onEvent(OptionSelected(current, Unit)) }, Modifier.weight(1f))
                    LegalText(
                        LegalLinkClickHandler(analytics, 0)::invoke,
                        LegalLinkClickHandler(analytics, 1)::invoke,
                        Modifier.fillMaxWidth().padding(top = 12.dp)
                    )
                }
                StepKind.LOADER -> {
                    // The loader receives the same finish lambda, so it can end the quiz through
                    // the same path.
                    ConnectivityChecker.Content(5, finish, Modifier.fillMaxSize())
                }
                StepKind.SINGLE, StepKind.MULTI -> {
                    val index = current.stepIndex()
                    // The counter shows the step's index against a fixed total of five.
                    UiHelpers.StepHeader(
                        Modifier,
                        current,
                        stringResource(R.string.quiz_step_counter, index, 5),
                        goBack
                    ) {
                        // Skip sends BackEvent through the dispatcher, unlike the arrow, which
                        // runs goBack.
                        TextButton({ onEvent(BackEvent) }) { TextButtonContent.labelContent(this) }
                    }
                    ComposeHelpers.StepIndicator(index, Modifier.fillMaxWidth().padding(vertical = 12.dp))
                    // Question steps must have titleRes set, and the non-null assertion throws
                    // when it is null.
                    Text(
                        stringResource(entry.titleRes!!),
                        Modifier.padding(vertical = 12.dp),
                        style = MaterialTheme.typography.headlineSmall
                    )
                    val optionsModifier = Modifier.weight(1f).verticalScroll(rememberScrollState())
                    if (entry.kind == StepKind.SINGLE) {
                        // Single-choice steps get no Continue button. The options and a kind 0
                        // AnswerSelectionHandler go to f2_2.h.
                        f2_2.h(entry.options, AnswerSelectionHandler({ onEvent(it) }, entry, 0), optionsModifier)
                    } else {
                        // Keyed on current, so each multi-choice step starts with an empty
                        // selection.
                        val selected = remember(current) { mutableStateListOf<StepOption>() }
                        // remove returns false when the option was not selected, and only then is
                        // it added. A second tap therefore unselects it.
                        val toggle: (StepOption) -> Unit = { if (!selected.remove(it)) selected.add(it) }
                        Column(optionsModifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
                            for (option in entry.options) {
                                ScreenHelpers.OptionChip(
                                    option,
                                    option in selected,
                                    onClick = { toggle(option) },
                                    onCheckedChange = { toggle(option) }
                                )
                            }
                        }
                        // Continue is enabled only once at least one option is selected. The
                        // selection is copied into a plain list before it is handed to the kind 1
                        // handler.
                        Button(
                            { AnswerSelectionHandler({ onEvent(it) }, entry, 1).invoke(selected.toList()) },
                            Modifier.fillMaxWidth().padding(top = 12.dp),
                            enabled = selected.isNotEmpty()
                        ) {
                            Text(stringResource(R.string.onboarding_continue))
                        }
                    }
                }
            }
        }
    }
}
