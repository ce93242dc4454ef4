/*
 * Exposes recent designs as a StateFlow collected eagerly in viewModelScope from construction
 * onward, and deletes designs by id on request, leaving the list to update from the flow.
 */
package za

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.continuation.TaggedHolder
import app.redesign.DeleteDesignUseCase
import app.redesign.model.RecentDesign
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The recent tab's state: every stored design, newest first, from [getRecentDesignsUseCase]
 * (the get-recent-designs use case, TaggedHolder tag 2), and their removal through
 * [deleteDesignUseCase].
 */
class l_2(
    getRecentDesignsUseCase: TaggedHolder,
    private val deleteDesignUseCase: DeleteDesignUseCase,
) : ViewModel() {
    // Empty until the table is first read; a change to recent_design emits the whole list again.
    val recentDesigns: StateFlow<List<RecentDesign>> = getRecentDesignsUseCase.getRecentDesigns()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Removes the design's row and its two image files; the list follows from the table. */
    fun deleteDesign(design: RecentDesign) {
        // The delete runs in viewModelScope, so it is cancelled if the ViewModel is cleared first.
        // A failed Result is only logged with the design's id, and nothing is reported to the
        // caller.
        viewModelScope.launch {
            deleteDesignUseCase(design.id).onFailure { Timber.e(it, "Failed to delete design ${design.id}") }
        }
    }
}
