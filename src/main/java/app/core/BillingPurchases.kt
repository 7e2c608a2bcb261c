package app.core

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams

/**
 * Reads the owned one-time products and then the subscriptions, and hands them together to
 * the manager as one purchase update.
 */
fun queryPurchases(manager: BillingManager) {
    val client = manager.billingClient.client
    client.queryPurchasesAsync(
        QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
    ) { inAppResult, inAppList ->
        if (inAppResult.responseCode != 0) {
            manager.onPurchasesUpdated(inAppResult, inAppList)
            return@queryPurchasesAsync
        }
        client.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        ) { subsResult, subsList ->
            manager.onPurchasesUpdated(subsResult, inAppList + subsList)
        }
    }
}

/** Keeps the purchases' JSON in the preferences, one per line. */
suspend fun savePurchases(purchases: List<Purchase>) {
    PreferenceUtils.putString(AppContext.get(), "gp_purchases", purchases.joinToString("\n") { it.originalJson })
}
