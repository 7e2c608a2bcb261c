package app.core

import com.android.billingclient.api.QueryProductDetailsParams

/** The product list of a details query (QueryProductDetailsParams), taken from its builder. */
class BillingFlowCallback(@JvmField val source: Any?) {
    fun toQueryParams(): QueryProductDetailsParams {
        val products = ((source as ProductDetailsParamsBuilder).productList as List<*>).map { (it as ProductParams).toProduct() }
        return QueryProductDetailsParams.newBuilder().setProductList(products).build()
    }
}
