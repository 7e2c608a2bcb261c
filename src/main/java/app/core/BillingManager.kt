/*
 * Wraps a Play Billing client. Construction connects it and, once setup succeeds, queries
 * purchases. launchPurchaseFlow builds the flow parameters for one product and its offer, then
 * runs the flow at once or after a reconnect. onPurchasesUpdated receives every update from the
 * client's listener and folds all purchases seen so far into a VIP flag, which it writes to
 * preferences, the repository and the stored user info. Every reconnect goes through
 * scheduleRetry, and all callers share retryCount and retryDelay, so a successful setup anywhere
 * resets the backoff for every pending task.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.core.os.bundleOf
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.zzbe
import com.google.android.gms.internal.play_billing.zzco
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import pixie.ai.network.data.PixieUserInfo
import pixie.ai.network.data.VipLevel

class BillingManager(
    private val context: Context,
    private val listener: DbMigrationPolicy
) {
    /**
     * Built lazily on first use, which is the init block. Every purchase update from the client is
     * routed to onPurchasesUpdated, and pending one-time products are allowed.
     */
    val billingClient: com.android.billingclient.api.a by lazy {
        com.android.billingclient.api.a.newBuilder(context)
            .setListener { billingResult, list -> onPurchasesUpdated(billingResult, list) }
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder().setOneTimeProductsEnabled(true).build()
            )
            .build()
    }

    /**
     * Grows with every successful update and is never cleared here, so the VIP flag and the saved
     * token are computed over every purchase reported since this instance was created; a purchase
     * reported twice is held twice.
     */
    private val purchases = mutableListOf<Purchase>()
    private val maxRetries = 5
    private var retryCount = 0
    /**
     * Backoff state shared by all retry chains: it starts at 0 attempts and 500 ms, and any
     * successful setup resets it to those values.
     */
    private var retryDelay = 500L
    /**
     * Delayed reconnect attempts are posted to the main thread's looper.
     */
    private val handler = Handler(Looper.getMainLooper())

    init {
        // On a successful setup ensureReady runs; a failed setup or a disconnect hands this same
        // runnable to scheduleRetry.
        val onConnected = Runnable { ensureReady() }
        billingClient.g(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == 0) {
                    retryCount = 0
                    retryDelay = 500L
                    onConnected.run()
                } else {
                    scheduleRetry(onConnected)
                }
            }

            override fun onBillingServiceDisconnected() {
                scheduleRetry(onConnected)
            }
        })
    }


    /**
     * Suspends until the client's callback delivers a result. A non-zero response code is only
     * logged as an event and is not thrown, so callers see no difference between success and
     * failure.
     */
    suspend fun acknowledgePurchase(purchase: Purchase) {
        // Reads token, and falls back to purchaseToken when token is absent.
        val purchaseToken = purchase.c.optString("token", purchase.c.optString("purchaseToken"))

        if (purchaseToken == null) {
            throw IllegalArgumentException("Purchase token must be set")
        }

        val params = AcknowledgeParams()
        params.purchaseToken = purchaseToken


        // Bridges the callback to a coroutine: the lambda completes the deferred, and await
        // resumes with that BillingResult.
        val deferred = CompletableDeferred<BillingResult>()
        this.billingClient.a(params) { deferred.complete(it) }
        val billingResult = deferred.await()
        if (billingResult.responseCode != 0) {
            // Code and message are joined with no separator, e.g. code 5 with message "x" gives
            // "5x".
            val msg = billingResult.responseCode.toString() + billingResult.debugMessage
            logEvent(bundleOf("msg" to msg), "billing_ack_event")
        }
    }

    /**
     * Builds the parameters for a single product, then starts the flow. pid picks the subscription
     * base plan; selectedOfferIds is not read.
     */
    fun launchPurchaseFlow(
        activity: Activity,
        productDetails: ProductDetails,
        selectedOfferIds: List<*>,
        pid: String?
    ) {
        val productDetailsParamsBuilder = ProductParamsBuilder(11, false)
        productDetailsParamsBuilder.productDetails = productDetails

        val type = productDetails.productType
        // One-time products take their offer token from d when d is set. For subscriptions the
        // token chosen below overwrites it.
        if (productDetails.oneTimePurchaseOfferDetails != null) {
            productDetails.oneTimePurchaseOfferDetails!!.d?.let {
                productDetailsParamsBuilder.offerToken = it
            }
        }
        if (type == "subs") {
            var offerDetailsIndex = 0;
            val offerDetails = productDetails.subscriptionOfferDetails
            if (offerDetails != null) {
                // First offer of the requested plan, or the first offer when none matches
                offerDetailsIndex = offerDetails.indexOfFirst { it.basePlanId == pid }
                // indexOfFirst gives -1 when no base plan matches. For example, plans ["m", "y"]
                // with pid "y" give index 1, and with pid "w" they fall back to 0.
                if (offerDetailsIndex < 0) {
                    offerDetailsIndex = 0
                }
            }
            // An empty offer list leaves offerToken unchanged. A present offer with an empty token
            // throws.
            productDetails.subscriptionOfferDetails?.getOrNull(offerDetailsIndex)?.let {
                val offerToken = it.offerToken
                if (TextUtils.isEmpty(offerToken)) {
                    throw IllegalArgumentException("offerToken can not be empty")
                }
                productDetailsParamsBuilder.offerToken = offerToken
            }
        }

        zzbe.zzc(
            productDetailsParamsBuilder.productDetails as ProductDetails?,
            "ProductDetails is required for constructing ProductDetailsParams."
        )
        // The offer-token requirement applies whenever subscription offer details exist, whatever
        // productType says.
        if ((productDetailsParamsBuilder.productDetails as ProductDetails).subscriptionOfferDetails != null) {
            zzbe.zzc(
                productDetailsParamsBuilder.offerToken as String?,
                "offerToken is required for constructing ProductDetailsParams for subscriptions."
            )
        }
        val productDetailsParams = CacheFactory2(productDetailsParamsBuilder)

        val productDetailsParamsList = listOf(productDetailsParams)

        // Double-checked lazy creation that locks on the interned literal "PixieUser". It is
        // serialized with the other places in this class that build UserIdProvider the same way.
        val userIdProvider = UserIdProvider.instance ?: synchronized("PixieUser") {
            UserIdProvider.instance ?: UserIdProvider().also { UserIdProvider.instance = it }
        }
        val userInfo = userIdProvider.pixieUserInfo

        // pixieId is sent as the account id. onPurchasesUpdated later compares each returned
        // purchase's account id with accountId() from the same provider.
        val obfuscatedAccountId = userInfo.pixieId;

        val productDetailsParamsCopy = ArrayList(productDetailsParamsList)
        val isEmpty = productDetailsParamsCopy.isEmpty()
        if (isEmpty) {
            throw IllegalArgumentException("Details of the products must be provided.")
        }
        productDetailsParamsCopy.forEach { checkNotNull(it) }
        val billingFlowParams = PurchaseFlowParams()
        // True only when the first product's zza() is non-empty, because isEmpty is already known
        // to be false here.
        billingFlowParams.hasProductDetails =
            !isEmpty && !productDetailsParamsCopy[0].productDetails.zza().isEmpty()
        billingFlowParams.obfuscatedAccountId = obfuscatedAccountId
        val hasOldPurchaseInfo = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
        val noExternalTransactionId = TextUtils.isEmpty(null)
        if (hasOldPurchaseInfo && !noExternalTransactionId) {
            throw IllegalArgumentException(
                "Please provide Old SKU purchase information(token/id) or original external transaction id, not both."
            )
        }
        billingFlowParams.subscriptionUpdateParams = UpdateParams(3)
        billingFlowParams.legacyDetails = ArrayList<Any>()
        billingFlowParams.productDetailsParamsList = zzco.zzk(productDetailsParamsCopy)

        // Wrapped so the same flow can run immediately or from a setup callback after a reconnect;
        // the activity stays captured until then.
        val task = Runnable {
            this.billingClient.f(activity, billingFlowParams)
        }

        // When b() reports false, the backoff is reset and a fresh listener is handed to g. The
        // flow starts only after a successful setup.
        if (this.billingClient.b()) {
            task.run()
        } else {
            retryCount = 0
            retryDelay = 500L
            this.billingClient.g(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == 0) {
                        retryCount = 0
                        retryDelay = 500L
                        task.run()
                    } else {
                        scheduleRetry(task)
                    }
                }

                override fun onBillingServiceDisconnected() {
                    scheduleRetry(task)
                }
            })
        }
    }

    // Reconnects after a growing delay, at most maxRetries times
    private fun scheduleRetry(task: Runnable) {
        // Attempts wait 500, 1000, 2000, 4000 and 8000 ms. Once retryCount reaches 5, later
        // failures schedule nothing and the task does not run. Because the counters are shared,
        // parallel chains draw on the same budget.
        if (retryCount < maxRetries) {
            handler.postDelayed({
                billingClient.g(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        if (billingResult.responseCode == 0) {
                            retryCount = 0
                            retryDelay = 500L
                            task.run()
                        } else {
                            scheduleRetry(task)
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                        scheduleRetry(task)
                    }
                })
            }, retryDelay)
            // The counters advance when an attempt is posted, not when it runs, so the next
            // failure waits twice as long.
            retryCount++
            retryDelay *= 2

        }
    }

    /**
     * Response code 0 records and evaluates purchases; any other code only logs an analytics
     * event.
     */
    fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        if (billingResult.responseCode == 0) {
            list?.forEach { p: Purchase ->
                val obfuscatedAccountId = p.c.optString("obfuscatedAccountId")
                val obfuscatedProfileId = p.c.optString("obfuscatedProfileId")
                val payload: EqualityMatcher? =
                    if (obfuscatedAccountId != null || obfuscatedProfileId != null) {
                        EqualityMatcher(obfuscatedAccountId, 0)
                    } else {
                        null
                    }
                val id = payload?.expected
                val userIdProvider = UserIdProvider.instance ?: synchronized("PixieUser") {
                    UserIdProvider.instance ?: UserIdProvider().also { UserIdProvider.instance = it }
                }
                // A purchase made under another account id is reported as invalid
                if (userIdProvider.accountId() != id) {
                    val currentUserIdProvider = UserIdProvider.instance ?: synchronized("PixieUser") {
                        UserIdProvider.instance ?: UserIdProvider().also { UserIdProvider.instance = it }
                    }
                    FirebaseCrashlytics.getInstance().log(
                        """
                Got a purchase: $p, ida: ${currentUserIdProvider.accountId()}
            """.trimIndent()
                    )
                    FirebaseCrashlytics.getInstance().recordException(Exception("invalid purchase"))
                }
                // Added even when the account check failed, so the purchase still counts toward
                // VIP status.
                purchases.add(p)
            }
            // The cast throws if the listener's repository is not a BillingRepository.
            val repository = listener.repository as BillingRepository
            val currentTimeMillis = System.currentTimeMillis()
            var isVip = false
            for (purchase in purchases) {
                val productId = purchase.a()[0] as String?
                if (productId == BillingProducts.current().premiumProductId) {
                    // Premium counts unless purchaseState is 4, and a missing state is read as 1.
                    // Only premium sets isPremiumPurchased, and each premium purchase later in the
                    // list overwrites it.
                    val isPurchased = purchase.c.optInt("purchaseState", 1) != 4
                    repository.isPremiumPurchased = isPurchased
                    isVip = isVip || isPurchased
                } else if (productId == BillingProducts.current().lifetimeProductId) {
                    // Lifetime purchases count regardless of their state.
                    isVip = true
                } else if (productId == BillingProducts.current().weeklyProductId) {
                    // Subscriptions count while auto-renewing, or inside a fixed window after
                    // purchaseTime: 604800 s (7 days) for weekly, 2592000 s (30 days) for monthly
                    // and 31536000 s (365 days) for yearly, each scaled to milliseconds. Example:
                    // a weekly purchase 3 days old with autoRenewing false still counts.
                    isVip = isVip || purchase.c.optBoolean("autoRenewing") ||
                            currentTimeMillis < purchase.c.optLong("purchaseTime") + 604800L * 1000
                } else if (productId == BillingProducts.current().monthlyProductId) {
                    isVip = isVip || purchase.c.optBoolean("autoRenewing") ||
                            currentTimeMillis < purchase.c.optLong("purchaseTime") + 2592000L * 1000
                } else if (productId == BillingProducts.current().yearlyProductId) {
                    isVip = isVip || purchase.c.optBoolean("autoRenewing") ||
                            currentTimeMillis < purchase.c.optLong("purchaseTime") + 31536000L * 1000
                }
                // A missing acknowledged flag is read as true, so only purchases explicitly marked
                // false are acknowledged, each on its own IO coroutine. Because the list persists
                // across calls, such a purchase is acknowledged again on every later update.
                if (!purchase.c.optBoolean("acknowledged", true)) {
                    CoroutineScope(Dispatchers.IO).launch { repository.acknowledgePurchase(purchase) }
                }
            }
            // Tokens are joined with semicolons, e.g. "t1;t2", and compared with the saved
            // gp_token to detect a change.
            val token = purchases.joinToString(";") { it.c.optString("token", it.c.optString("purchaseToken")) }
            FirebaseCrashlytics.getInstance().log("User VIP $isVip")
            val savedToken = PreferenceUtils.getString(AppContext.get(), "gp_token", "")
            // The VIP flag, the token and savePurchases are written only when the token string or
            // the stored VIP flag differs, so repeated identical updates skip that IO.
            if (token != (savedToken ?: "") ||
                Preferences.getBoolean("pplanner", 0, "is_premium_vip", false) != isVip
            ) {
                val editor = AppContext.get().getSharedPreferences("pplanner", 0).edit()
                editor.putBoolean("is_premium_vip", isVip)
                // commit writes synchronously on the calling thread.
                editor.commit()
                PreferenceUtils.putString(AppContext.get(), "gp_token", token)
                CoroutineScope(Dispatchers.IO).launch { savePurchases(purchases) }
            }
            // Set on every successful callback, even when nothing was saved above.
            repository.vipState.value = isVip
            // The VIP level the AI server is told at the next registration follows the purchases.
            val user = UserIdProvider.instance ?: synchronized("PixieUser") {
                UserIdProvider.instance ?: UserIdProvider().also { UserIdProvider.instance = it }
            }
            val level = user.pixieUserInfo.vipLevel.level
            // Someone who is not VIP is downgraded to VipNone only if the stored level is
            // positive. Any lifetime purchase gives VipLifeTime; otherwise the level is
            // VipSubscribe. The user info is re-serialized only when the level number changes.
            val vipLevel = when {
                !isVip -> if (level > 0) VipLevel.VipNone() else null
                purchases.any { it.a()[0] == BillingProducts.current().lifetimeProductId } -> VipLevel.VipLifeTime()
                else -> VipLevel.VipSubscribe()
            }
            if (vipLevel != null && vipLevel.level != level) {
                user.pixieUserInfo.vipLevel = vipLevel
                PreferenceStore.putString(AppContext.get(), "pix_user_info", Json.encodeToString(PixieUserInfo.serializer(), user.pixieUserInfo))
            }
        } else {
            // The event carries the first product name of the first purchase, when a list is
            // given, plus the response code and debug message. The event name embeds the code,
            // e.g. bill_purchase_error1.
            var bundle = Bundle()
            if (list != null && list.isNotEmpty()) {
                bundle?.putString("name", list?.get(0)?.a()?.get(0) as String?)
            }
            bundle?.putInt("error", billingResult?.responseCode ?: 0)
            bundle?.putString("msg", billingResult.debugMessage)
            logEvent(bundle, "bill_purchase_error${billingResult.responseCode}")
            // Log purchase errors
        }
    }

    /**
     * Queries purchases only when b() reports true on entry. Otherwise it logs an error and
     * returns, and the listener from the init block calls it again after the next successful
     * setup.
     */
    fun ensureReady() {
        if (billingClient.b()) {
            val task = Runnable { queryPurchases(this) }
            if (billingClient.b()) {
                task.run()
            } else {
                retryCount = 0
                retryDelay = 500L
                billingClient.g(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        if (billingResult.responseCode == 0) {
                            retryCount = 0
                            retryDelay = 500L
                            task.run()
                        } else {
                            scheduleRetry(task)
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                        scheduleRetry(task)
                    }
                })
            }
        } else {
            Log.e("BillingManager", "BillingClient is not ready")
        }
    }
}
