package app.core

/**
 * Builder of one product entry: a product id and type for a details query, or product details
 * and an offer token for a billing flow.
 */
class ProductParamsBuilder(@JvmField val kind: Int, @JvmField val personalized: Boolean = false) {
    @JvmField
    var productId: String? = null

    @JvmField
    var productType: String? = null

    @JvmField
    var productDetails: Any? = null

    @JvmField
    var offerToken: Any? = null
}
