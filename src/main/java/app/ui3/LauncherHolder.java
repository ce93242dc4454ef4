/*
 * Forwards launch requests to the ResultLauncher held in a LauncherSlot, failing with
 * IllegalStateException while that slot is empty.
 */
package app.ui3;

import activityresult.ResultLauncher;

import app.helpers.ComposeHelpers;

import kotlin.Unit;

public final class LauncherHolder extends ComposeHelpers {
    public final LauncherSlot launcher;

    public LauncherHolder(LauncherSlot launcherSlot) {
        this.launcher = launcherSlot;
    }

    public final void launchInitialized(Object obj) {
        Unit unit;
        // Read on each call, so the slot may be filled after this holder is built.
        ResultLauncher resultLauncher = this.launcher.value;
        if (resultLauncher != null) {
            resultLauncher.launch(obj);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
    }
}
