/*
 * Holds the settings of one purchase and turns them into BillingFlowParams for the billing client,
 * converting each product entry on the way.
 */
package app.core

import com.android.billingclient.api.BillingFlowParams

/** The parameters of one billing flow, handed to the client as BillingFlowParams. */
class PurchaseFlowParams {
    @JvmField
    var hasProductDetails: Boolean = false

    @JvmField
    var obfuscatedAccountId: String? = null

    @JvmField
    var subscriptionUpdateParams: UpdateParams? = null

    @JvmField
    var legacyDetails: ArrayList<Any> = ArrayList()

    @JvmField
    var productDetailsParamsList: List<*>? = null

    fun toBillingFlowParams(): BillingFlowParams {
        val builder = BillingFlowParams.newBuilder()
        // A null list becomes an empty one. Each element must be a CacheFactory2, or the cast
        // throws ClassCastException.
        builder.setProductDetailsParamsList(productDetailsParamsList.orEmpty().map { (it as CacheFactory2).toProductDetailsParams() })
        obfuscatedAccountId?.let { builder.setObfuscatedAccountId(it) }
        return builder.build()
    }
}
