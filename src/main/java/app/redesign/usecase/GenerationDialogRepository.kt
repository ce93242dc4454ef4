/*
 * Reads one stored boolean; a missing (null) or false flag both mean the dialog has not been
 * shown.
 */
package app.redesign.usecase

import app.remodel.redesign.PreferenceStore

/**
 * Whether the generation dialog was shown once, kept as the "was_shown_generation_dialog" flag in
 * [prefs].
 */
class GenerationDialogRepository(val prefs: PreferenceStore) {
    suspend fun isGenerationDialogShown(): Boolean = prefs.getBooleanFlag("was_shown_generation_dialog") == true
}
