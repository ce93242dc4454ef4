/*
 * Sealed, so a host's when over HomeEvent must cover every subtype. Each click is a data object,
 * so events compare by identity and print their names.
 */
package app.ui.events

/**
 * What the Home screen reports to its host: the tab contents' clicks (OnDesignClick,
 * OnInspireClicked, OnInstantRemodelClicked) and the feature cards' and top bar's clicks below.
 */
sealed class HomeEvent

data object OnCustomStyleClicked : HomeEvent()

data object OnExteriorRedesignClicked : HomeEvent()

data object OnReplaceClicked : HomeEvent()

data object OnSettingsClicked : HomeEvent()

/** The free-generation counter in the top bar: opens the limit or no-credits dialog. */
data object OnFreeGenerationsClicked : HomeEvent()
