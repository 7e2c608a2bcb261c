package app.core

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's one billing holder: premium state, product details and purchases. Built once for the
 * application context.
 */
class BillingRepository : ViewModelHolder {

    constructor(context: Context) : super(context)

    /** The display callbacks of one in-app message (ViewModelHolder's metrics fields), as InAppMessaging hands them in. */
    constructor(
        context: PurchaseSource,
        manager: WallClock,
        premiumState: MetricsConfig,
        pendingProducts: ForegroundPurchaseSource,
        productCache: PurchaseListener,
        premiumStateRef: PremiumStore,
        networkState: NetworkStatus,
        networkStateRef: ViewState,
        productDetailsMap: String
    ) : super(context, manager, premiumState, pendingProducts, productCache, premiumStateRef, networkState, networkStateRef, productDetailsMap)

    /** Whether the premium product is bought and not pending. */
    @JvmField
    var isPremiumPurchased: Boolean = false

    /** The premium flag that BillingManager sets from the purchases. */
    @Suppress("UNCHECKED_CAST")
    val vipState: MutableStateFlow<Boolean>
        get() = premiumState as MutableStateFlow<Boolean>

    /** The premium flag, for the account cards (a field: Java reads it as one); none on display callbacks. */
    @JvmField
    val premiumFlow: MutableStateFlow<Boolean>? = premiumState as? MutableStateFlow<Boolean>

    /** The plans with their offers, by product or plan id (a field: Java reads it as one). */
    @JvmField
    val purchasesFlow: Any = pendingProducts

    /** Fetches the subscription's and the one-time product's details for the paywall opened from [from]. */
    suspend fun loadData(activity: Activity, from: String?) {
        fetchProductDetails(ProductConfig.current().secondaryId, from ?: "")
        fetchProductDetails(ProductConfig.current().primaryId, from ?: "")
    }

    suspend fun acknowledgePurchase(purchase: Purchase) {
        (billingManager as BillingManager).acknowledgePurchase(purchase)
    }

    /** Asks the store for the current purchases; BillingManager updates the premium flag from them. */
    fun refreshPremiumStatus() {
        (billingManager as BillingManager).ensureReady()
    }

    companion object {
        /** The scheduler the in-app message metrics run on. */
        @JvmField
        val defaultScheduler = ScheduleFunction()

        @JvmStatic
        fun getInstance(context: Context): BillingRepository =
            ViewModelHolder.instance as BillingRepository? ?: synchronized(this) {
                ViewModelHolder.instance as BillingRepository?
                    ?: BillingRepository(context.applicationContext).also { ViewModelHolder.instance = it }
            }

        @JvmStatic
        fun create(context: Context): BillingRepository = getInstance(context)
    }
}
