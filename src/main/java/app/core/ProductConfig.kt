package app.core

import kotlinx.serialization.KSerializer

/** Companion of the billing config [ProductIdsCompanion]: its serializer and the current product ids. */
class ProductConfig {
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<ProductIdsCompanion> = BillingConfigSerializer.INSTANCE as KSerializer<ProductIdsCompanion>

    companion object {
        @JvmStatic
        fun current(): BillingProducts = BillingProducts.current()

        @JvmStatic
        fun getInstance(): BillingProducts = BillingProducts.current()
    }
}
