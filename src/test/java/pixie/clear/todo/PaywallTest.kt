/*
 * Drives the purchase page on Robolectric and reads its Compose semantics tree to check what the
 * paywall shows and what its controls do. Two extensions flatten the tree and gather its texts.
 * Each case builds PurchaseActivity and idles the main looper so composition and the store's
 * answers land. It then finds nodes by text or role and invokes their OnClick actions directly.
 * The last case builds ProductDetails from JSON to check per-week formatting in other currencies.
 */
package pixie.clear.todo

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import app.core.BillingManager
import app.core.BillingRepository
import app.core.SubscriptionOfferEntry
import app.core.ViewModelHolder
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.StoreClient
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject
import pixie.clear.todo.ui.member.PurchaseActivity
import pixie.clear.todo.ui.settings.WebviewActivity

/**
 * Job 34: the purchase page shows the paywall on the real Compose runtime; its terms link opens the terms page, and
 * its close button finishes it. Its plans come from the store (the stand-in, which a user never pays).
 */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {

    /**
     * Pre-order flattening: the node itself, then every descendant, so a filter sees the whole
     * subtree.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Gathers the Text entries of every node in the subtree; a node without a Text property adds
     * nothing, through orEmpty().
     */
    private fun SemanticsNode.texts(): List<String> =
        all().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun purchasePageShowsThePaywallAndCloseFinishesIt() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PurchaseActivity::class.java)
            .putExtra("extra_from", "account_card")
        val activity = Robolectric.buildActivity(PurchaseActivity::class.java, intent).setup().get()
        // Lets the first composition and any posted work run before the tree is read.
        ShadowLooper.idleMainLooper()
        // Assumes the content root's first child is the ComposeView; the cast throws otherwise.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        // The unmerged tree keeps each label on its own node, so texts() walks down from a
        // clickable to find the label beneath it.
        val root = (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode

        val texts = root.texts()
        for (text in listOf("Focus music", "Unlimited boards", "All board themes", "Repeating tasks", "AI board assistant", "Purchase now")) {
            assertTrue("$text in $texts", text in texts)
        }
        val clickables = root.all().filter { SemanticsActions.OnClick in it.config }
        // The terms link opens the bundled terms page.
        clickables.single { it.texts() == listOf("Terms of Service") }.config[SemanticsActions.OnClick].action!!.invoke()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebviewActivity::class.java.name, started.component!!.className)
        assertEquals("file:///android_asset/term_of_service.html", started.getStringExtra("webview_url"))

        // The close control is the one clickable with no text on or below it that is not marked as
        // a Button; single() fails if none or several match.
        val close = clickables.single { it.texts().isEmpty() && it.config.getOrNull(SemanticsProperties.Role) != Role.Button }
        assertFalse(activity.isFinishing)
        close.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun paywallListsTheStoresPlansAndAPurchaseReachesTheStoreUnpaid() {
        // Cleared so the holder is built anew for this case's application.
        ViewModelHolder.instance = null
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, PurchaseActivity::class.java).putExtra("extra_from", "account_card")
        val activity = Robolectric.buildActivity(PurchaseActivity::class.java, intent).setup().get()
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        // Re-read on each call, since the tree is rebuilt as the store's plans arrive.
        fun root() = (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // Substring match: a price counts if it appears inside any longer text.
        fun shown(text: String) = root().texts().any { text in it }
        // Polls up to 400 times, each time sleeping 25 ms of real time and advancing the main
        // looper by 100 ms; on timeout it just returns and the later assertions report the
        // failure.
        fun waitFor(done: () -> Boolean) {
            for (i in 0 until 400) {
                if (done()) return
                Thread.sleep(25)
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            }
        }
        // The plans, with the yearly one selected (its renewal note shows).
        waitFor { shown("$29.99") && shown("renews automatically") }
        for (price in listOf("$1.99", "$4.99", "$29.99")) {
            assertTrue("$price in ${root().texts()}", shown(price))
        }
        // Each card's price per week: the plan's price spread over the weeks of its billing period.
        for (perWeek in listOf("$1.99/Week", "$1.15/Week", "$0.58/Week")) {
            // Exact matches here, unlike shown(). The expected values agree with 4.99 spread over
            // 52/12 weeks, about 1.15, and 29.99 over 52 weeks, about 0.58.
            assertTrue("$perWeek in ${root().texts()}", perWeek in root().texts())
        }

        root().all().single { SemanticsActions.OnClick in it.config && it.texts() == listOf("Purchase now") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val repository = BillingRepository.getInstance(app)
        // Reaches the store client through the repository; each cast throws if the repository
        // holds another implementation.
        val store = (repository.billingManager as BillingManager).billingClient.client as StoreClient
        waitFor { store.launched.isNotEmpty() }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the store's answer: cancelled
        assertEquals(listOf("offer-premium-1-year"), store.launched) // the plan selected first
        // Nothing was paid, so neither the stored flag nor the live state turns premium.
        assertFalse(app.getSharedPreferences("pplanner", 0).getBoolean("is_premium_vip", false))
        assertFalse(repository.vipState.value)
    }

    @Test
    fun aPlansPricePerWeekKeepsItsCurrencysOwnDigits() {
        // Builds one subscription offer with a single pricing phase from raw JSON, then formats
        // its price per week.
        fun perWeek(currency: String, micros: Long, period: String): String {
            // formattedPrice is empty, so the per-week text has to come from the micros amount and
            // the currency code, not from the store's formatted price.
            val phase = JSONObject().put("formattedPrice", "").put("priceAmountMicros", micros)
                .put("priceCurrencyCode", currency).put("billingPeriod", period).put("recurrenceMode", 1)
            val json = JSONObject().put("productId", "premium_plan").put("type", "subs").put("title", "").put("name", "")
                .put("description", "").put("subscriptionOfferDetails", JSONArray().put(JSONObject().put("basePlanId", "plan")
                    .put("offerIdToken", "offer").put("pricingPhases", JSONArray().put(phase)).put("offerTags", JSONArray())))
            // The store's details, as the billing library builds them from the store's answer.
            val details = ProductDetails::class.java.getDeclaredConstructor(String::class.java)
                .apply { isAccessible = true }.newInstance(json.toString())
            return SubscriptionOfferEntry("premium_plan", details.subscriptionOfferDetails!![0]).withPeriod("Week")
        }
        // 3_000_000_000 micros is 3000 yen; over the 52 weeks of P1Y that is about 57.7, shown as
        // ¥58 with no decimals.
        assertEquals("¥58/Week", perWeek("JPY", 3_000_000_000L, "P1Y"))
        // 4_990_000 micros is €4.99; over one month, 52/12 weeks, that is about 1.15, keeping two
        // decimals.
        assertEquals("€1.15/Week", perWeek("EUR", 4_990_000L, "P1M"))
    }
}
