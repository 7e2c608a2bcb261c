package app.core

import com.android.billingclient.api.ProductDetails

/** One subscription offer (a base plan of the subscription) in the offers map; its plan id is the base plan's. */
class SubscriptionOfferEntry(
    /** The subscription product the plan is bought through. */
    @JvmField val subscriptionId: String,
    @JvmField val offer: ProductDetails.SubscriptionOfferDetails
) : PurchaseStatus(offer.basePlanId) {
    fun getOfferDetails(): ProductDetails.SubscriptionOfferDetails = offer

    /** The price of the plan's last (recurring) pricing phase. */
    override fun getTitle(): String = offer.pricingPhases.pricingPhaseList.last().formattedPrice

    /** The price followed by "/" and [period], e.g. "$1.99/week". */
    fun withPeriod(period: String): String = getTitle() + "/" + period

    /** The days of the plan's free phase (a phase priced 0, e.g. "P7D" or "P1W"); 0 without one. */
    override fun getQuantity(): Int = trialDays()

    fun trialDays(): Int {
        val free = offer.pricingPhases.pricingPhaseList.firstOrNull { it.priceAmountMicros == 0L } ?: return 0
        return java.time.Period.parse(free.billingPeriod).days
    }
}
