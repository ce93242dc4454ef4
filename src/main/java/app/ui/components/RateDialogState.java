/*
 * Immutable value of three final flags, with a copy helper that changes selected flags, plus
 * equals, hashCode and toString over all three.
 */
package app.ui.components;

public final class RateDialogState {
    public final boolean hasRatedApp;
    public final boolean requestedClick;
    public final boolean shownInSession;

    /**
     * Parameter order is requestedClick, shownInSession, hasRatedApp, unlike the field
     * declarations, so callers must pass the flags in this order.
     */
    public RateDialogState(boolean requestedClick, boolean shownInSession, boolean hasRatedApp) {
        this.requestedClick = requestedClick;
        this.shownInSession = shownInSession;
        this.hasRatedApp = hasRatedApp;
    }

    // A set bit in mask keeps the corresponding value of state; shownInSession otherwise becomes true
    public static RateDialogState copy(RateDialogState state, boolean requestedClick, boolean hasRatedApp, int mask) {
        boolean newRequestedClick = (mask & 1) != 0 ? state.requestedClick : requestedClick;
        // shownInSession has no parameter, so a clear 2 bit always yields true. For example, mask
        // 6 keeps shownInSession and hasRatedApp from state and takes requestedClick from the
        // argument.
        boolean newShownInSession = (mask & 2) != 0 ? state.shownInSession : true;
        boolean newHasRatedApp = (mask & 4) != 0 ? state.hasRatedApp : hasRatedApp;
        return new RateDialogState(newRequestedClick, newShownInSession, newHasRatedApp);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RateDialogState)) {
            return false;
        }
        RateDialogState rateDialogState = (RateDialogState) obj;
        return this.requestedClick == rateDialogState.requestedClick && this.shownInSession == rateDialogState.shownInSession && this.hasRatedApp == rateDialogState.hasRatedApp;
    }

    @Override
    public final int hashCode() {
        // Folds the flags as (requestedClick * 31 + shownInSession) * 31 + hasRatedApp over their
        // Boolean hashes, matching the three fields equals compares.
        return Boolean.hashCode(this.hasRatedApp) + (Boolean.hashCode(this.requestedClick) * 31 + Boolean.hashCode(this.shownInSession)) * 31;
    }

    @Override
    public final String toString() {
        return "RateDialogState(requestedClick=" + this.requestedClick + ", shownInSession=" + this.shownInSession + ", hasRatedApp=" + this.hasRatedApp + ")";
    }
}
