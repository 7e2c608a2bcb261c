package app.core

import com.android.billingclient.api.QueryProductDetailsParams

/** One product of a details query, built from a [ProductParamsBuilder]. */
class ProductParams(builder: ProductParamsBuilder) {
    @JvmField
    val productId: String = builder.productId!!

    @JvmField
    val productType: String = builder.productType!!

    fun toProduct(): QueryProductDetailsParams.Product =
        QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build()
}
