/*
 * Robolectric tests of the home screen's ad slots. Each test puts ad or card data into the active
 * remote-config store before it builds HomeActivity, whose start-up begins the loading. It then
 * polls, idling the main looper, until the loaded content reaches the views, and checks the
 * banner, the exit dialog and the interstitial slots. The polling mixes real sleeps with looper
 * idling because some of the loading runs off the main thread and posts its result back.
 */
package pixie.clear.todo

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.core.AdSlot
import app.core.BillingManager
import app.core.BillingRepository
import app.core.CalendarFragment
import app.core.ConfigContainer
import app.core.ConfigManager
import app.core.UserIdProvider
import app.core.ViewModelHolder
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import clear.todo.list.calendar.task.board.R
import org.json.JSONObject
import org.junit.After
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import pixie.clear.todo.data.Board
import pixie.clear.todo.ui.board.BoardListFragment
import pixie.clear.todo.ui.board.TaskBoardFragment
import pixie.clear.todo.ui.home.HomeActivity

/** Job 49: the ad slots. House ads of remote config fill the native slots; interstitials answer "No Fill". */
@RunWith(RobolectricTestRunner::class)
class AdTest {

    @Before
    fun guideDone() {
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the flag is stored before any activity in the test reads
        // the preference file.
        app.getSharedPreferences("pplanner", 0).edit().putBoolean("guide_complete", true).commit()
    }

    @After
    fun closeDatabases() {
        StartedApp.release()
    }

    private fun serveHouseAd() {
        // One house ad; its clk_url holds the {adid}, {gpid} and {userid} placeholders that a
        // banner click must fill.
        val ads = """[{"id":"notes","title":"Pixie Notes","body":"Notes beside your tasks",
            "clk_url":"http://127.0.0.1/notes?id={adid}&gp={gpid}&uid={userid}","icon":"file:///missing/icon.png","cta":"Get"}]"""
        // The ads go under pixie_ad_data as a JSON array held inside a string value, not as a
        // nested array.
        ConfigManager.get().activeStore.put(ConfigContainer(JSONObject().put("pixie_ad_data", ads), 0))
    }

    private fun waitFor(condition: () -> Boolean) {
        // Up to 200 checks, with 25 ms of real sleep and a main-looper idle between them, which
        // comes to about five seconds of wall time; the final assertTrue fails the test if the
        // condition still does not hold.
        for (i in 0 until 200) {
            if (condition()) return
            Thread.sleep(25)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(condition())
    }

    private fun openHome(): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return home
    }

    @Test
    fun houseAdShowsInTheExitDialog() {
        serveHouseAd()
        // The activity is built without openHome's one-second idle, so the wait below is what lets
        // the preload finish.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Home's onResume preloads the exit ad; AdLoadTask chooses it on a worker thread and posts it back.
        val slot = AdSlot.get(home, "slot_exit_native")
        waitFor { slot.loadedAd() != null }
        home.onBackPressed()
        // The back press opened the exit dialog; !! fails the test if the latest dialog has no
        // ad_title view.
        val title = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.ad_title)!!
        assertEquals("Pixie Notes", title.text.toString())
    }

    @Test
    fun homeBottomBannerShowsAHouseAd() {
        serveHouseAd()
        val home = openHome()
        val banner = home.binding.bottomAdContainer
        // ad_title is absent until the banner's layout is inflated, hence the ?. calls in the
        // condition.
        waitFor { banner.findViewById<TextView>(R.id.ad_title)?.text?.toString() == "Pixie Notes" }
        assertEquals("Notes beside your tasks", banner.findViewById<TextView>(R.id.ad_subtitle_text)!!.text.toString())
        // A tap opens the ad's link, its template filled.
        banner.getChildAt(0).performClick()
        // !! fails the test when the click started no activity.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // gp may be empty but must hold no brace or &, uid must be non-empty, and utm_content
        // follows the template's own parameters, so no placeholder is left unfilled.
        assertTrue(opened.dataString, Regex("http://127\\.0\\.0\\.1/notes\\?id=notes&gp=[^{}&]*&uid=[^{}&]+&utm_content=.*")
            .matches(opened.dataString!!))
    }

    @Test
    fun withoutHouseAdsTheBannerShowsAHouseCard() {
        // A card whose clk_url is the app's own deep link, put under app_func_data with no
        // pixie_ad_data in the config.
        val cards = """[{"id":"ai_board","title":"AI board","body":"Let AI plan your board",
            "clk_url":"ctodo://home/aiboard","icon":"file:///missing/icon.png","cta":"Try"}]"""
        ConfigManager.get().activeStore.put(ConfigContainer(JSONObject().put("app_func_data", cards), 0))
        val home = openHome()
        val banner = home.binding.bottomAdContainer
        waitFor { banner.findViewById<TextView>(R.id.ad_title)?.text?.toString() == "AI board" }
    }

    @Test
    fun tabSwitchAsksForTheInterstitialAndGoesOnWithoutOne() {
        val home = openHome()
        val slot = AdSlot.get(home, "slot_tab_switch_interstitial")
        slot.lastError = null // onResume's request is answered; the switch asks again
        home.binding.bottomAppBar.menu.performIdentifierAction(R.id.action_calendar, 0)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(home.currentFragment is CalendarFragment)
        assertEquals("No Fill", slot.lastError)
        // The calendar is already shown while no interstitial is held, so the switch went on
        // without an ad.
        assertNull(home.interstitialAd)
    }

    @Test
    fun aBoardAsksForTheExitInterstitialAndIsLeftWithoutOne() {
        val app = RuntimeEnvironment.getApplication() as TodoApp
        runBlocking { app.getAppComponent().updateBoard(Board(name = "Work", rank = 1)) }
        val home = openHome()
        StartedApp.boardCard(home.boardListFragment.binding.boardRecycler, "Work").performClick()
        // Two seconds of looper time let the board screen open and let its exit-interstitial
        // request be answered.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val board = home.supportFragmentManager.findFragmentById(R.id.hostFragment) as TaskBoardFragment
        assertEquals("No Fill", AdSlot.get(home, "slot_board_exit_interstitial").lastError)
        assertNull(board.exitInterstitial)
        // With no interstitial held, this single back press already reaches the board list.
        home.onBackPressed()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.hostFragment) is BoardListFragment)
    }

    @Test
    fun buyingPremiumHidesTheBanner() {
        ViewModelHolder.instance = null // the billing repository is one per process; this test's app gets its own
        serveHouseAd()
        val home = openHome()
        val banner = home.binding.bottomAdContainer
        // The house ad gives the banner children first, so its hiding shows that the purchase took
        // effect.
        waitFor { banner.childCount > 0 }
        // A purchase record in the JSON form that Purchase parses, for lifetime_vip and tied to
        // this user's account id.
        val purchase = JSONObject().put("orderId", "GPA.0000-0000-0000-00000").put("packageName", home.packageName)
            .put("productId", "lifetime_vip").put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
            .put("purchaseToken", "token-lifetime_vip").put("acknowledged", true)
            .put("obfuscatedAccountId", UserIdProvider.instance!!.accountId())
        // The update goes straight to BillingManager, as if the billing library had reported it
        // with response OK.
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        (BillingRepository.getInstance(home).billingManager as BillingManager)
            .onPurchasesUpdated(ok, listOf(Purchase(purchase.toString(), "signature")))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.GONE, banner.visibility)
    }
}
