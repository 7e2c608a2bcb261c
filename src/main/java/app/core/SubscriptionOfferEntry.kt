package app.core

import com.android.billingclient.api.ProductDetails

/** One subscription offer (a base plan of the subscription) in the offers map. */
class SubscriptionOfferEntry(
    productId: String,
    @JvmField val offer: ProductDetails.SubscriptionOfferDetails
) : PurchaseStatus(productId) {
    fun getOfferDetails(): ProductDetails.SubscriptionOfferDetails = offer

    /** The price of the plan's last (recurring) pricing phase. */
    override fun getTitle(): String = offer.pricingPhases.pricingPhaseList.last().formattedPrice

    /** The price followed by "/" and [period], e.g. "$1.99/week". */
    fun withPeriod(period: String): String = getTitle() + "/" + period
}
