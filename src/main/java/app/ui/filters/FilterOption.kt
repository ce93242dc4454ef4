package app.ui.filters

/**
 * Minimal version, written so that LambdaDispatcher (kind 4) compiles: one chip of a filter list;
 * a checked chip is in the list of selected options.
 */
interface FilterOption
