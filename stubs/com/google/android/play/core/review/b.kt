// Stands in for Play review's review manager, whose store side (the Play Store's review service) can't be
// had here: it hands on to the served library's FakeReviewManager, which offers a review flow and completes
// it without a store.
package com.google.android.play.core.review

import android.app.Activity
import android.content.Context
import app.core.ReviewService
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.testing.FakeReviewManager

class b(val service: Any?) {
    private val manager = FakeReviewManager((service as ReviewService).context as Context)

    fun requestReviewFlow(): Task<ReviewInfo> = manager.requestReviewFlow()

    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void?> =
        manager.launchReviewFlow(activity, reviewInfo) as Task<Void?>
}
