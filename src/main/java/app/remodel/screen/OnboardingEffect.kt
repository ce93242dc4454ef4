/*
 * Runs one of several onboarding and result-screen actions when invoked with no arguments, chosen
 * by kind and working on three untyped fields. The branches can step the quiz back, close the
 * feedback form, start an upgrade, pick between two rate-us callbacks, or launch a pending item
 * and close its dialog, logging analytics where the branch does.
 */
package app.remodel.screen

import ui.QuizStepList
import ui.StepsHolder

import app.analytics.events.RemodelFeedbackClicked
import app.analytics.events.PopUpOutOfFreeGenerationsClicked
import app.analytics.events.PopUpClicked

import app.remodel.ResultImageViewModel
import app.remodel.ResultCardUiState

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope

import app.analytics.AnalyticsSink
import app.analytics.events.PopUpAction2
import app.analytics.events.PopUpSource

import feedback.FeedbackMode
import itemdata.Item
import itemlist.ItemLaunchTask
import itemlist.ItemListViewModel
import quiz.stepIndex
import rating.RateUsManager

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import T.D0_2
import T.H0
import T.Y_2
import T.q_2
import U.J_2
import X8.V_2
import n2.x_2

// One callback class for several call sites; kind selects which of them runs.
class OnboardingEffect(
    private val target: Any?,
    private val analytics: Any?,
    private val stateFlow: Any?,
    private val kind: Int
) : () -> Any? {

    /**
     * Fills the slots for kind 5: the manager goes into analytics, onShown into target and
     * onNotShown into stateFlow.
     */
    constructor(manager: RateUsManager, onShown: () -> Unit, onNotShown: () -> Unit) :
        this(onShown, manager, onNotShown, 5)

    /**
     * Each branch casts the three fields to whatever its caller passed for that kind. A mismatch
     * fails with ClassCastException. Every kind returns Unit; kinds 3, 4 and 6 (library bodies)
     * are in OnboardingEffectInternals.kt.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val state = stateFlow as MutableState<QuizOnboardingUiState>
                // The welcome check reads the MutableState that was passed in, while the step-back
                // below reads the view model's own flow. These are two separate states.
                if (state.value.currentStep == StepsHolder.welcome) {
                    (target as () -> Unit).invoke()
                } else {
                    val uiState = (analytics as QuizOnboardingViewModel)._uiState
                    val current = uiState.value.currentStep
                    // go back one step, or to the first step when there is none before
                    val previous = QuizStepList.items.getOrNull(current.stepIndex() - 1)?.step
                        ?: StepsHolder.welcome
                    // For example, a stepIndex of 3 moves to the step at index 2, and a stepIndex
                    // of 0 finds nothing at index -1, so it falls back to welcome.
                    uiState.update { it.copy(currentStep = previous) }
                }
                Unit
            }
            1 -> {
                val state = stateFlow as MutableState<ResultCardUiState>
                // Only an open form is logged as "closed", and blank text is sent as a null
                // comment. The feedback is dismissed in either mode.
                if (state.value.feedbackMode == FeedbackMode.FORM) {
                    val text = state.value.feedbackText
                    val comment = if (text.isBlank()) null else text
                    val type = state.value.remodelType
                    (target as AnalyticsSink).log(RemodelFeedbackClicked("closed", comment, type))
                }
                (analytics as ResultImageViewModel).dismissFeedback()
                Unit
            }
            2 -> {
                val source = PopUpSource.RESULT
                (target as (String) -> Unit).invoke("result")
                val event = PopUpClicked(
                    PopUpAction2.UPGRADE,
                    source,
                    (stateFlow as MutableState<ResultCardUiState>).value.remodelType
                )
                (analytics as AnalyticsSink).log(event)
                Unit
            }
            5 -> {
                // Once the primary rate-us flag is stored, target runs; otherwise the callback
                // held in stateFlow runs.
                if ((analytics as RateUsManager).storage.isSet("android_rate_us_primary_shown")) {
                    (target as () -> Unit).invoke()
                } else {
                    (stateFlow as () -> Unit).invoke()
                }
                Unit
            }
            else -> {
                val dialogState = stateFlow as MutableState<Item?>
                val item = dialogState.value
                // An item is launched only when one is waiting, but the click is logged either
                // way.
                if (item != null) {
                    val viewModel = target as ItemListViewModel
                    viewModel.viewModelScope.launch(block = ItemLaunchTask(viewModel, item))
                }
                (analytics as AnalyticsSink).log(PopUpOutOfFreeGenerationsClicked)
                // Clearing the item closes the dialog, so a second invoke launches nothing.
                dialogState.value = null
                Unit
            }
        }
    }
}
