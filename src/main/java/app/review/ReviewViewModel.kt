/*
 * Keeps the outcome of the latest review request as a StateFlow that ReviewContent collects.
 * requestReview resets it to null and sets it once ReviewClient returns.
 */
package app.review

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Settings' "rate us": asks [reviewClient] for Play's review flow and keeps its answer in
 * [reviewResult] (null while nothing was asked or the answer is pending).
 */
class ReviewViewModel(private val reviewClient: ReviewClient) : ViewModel() {
    private val _reviewResult = MutableStateFlow<Result<Unit>?>(null)
    val reviewResult = _reviewResult.asStateFlow()

    fun requestReview(activity: Activity) {
        // Reset before launching, so the UI shows pending while the request runs.
        _reviewResult.value = null
        // Launched in viewModelScope, so the request ends when the view model is cleared.
        viewModelScope.launch {
            val result = reviewClient.requestReview(activity)
            // A failure is logged but still stored, so the UI can show unavailable.
            result.exceptionOrNull()?.let { Timber.e(it, "In-app review unavailable") }
            _reviewResult.value = result
        }
    }

    /** Forgets the answer once it has been shown. */
    fun clearResult() {
        _reviewResult.value = null
    }
}
