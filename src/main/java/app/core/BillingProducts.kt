package app.core

/**
 * The product ids of the current billing config (remote config "conf_billing_config", or its
 * defaults), under the names the billing code reads them by.
 */
class BillingProducts(config: ProductIdsCompanion) {
    /** The subscription with the weekly, monthly and yearly plans. */
    @JvmField val premiumProductId: String = config.vipMemberSubs
    /** The one-time lifetime product. */
    @JvmField val lifetimeProductId: String = config.lifetimePremium
    @JvmField val weeklyProductId: String = config.vip1Week
    @JvmField val monthlyProductId: String = config.vip1Month
    @JvmField val yearlyProductId: String = config.vip1Year

    @JvmField val weeklyId: String = weeklyProductId
    @JvmField val monthlyId: String = monthlyProductId
    @JvmField val yearlyId: String = yearlyProductId
    @JvmField val lifetimeId: String = lifetimeProductId

    @JvmField val inAppSkus: List<String> = config.inAppSkus
    @JvmField val oneTimeSku: String = lifetimeProductId
    @JvmField val subscriptionSku: String = premiumProductId
    /** Prepared second at start: the one-time product. */
    @JvmField val primaryId: String = lifetimeProductId
    /** Prepared first at start: the subscription. */
    @JvmField val secondaryId: String = premiumProductId

    companion object {
        private val current by lazy { BillingProducts(SettingsSupplier(5).invoke() as ProductIdsCompanion) }

        @JvmStatic
        fun current(): BillingProducts = current
    }
}
