// Shrunk member names of the served Play Billing 7.1.1 classes, handed on to their public members.
package app.core

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import org.json.JSONObject

/** The purchase's JSON (Purchase.zzc). */
val Purchase.c: JSONObject
    get() = JSONObject(originalJson)

/** The purchase's product ids (Purchase.getProducts). */
fun Purchase.a(): List<String> = products

/** The offer token of a one-time offer (OneTimePurchaseOfferDetails.zzb). */
val ProductDetails.OneTimePurchaseOfferDetails.d: String?
    get() = zzb()

/** The plan a subscription offer belongs to. */
val ProductDetails.SubscriptionOfferDetails.id: String
    get() = basePlanId

/** Pending purchases of one-time products (PendingPurchasesParams.Builder.enableOneTimeProducts). */
fun com.android.billingclient.api.PendingPurchasesParams.Builder.setOneTimeProductsEnabled(enabled: Boolean) =
    if (enabled) enableOneTimeProducts() else this
