/*
 * Main screen state; the nullable fields stay null until MainViewModel fills them in.
 */
package app.mainui

import app.navigation.NavRoute

data class MainUiState(
    val startDestination: NavRoute?,
    val isSubscribed: Boolean,
    val hasFreeGenerations: Boolean?
)
