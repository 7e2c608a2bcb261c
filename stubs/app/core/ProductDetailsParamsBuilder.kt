// Stands in for Play Billing's QueryProductDetailsParams.Builder as the app's copy fills it: the
// real builder keeps its product list private.
package app.core

class ProductDetailsParamsBuilder {
    @JvmField
    var productList: Any? = null
}
