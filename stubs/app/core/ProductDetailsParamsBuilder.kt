// Stands in for Play Billing's QueryProductDetailsParams.Builder as the app's copy fills it: the
// real builder keeps its product list private. LazyResolver (a kotlin-reflect copy) reads the same name as its class
// finder, whose resolver (a ClassResolver) is set before the first lookup.
package app.core

class ProductDetailsParamsBuilder {
    @JvmField
    var productList: Any? = null

    @JvmField
    var resolver: Any? = null
}
