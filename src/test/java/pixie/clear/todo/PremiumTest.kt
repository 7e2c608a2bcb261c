/*
 * Checks that the premium flag in the pplanner preferences, the repository's vipState and ad
 * enabling follow the purchases handed to BillingManager.onPurchasesUpdated. purchase() builds
 * each purchase as Play Billing JSON, and handIn() delivers a list of them. handIn() then idles
 * the main looper so the update is applied before anything is asserted. The last case drives
 * Home's drawer account card from the trial offer to the premium label.
 */
package pixie.clear.todo

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.core.AdManager
import app.core.BillingManager
import app.core.BillingRepository
import app.core.UserIdProvider
import app.core.ViewModelHolder
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import clear.todo.list.calendar.task.board.R
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import pixie.clear.todo.ui.home.HomeActivity
import pixie.clear.todo.ui.member.PurchaseActivity

/**
 * Jobs 34 and 35: the premium state (`is_premium_vip`) follows the purchases the store reports to
 * BillingManager.onPurchasesUpdated. The store stand-in answers unpaid; the purchases here are
 * handed in by the test itself. The drawer's account card follows it, and offers the store's trial.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {

    /**
     * Set in start() before each case.
     */
    private lateinit var app: TodoApp

    @Before
    fun start() {
        // The holder is one per process; each test has its own application, so it is built anew.
        ViewModelHolder.instance = null
        app = RuntimeEnvironment.getApplication() as TodoApp
    }

    /**
     * Looked up on each call, so it answers for the current application.
     */
    private fun repository(): BillingRepository = BillingRepository.getInstance(app)

    /**
     * An absent flag reads as false, so an untouched install counts as not premium.
     */
    private fun isPremium(): Boolean =
        app.getSharedPreferences("pplanner", 0).getBoolean("is_premium_vip", false)

    /** A store purchase of productId, as Play Billing 7.1.1 hands it over. */
    private fun purchase(productId: String, purchaseTime: Long, autoRenewing: Boolean): Purchase {
        // Carries the current user's account id from UserIdProvider; the !! throws if no provider
        // is set yet.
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
        // An OK result, so the list is taken as the store's answer rather than an error.
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        (repository().billingManager as BillingManager).onPurchasesUpdated(ok, purchases.toList())
        // Gives posted updates one second of looper time to reach the preferences and vipState.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @Test
    fun lifetimePurchaseMakesTheUserPremium() {
        // Refreshing before any purchase sets the baseline: not premium, ads on.
        repository().refreshPremiumStatus()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(isPremium())
        assertFalse(repository().vipState.value)
        assertTrue(AdManager.isEnabled())

        handIn(purchase("lifetime_vip", System.currentTimeMillis(), autoRenewing = false))

        assertTrue(isPremium())
        assertTrue(repository().vipState.value)
        // Premium turns ads off.
        assertFalse(AdManager.isEnabled())
    }

    @Test
    fun weeklyPlanEightDaysOldAndNotRenewingIsNotPremium() {
        // An empty purchase list first, which leaves the user not premium.
        handIn()
        assertFalse(isPremium())

        // Eight days is past a week-long plan, and autoRenewing false keeps it from being
        // extended.
        val eightDaysAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8)
        handIn(purchase("premium-1-week", eightDaysAgo, autoRenewing = false))

        assertFalse(isPremium())
        assertFalse(repository().vipState.value)

        // The same plan still inside its week counts.
        val sixDaysAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(6)
        handIn(purchase("premium-1-week", sixDaysAgo, autoRenewing = false))

        assertTrue(isPremium())
    }

    @After
    fun closeDatabases() {
        StartedApp.release()
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    @Test
    fun drawerAccountCardOffersTheTrialThenShowsPremium() {
        // Marks the guide as done before Home opens.
        app.getSharedPreferences("pplanner", 0).edit().putBoolean("guide_complete", true).commit()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The account card lives in the drawer's first header view.
        val card = home.binding.navigationView.getHeaderView(0)
            .findViewById<ComposeView>(R.id.compose_view_account_card)!!
        // Re-read on each call, as the card recomposes when the plan details or the premium state
        // change.
        fun texts() = (card.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.texts()
        // The store's weekly plan starts with a free trial: once its details are in, the card offers it.
        for (i in 0 until 200) {
            if ("Try Premium" in texts()) break
            Thread.sleep(25)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        assertTrue(texts().toString(), "Try Premium" in texts())

        // A tap on the card opens the paywall, tagged with the card as its source.
        card.performClick()
        val paywall = shadowOf(home).nextStartedActivity
        assertEquals(PurchaseActivity::class.java.name, paywall.component!!.className)
        // The same extra_from value the paywall cases pass in.
        assertEquals("account_card", paywall.getStringExtra("extra_from"))

        // A lifetime purchase flips the same card to its premium label.
        handIn(purchase("lifetime_vip", System.currentTimeMillis(), autoRenewing = false))
        assertTrue(texts().toString(), "Premium account" in texts())
    }
}
