package app.core

import clear.todo.list.calendar.task.board.R
import com.android.billingclient.api.ProductDetails

/**
 * Price text of Play products. Open as the base that the copy of Kotlin's Result.Failure (FailureResult) extends.
 */
open class ActionBarHelper {
  companion object {
    /** IntSize.toSize on packed values: a measured size as a float size. */
    @JvmStatic
    fun toSize(intSize: Long): Long =
        ((intSize shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or (intSize.toInt().toFloat().toRawBits().toLong() and 0xffffffffL)

    /** Compose foundation's TextFieldSelectionHandle: a text field's start or end selection handle (ComposeLambda4). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun actionBar(isStartHandle: Boolean, direction: androidx.compose.ui.text.style.ResolvedTextDirection, manager: Any) =
        androidx.compose.foundation.text.selection.TextFieldSelectionHandle(isStartHandle, direction, manager as androidx.compose.foundation.text.selection.TextFieldSelectionManager)

    /** A Lottie composition drawn over modifier, playing (looped) while isPlaying, at speed (ContentLambda's body). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun render(content: CacheValue?, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier, isPlaying: Boolean = true, speed: Float = 1f) {
        val composition = (content as? LottieCompositionValue)?.composition
        val progress = com.airbnb.lottie.compose.animateLottieCompositionAsState(composition, isPlaying, speed = speed, iterations = com.airbnb.lottie.compose.LottieConstants.IterateForever)
        com.airbnb.lottie.compose.LottieAnimation(composition, { progress.value }, modifier)
    }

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
