package app.core

/** The purchase token that an acknowledgement is sent for (AcknowledgePurchaseParams). */
class AcknowledgeParams {
    @JvmField
    var purchaseToken: String? = null
}
