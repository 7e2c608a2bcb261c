package app.core

import clear.todo.list.calendar.task.board.R
import com.android.billingclient.api.ProductDetails

/**
 * Price text of Play products. Open as the base that the copy of Kotlin's Result.Failure (FailureResult) extends.
 */
open class ActionBarHelper {
  companion object {
    /** Glide's FactoryPools.threadSafe(size, factory): a pool of up to size items (PooledResourceHandle's handles). */
    @JvmStatic
    fun createPool(size: Int, factory: ElementKey): NotificationHelper = NotificationHelper(size)

    /** Compose's IntSize(width, height), packed (FlowsKt's IntSize.VisibilityThreshold). */
    @JvmStatic
    fun pack(width: Int, height: Int): Long = ComposeConstraintParts.packSize(width, height)

    /** Compose's IntSize(width, height), packed. */
    @JvmStatic
    fun packSize(width: Int, height: Int): Long = ComposeConstraintParts.packSize(width, height)

    /**
     * The formatted price of a one-time product, or of the last pricing phase (the regular price)
     * of a subscription's first offer; null when the details carry neither.
     */
    @JvmStatic
    fun skuOf(details: ProductDetails): String? =
        details.oneTimePurchaseOfferDetails?.formattedPrice
            ?: details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice

    /** An in-app push without a picture: a snackbar on the activity naming the push; its button is the push's click. */
    @JvmStatic
    fun showSnackbar(activity: android.app.Activity, pushData: PushData) {
        val content = activity.findViewById<android.view.View>(android.R.id.content) ?: return
        com.google.android.material.snackbar.Snackbar.make(content, pushData.source ?: "", com.google.android.material.snackbar.Snackbar.LENGTH_LONG)
            .setAction(R.string.common_continue) { CrashReporting.errorHandler?.onPushClicked(pushData.action, activity, pushData, true) }
            .show()
    }
}
}
