/*
 * Wraps an answer callback: given the selected value, it builds an OptionSelected for the entry's
 * step and passes it to onSelected.
 */
package app.remodel.screen

import ui.StepEntry as QuizStepItem
import ui.StepOption as AnswerOption

import kotlin.Unit

class AnswerSelectionHandler(
    private val onSelected: Function1<OptionSelected, Unit>,
    private val state: QuizStepItem,
    private val loader: Int
) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {

        // A loader of 0 expects one AnswerOption, and any other value expects a List. A value of
        // the wrong type throws ClassCastException.
        when (loader) {
            0 -> {
                onSelected.invoke(OptionSelected(state.step, obj as AnswerOption))
                return Unit
            }
            else -> {
                onSelected.invoke(OptionSelected(state.step, obj as List<*>))
                return Unit
            }

        }


    }
}
