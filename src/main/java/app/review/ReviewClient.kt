/*
 * Wraps Play In-App Review so that callers get a Result instead of Play tasks; ReviewViewModel
 * calls it and keeps the Result.
 */
package app.review

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.tasks.await

/**
 * Play In-App Review: asks the review manager for a review flow and launches it. One per app
 * (AppComponent's reviewClientProvider).
 */
class ReviewClient(context: Context) {
    /**
     * Created once per client from the given context.
     */
    private val reviewManager: ReviewManager = ReviewManagerFactory.create(context)

    /**
     * Requests the flow, then launches it over [activity]. Play does not tell whether a review was
     * written, so success only means the flow ran; a failure of either step is the result's
     * exception.
     */
    suspend fun requestReview(activity: Activity): Result<Unit> = try {
        val reviewInfo = reviewManager.requestReviewFlow().await()
        // The launch is awaited too, so success is reported only after the flow has run.
        reviewManager.launchReviewFlow(activity, reviewInfo).await()
        Result.success(Unit)
    } catch (e: Exception) {
        // A failure from either await ends up here as the result's exception.
        Result.failure(e)
    }
}
