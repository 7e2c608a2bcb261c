package app.core

/** One plan of the paywall: its plan id (a base plan, or the one-time product) and the offer it is bought through. */
abstract class PurchaseStatus(@JvmField val productId: String) {
    /** The price shown on the plan card. */
    abstract fun getTitle(): String

    /** The days of the plan's free trial (the account card offers "Try Premium" for it); none by default. */
    open fun getQuantity(): Int = 0
}
