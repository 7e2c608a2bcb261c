package app.core

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.DrawScope
import clear.todo.list.calendar.task.board.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts the store purchase of a paywall plan: a subscription through its base plan, else the one-time product.
 * [source] (where the paywall was opened from) and [name] (the paywall's version, PremiumScreens.purchaseProductId) name
 * the purchase as ActivityLaunchCoroutine passes them; the store flow takes neither.
 */
object PurchaseFlow {
    /** In-app messaging's campaign cache, under the name PurchaseHandler gives its owner (not set in this app). */
    @JvmField
    var repository: PurchaseRepository? = null

    suspend fun launch(plan: PurchaseStatus, activity: Activity, source: String? = null, name: String? = null) {
        val repository = BillingRepository.getInstance(activity)
        if (plan is SubscriptionOfferEntry) {
            repository.launchSubscription(activity, plan.subscriptionId, plan.offer.basePlanId)
        } else {
            repository.launchPurchase(activity, plan.productId)
        }
    }
}

/** The paywall's purchase button: buys the selected plan ([purchaseState]) through ActivityLaunchCoroutine; with no plan selected or no activity, nothing. */
class PurchaseClickLambda(
    private val scope: CoroutineScope,
    private val activity: Activity?,
    private val source: String?,
    private val purchaseState: MutableState<*>,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        val plan = purchaseState.value as PurchaseStatus?
        if (plan != null) {
            scope.launch { ActivityLaunchCoroutine(activity, plan, source.orEmpty()).run() }
        }
        return Unit
    }
}

/** A plan card's click: selects the plan through [onSelect], then buys it through ActivityLaunchCoroutine (when there is an activity). */
class PlanSelectAction(
    private val onSelect: (Any?) -> Any?,
    private val scope: CoroutineScope,
    private val activity: Activity?,
    private val source: String?,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(plan: Any?): Any? {
        onSelect(plan)
        scope.launch { ActivityLaunchCoroutine(activity, plan as PurchaseStatus, source.orEmpty()).run() }
        return Unit
    }
}

/** The paywall's legal links: kind 0 opens the terms of service, 1 the privacy policy, in WebviewActivity. */
class ActivityClickLambda(private val activity: Activity?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (activity != null) {
            if (kind == 0) {
                CalendarUtilsKt.openWebview(activity, activity.getString(R.string.common_terms_of_service), "file:///android_asset/term_of_service.html")
            } else {
                CalendarUtilsKt.openWebview(activity, activity.getString(R.string.common_privacy_policy), "file:///android_asset/privacy_policy.html")
            }
        }
        return Unit
    }
}

/** A click that runs [callback] (kind 4: the paywall's close button). */
class CallbackLambda(private val kind: Int, private val callback: () -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        callback()
        return Unit
    }
}

/**
 * Draw blocks of the paywall in one [color]: kind 1 the progress bar's stop indicator, kind 2 the bottom panel's top line.
 * Kinds 8 and 9 are the theme-to-premium dialog's upgrade and cancel clicks: each runs its [action].
 */
class ActionLambda private constructor(private val color: Long, private val kind: Int, private val action: OZ?) : (Any?) -> Any?, OZ {
    constructor(color: Long, kind: Int) : this(color, kind, null)

    constructor(kind: Int, action: OZ) : this(0L, kind, action)

    override fun invoke(): Any? = action!!.invoke()

    override fun invoke(scope: Any?): Any? {
        if (kind == 1) {
            PaywallBridges.drawStopIndicator(scope as DrawScope, color)
        } else {
            PaywallBridges.drawTopLine(scope as DrawScope, color)
        }
        return Unit
    }
}
