package app.core

/** One plan of the paywall: a product and the offer it is bought through. */
abstract class PurchaseStatus(@JvmField val productId: String) {
    /** The price shown on the plan card. */
    abstract fun getTitle(): String

    /** How many of the product the user holds; offers held in the offers map hold none. */
    open fun getQuantity(): Int = 0
}
