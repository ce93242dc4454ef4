/*
 * Handles the upgrade choice in a generation-limit or out-of-free-generations popup. It calls the
 * supplied upgrade callback, then reports a click event with action UPGRADE and source SETUP
 * through AnalyticsSink.track. element0 picks both the event type and the UI state class the
 * remodel type is read from.
 */
package app.remodel.ui;

import app.analytics.AnalyticsSink;
import app.analytics.events.PopUpAction2;
import app.analytics.events.PopUpGenerationLimitsClicked;
import app.analytics.events.PopUpOutOfFreeGenerationsClicked;
import app.analytics.events.PopUpSource;
import androidx.compose.runtime.State;
import exterior.ExteriorRedesignUiState;
import app.photoui.InstantRemodelUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpgradeAction implements Function0 {
    public final int element0;
    public final Function0 $onUpgrade;
    public final AnalyticsSink $onEvent;
    /**
     * Must hold ReplaceUiState for element0 0 and 1, ExteriorRedesignUiState for 2 and 3, and
     * InstantRemodelUiState for 4 and any other value. A different type throws ClassCastException
     * only when the action runs.
     */
    public final State $uiState$delegate;

    /**
     * Parameter order differs from field order: callback, sink, state, then element0.
     */
    public UpgradeAction(Function0 function0, AnalyticsSink analyticsSink, State mutableState, int i) {
        this.element0 = i;
        this.$onUpgrade = function0;
        this.$onEvent = analyticsSink;
        this.$uiState$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.element0) {
            case 0: {
                // The upgrade callback runs first, so if it throws, no event is tracked.
                this.$onUpgrade.invoke();
                // Cases 0, 2 and 4 report PopUpGenerationLimitsClicked; cases 1, 3 and default
                // report PopUpOutOfFreeGenerationsClicked.
                PopUpGenerationLimitsClicked event = new PopUpGenerationLimitsClicked(PopUpAction2.UPGRADE, PopUpSource.SETUP, ((ReplaceUiState) this.$uiState$delegate.getValue()).getRemodelType());
                this.$onEvent.track(event);
                return Unit.INSTANCE;
            }
            case 1: {
                this.$onUpgrade.invoke();
                PopUpOutOfFreeGenerationsClicked event = new PopUpOutOfFreeGenerationsClicked(PopUpAction2.UPGRADE, PopUpSource.SETUP, ((ReplaceUiState) this.$uiState$delegate.getValue()).getRemodelType());
                this.$onEvent.track(event);
                return Unit.INSTANCE;
            }
            case 2: {
                this.$onUpgrade.invoke();
                PopUpGenerationLimitsClicked event = new PopUpGenerationLimitsClicked(PopUpAction2.UPGRADE, PopUpSource.SETUP, ((ExteriorRedesignUiState) this.$uiState$delegate.getValue()).getRemodelType());
                this.$onEvent.track(event);
                return Unit.INSTANCE;
            }
            case 3: {
                this.$onUpgrade.invoke();
                PopUpOutOfFreeGenerationsClicked event = new PopUpOutOfFreeGenerationsClicked(PopUpAction2.UPGRADE, PopUpSource.SETUP, ((ExteriorRedesignUiState) this.$uiState$delegate.getValue()).getRemodelType());
                this.$onEvent.track(event);
                return Unit.INSTANCE;
            }
            case 4: {
                this.$onUpgrade.invoke();
                PopUpGenerationLimitsClicked event = new PopUpGenerationLimitsClicked(PopUpAction2.UPGRADE, PopUpSource.SETUP, ((InstantRemodelUiState) this.$uiState$delegate.getValue()).getRemodelType());
                this.$onEvent.track(event);
                return Unit.INSTANCE;
            }
            // Default covers element0 5 and any value outside 0 to 4.
            default: {
                this.$onUpgrade.invoke();
                PopUpOutOfFreeGenerationsClicked event = new PopUpOutOfFreeGenerationsClicked(PopUpAction2.UPGRADE, PopUpSource.SETUP, ((InstantRemodelUiState) this.$uiState$delegate.getValue()).getRemodelType());
                this.$onEvent.track(event);
                return Unit.INSTANCE;
            }
        }
    }
}
