package app.core

import com.android.billingclient.api.QueryProductDetailsParams

/**
 * The product list of a details query (QueryProductDetailsParams), taken from its builder. The lowered spring spec
 * (ScaledBound) builds the same name as its vectorized spec: damping ratio, stiffness and converted threshold.
 */
class BillingFlowCallback(@JvmField val source: Any?) : BoundResult {
    @JvmField var dampingRatio: Float = 1f
    @JvmField var stiffness: Float = 0f
    @JvmField var visibilityThreshold: BoundValue? = null

    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: BoundValue?) : this(null) {
        this.dampingRatio = dampingRatio
        this.stiffness = stiffness
        this.visibilityThreshold = visibilityThreshold
    }

    fun toQueryParams(): QueryProductDetailsParams {
        val products = ((source as ProductDetailsParamsBuilder).productList as List<*>).map { (it as ProductParams).toProduct() }
        return QueryProductDetailsParams.newBuilder().setProductList(products).build()
    }
}
