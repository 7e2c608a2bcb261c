package app.core

import com.android.billingclient.api.ProductDetails

/** The one-time offer of a product in the offers map. */
class OneTimeOfferEntry(
    productId: String,
    @JvmField val offer: ProductDetails.OneTimePurchaseOfferDetails
) : PurchaseStatus(productId) {
    override fun getTitle(): String = offer.formattedPrice
}
