package app.core

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails

/** One product of a billing flow: its details and the offer token (BillingFlowParams.ProductDetailsParams). */
class CacheFactory2(@JvmField val source: Any?) {
    /** Made by the copy of SQLite's ProcessLock (KeyedLock) for its lock's name. */
    constructor(source: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : this(source)

    val productDetails: ProductDetails
        get() = (source as ProductParamsBuilder).productDetails as ProductDetails

    val offerToken: String?
        get() = (source as ProductParamsBuilder).offerToken as String?

    /** As ListMessage2's extension writer: no extension is registered for the message copies, so it writes none. */
    fun writeUntil(@Suppress("UNUSED_PARAMETER") end: Int, @Suppress("UNUSED_PARAMETER") output: Visitor) {
    }

    fun toProductDetailsParams(): BillingFlowParams.ProductDetailsParams {
        val builder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
        offerToken?.let { builder.setOfferToken(it) }
        return builder.build()
    }
}
