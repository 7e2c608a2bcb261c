package app.core

import com.android.billingclient.api.ProductDetails

/** One subscription offer (a base plan of the subscription) in the offers map; its plan id is the base plan's. */
class SubscriptionOfferEntry(
    /** The subscription product the plan is bought through. */
    @JvmField val subscriptionId: String,
    @JvmField val offer: ProductDetails.SubscriptionOfferDetails
) : PurchaseStatus(offer.basePlanId) {
    fun getOfferDetails(): ProductDetails.SubscriptionOfferDetails = offer

    /** The plan's last (recurring) pricing phase. */
    private val recurringPhase: ProductDetails.PricingPhase get() = offer.pricingPhases.pricingPhaseList.last()

    /** The price of the plan's last (recurring) pricing phase. */
    override fun getTitle(): String = recurringPhase.formattedPrice

    /** The price per week of the plan's billing period, in its own currency, followed by "/" and [period], e.g. "$0.58/Week". */
    fun withPeriod(period: String): String {
        val phase = recurringPhase
        val billing = java.time.Period.parse(phase.billingPeriod)
        val weeks = billing.toTotalMonths() * 52.0 / 12 + billing.days / 7.0
        val format = java.text.NumberFormat.getCurrencyInstance()
        val currency = java.util.Currency.getInstance(phase.priceCurrencyCode)
        format.currency = currency
        format.minimumFractionDigits = currency.defaultFractionDigits // the currency's own digits: "¥58", "$0.58"
        format.maximumFractionDigits = currency.defaultFractionDigits
        return format.format(phase.priceAmountMicros / 1_000_000.0 / weeks) + "/" + period
    }

    /** The days of the plan's free phase (a phase priced 0, e.g. "P7D" or "P1W"); 0 without one. */
    override fun getQuantity(): Int = trialDays()

    fun trialDays(): Int {
        val free = offer.pricingPhases.pricingPhaseList.firstOrNull { it.priceAmountMicros == 0L } ?: return 0
        return java.time.Period.parse(free.billingPeriod).days
    }
}
