package app.core

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails

/** The answer of a product details query. */
class ProductQueryResult(
    @JvmField val billingResult: BillingResult,
    @JvmField val productDetailsList: List<ProductDetails>
)
