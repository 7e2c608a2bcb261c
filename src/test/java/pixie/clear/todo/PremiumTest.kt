package pixie.clear.todo

import app.core.AdManager
import app.core.BillingManager
import app.core.BillingRepository
import app.core.UserIdProvider
import app.core.ViewModelHolder
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Job 34: the premium state (`is_premium_vip`) follows the purchases the store reports to
 * BillingManager.onPurchasesUpdated. The store stand-in answers unpaid; the purchases here are
 * handed in by the test itself.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {

    private lateinit var app: TodoApp

    @Before
    fun start() {
        // The holder is one per process; each test has its own application, so it is built anew.
        ViewModelHolder.instance = null
        app = RuntimeEnvironment.getApplication() as TodoApp
    }

    private fun repository(): BillingRepository = BillingRepository.getInstance(app)

    private fun isPremium(): Boolean =
        app.getSharedPreferences("pplanner", 0).getBoolean("is_premium_vip", false)

    /** A store purchase of productId, as Play Billing 7.1.1 hands it over. */
    private fun purchase(productId: String, purchaseTime: Long, autoRenewing: Boolean): Purchase {
        val json = JSONObject()
            .put("orderId", "GPA.0000-0000-0000-00000")
            .put("packageName", app.packageName)
            .put("productId", productId)
            .put("purchaseTime", purchaseTime)
            .put("purchaseState", 0)
            .put("purchaseToken", "token-$productId")
            .put("autoRenewing", autoRenewing)
            .put("acknowledged", true)
            .put("obfuscatedAccountId", UserIdProvider.instance!!.accountId())
        return Purchase(json.toString(), "signature")
    }

    private fun handIn(vararg purchases: Purchase) {
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        (repository().billingManager as BillingManager).onPurchasesUpdated(ok, purchases.toList())
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @Test
    fun lifetimePurchaseMakesTheUserPremium() {
        repository().refreshPremiumStatus()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(isPremium())
        assertFalse(repository().vipState.value)
        assertTrue(AdManager.isEnabled())

        handIn(purchase("lifetime_vip", System.currentTimeMillis(), autoRenewing = false))

        assertTrue(isPremium())
        assertTrue(repository().vipState.value)
        assertFalse(AdManager.isEnabled())
    }

    @Test
    fun weeklyPlanEightDaysOldAndNotRenewingIsNotPremium() {
        handIn()
        assertFalse(isPremium())

        val eightDaysAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8)
        handIn(purchase("premium-1-week", eightDaysAgo, autoRenewing = false))

        assertFalse(isPremium())
        assertFalse(repository().vipState.value)

        // The same plan still inside its week counts.
        val sixDaysAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(6)
        handIn(purchase("premium-1-week", sixDaysAgo, autoRenewing = false))

        assertTrue(isPremium())
    }
}
