/*
 * Starts the premium purchase flow for the configured product with the given launcher and URL, but
 * only when an activity is present; with a null activity, run does nothing.
 */
package app.core

import android.app.Activity

class ActivityLaunchCoroutine(
    private val activity: Activity?,
    private val launcher: PurchaseStatus,
    private val targetUrl: String
) {
    suspend fun run() {
        if (activity != null) {
            PurchaseFlow.launch(launcher, activity, targetUrl, PremiumScreens.purchaseProductId)
        }
    }
}
