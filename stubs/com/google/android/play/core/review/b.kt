// Stands in for Play review's review manager (Play review is not rebuilt here): no review flow is offered,
// so the app falls back to the store page.
package com.google.android.play.core.review

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class b(val service: Any?) {
    fun requestReviewFlow(): Task<ReviewInfo> =
        Tasks.forException(UnsupportedOperationException("In-app review is not available"))

    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void?> = Tasks.forResult(null)
}
