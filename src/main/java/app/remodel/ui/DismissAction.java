/*
 * Closes or declines a popup and logs the matching analytics event. Most branches first write
 * false into a Boolean MutableState, then read getRemodelType() from the UI state the caller
 * captured, build an event object and hand it to AnalyticsSink.track. Cases 2 and 6 instead track
 * first and then write to the second state. The casts in each branch fix which state types a
 * caller must pass for a given element0; a mismatch throws ClassCastException when the action
 * runs, not at construction.
 */
package app.remodel.ui;

import app.analytics.AnalyticsSink;
import app.analytics.events.GenerationStopButtonClicked;
import app.analytics.events.PopUpAction;
import app.analytics.events.PopUpAction2;
import app.analytics.events.PopUpGenerationLimitsClicked;
import app.analytics.events.PopUpOutOfFreeGenerationsClicked;
import app.analytics.events.PopUpSource;
import app.analytics.events.WriteReviewClicked;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import exterior.ExteriorRedesignUiState;
import app.foreground.GenerationUiState;
import app.photoui.InstantRemodelUiState;
import app.remodel.ResultCardUiState;
import app.ui.components.RateDialogState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Close or decline handler for several popups. element0 picks the screen and the event, and the
 * two state fields hold different things per case.
 */
public final class DismissAction implements Function0 {
    public final int element0;
    public final AnalyticsSink $onEvent;
    /**
     * Holds a Boolean popup flag in cases 0, 1, 3, 4, 5, 7 and default. In case 2 it holds a
     * ResultCardUiState and in case 6 a GenerationUiState, and in those two cases it is only read.
     */
    public final MutableState $showFreeGenerationsReachedPopup;
    /**
     * Supplies the remodel type: ReplaceUiState for cases 0 and 1, ResultCardUiState for 3,
     * ExteriorRedesignUiState for 4 and 5, and InstantRemodelUiState for 7 and default. In cases 2
     * and 6 it must be a MutableState, holding a RateDialogState or a Boolean.
     */
    public final State $uiState$delegate;

    /**
     * Arguments are stored by role, not by position: the sink comes first and element0 last. The
     * third parameter is typed only as State, yet cases 2 and 6 cast it to MutableState and write
     * to it.
     */
    public DismissAction(AnalyticsSink analyticsSink, MutableState mutableState, State mutableState2, int i) {
        this.element0 = i;
        this.$onEvent = analyticsSink;
        this.$showFreeGenerationsReachedPopup = mutableState;
        this.$uiState$delegate = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.element0) {
            case 0: {
                // The flag is cleared before the event is built, so the popup stays hidden even if
                // reading the state or tracking throws.
                this.$showFreeGenerationsReachedPopup.setValue(Boolean.FALSE);
                // Every popup case reports source SETUP except case 3, which reports RESULT.
                PopUpGenerationLimitsClicked event = new PopUpGenerationLimitsClicked(PopUpAction2.CLOSE, PopUpSource.SETUP, ((ReplaceUiState) this.$uiState$delegate.getValue()).getRemodelType());
                this.$onEvent.track(event);
                return Unit.INSTANCE;
            }
            case 1: {
                this.$showFreeGenerationsReachedPopup.setValue(Boolean.FALSE);
                PopUpOutOfFreeGenerationsClicked event = new PopUpOutOfFreeGenerationsClicked(PopUpAction2.CLOSE, PopUpSource.SETUP, ((ReplaceUiState) this.$uiState$delegate.getValue()).getRemodelType());
                this.$onEvent.track(event);
                return Unit.INSTANCE;
            }
            case 2: {
                // The remodel type is read from the first state field, which here holds a
                // ResultCardUiState; the only write goes to the RateDialogState in
                // $uiState$delegate.
                WriteReviewClicked event = new WriteReviewClicked(PopUpAction.NO_THANKS, ((ResultCardUiState) this.$showFreeGenerationsReachedPopup.getValue()).getRemodelType());
                this.$onEvent.track(event);
                MutableState mutableState = (MutableState) this.$uiState$delegate;
                // Writing a new copy through setValue, rather than changing the old object, is
                // what notifies readers of this MutableState. The two booleans become false, and
                // the trailing 4 is passed to copy as given.
                mutableState.setValue(RateDialogState.copy((RateDialogState) mutableState.getValue(), false, false, 4));
                return Unit.INSTANCE;
            }
            case 3: {
                this.$showFreeGenerationsReachedPopup.setValue(Boolean.FALSE);
                PopUpOutOfFreeGenerationsClicked event = new PopUpOutOfFreeGenerationsClicked(PopUpAction2.CLOSE, PopUpSource.RESULT, ((ResultCardUiState) this.$uiState$delegate.getValue()).getRemodelType());
                this.$onEvent.track(event);
                return Unit.INSTANCE;
            }
            case 4: {
                this.$showFreeGenerationsReachedPopup.setValue(Boolean.FALSE);
                PopUpGenerationLimitsClicked event = new PopUpGenerationLimitsClicked(PopUpAction2.CLOSE, PopUpSource.SETUP, ((ExteriorRedesignUiState) this.$uiState$delegate.getValue()).getRemodelType());
                this.$onEvent.track(event);
                return Unit.INSTANCE;
            }
            case 5: {
                this.$showFreeGenerationsReachedPopup.setValue(Boolean.FALSE);
                PopUpOutOfFreeGenerationsClicked event = new PopUpOutOfFreeGenerationsClicked(PopUpAction2.CLOSE, PopUpSource.SETUP, ((ExteriorRedesignUiState) this.$uiState$delegate.getValue()).getRemodelType());
                this.$onEvent.track(event);
                return Unit.INSTANCE;
            }
            case 6: {
                State state = this.$showFreeGenerationsReachedPopup;
                // Reports the literal "back"; both source and remodel type come from the
                // GenerationUiState in the first state field.
                GenerationStopButtonClicked generationStopButtonClicked = new GenerationStopButtonClicked("back", ((GenerationUiState) state.getValue()).getSource(), ((GenerationUiState) state.getValue()).getRemodelType());
                this.$onEvent.track(generationStopButtonClicked);
                ((MutableState) this.$uiState$delegate).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 7: {
                this.$showFreeGenerationsReachedPopup.setValue(Boolean.FALSE);
                PopUpGenerationLimitsClicked event = new PopUpGenerationLimitsClicked(PopUpAction2.CLOSE, PopUpSource.SETUP, ((InstantRemodelUiState) this.$uiState$delegate.getValue()).getRemodelType());
                this.$onEvent.track(event);
                return Unit.INSTANCE;
            }
            // Default covers element0 8 and any value outside 0 to 7.
            default: {
                this.$showFreeGenerationsReachedPopup.setValue(Boolean.FALSE);
                PopUpOutOfFreeGenerationsClicked event = new PopUpOutOfFreeGenerationsClicked(PopUpAction2.CLOSE, PopUpSource.SETUP, ((InstantRemodelUiState) this.$uiState$delegate.getValue()).getRemodelType());
                this.$onEvent.track(event);
                return Unit.INSTANCE;
            }
        }
    }
}
