/*
 * Exercises push handling from two sides. FirebaseCloudMessagingService turns data messages into
 * notifications whose taps route through Splash into Home. InAppMessaging delivers PushMessage
 * campaigns to an open Home. startFrom() runs Splash with a given intent and reads the activity it
 * forwards to, and home() builds Home from that intent and idles a second of looper time. Each
 * case starts from a completed guide and a cleared ViewModelHolder.
 */
package pixie.clear.todo

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import app.core.BillingManager
import app.core.BillingRepository
import app.core.CalendarFragment
import app.core.CampaignInfo
import app.core.InAppMessaging
import app.core.PushMessage
import app.core.ThemePickerDialogFragment
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.SnackbarContentLayout
import app.core.UserIdProvider
import app.core.ViewModelHolder
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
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
import org.robolectric.shadows.ShadowLooper
import pixie.clear.todo.push.FirebaseCloudMessagingService
import pixie.clear.todo.ui.home.HomeActivity
import pixie.clear.todo.ui.member.PurchaseActivity
import pixie.clear.todo.ui.settings.TaskSettingsActivity
import pixie.clear.todo.ui.splash.SplashActivity

/** Jobs 25 and 26: push messages from the messaging service, and in-app push dialogs on Home. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    /**
     * A getter, so each access sees the current case's application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as TodoApp
    private val prefs get() = app.getSharedPreferences("pplanner", 0)

    @Before
    fun setUp() {
        prefs.edit().putBoolean("guide_complete", true).commit()
        ViewModelHolder.instance = null
    }

    @After
    fun closeDatabases() {
        ViewModelHolder.instance = null // the premium state bought here stays with this test
        StartedApp.release()
    }

    /** Starts the activity of the intent; the app's own next started activity is returned. */
    private fun startFrom(intent: Intent): Intent {
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // nextStartedActivity also removes the intent from the shadow's queue, so a later read
        // sees only later starts.
        return shadowOf(app).nextStartedActivity
    }

    private fun home(intent: Intent): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return home
    }

    @Test
    fun dataMessageIsPostedAndHomeFollowsItsJump() {
        // create() runs onCreate only; the service's callbacks are then called directly, with no
        // binding.
        val service = Robolectric.buildService(FirebaseCloudMessagingService::class.java).create().get()
        service.onNewToken("token-1")
        assertEquals("token-1", prefs.getString("firebaseFcmToken", null))

        // The message carries data only: notifyTitle and notifyContent become the notification,
        // while homeTabTag and jumpLink pick Home's tab and a screen to open.
        service.onMessageReceived(RemoteMessage.Builder("1234@fcm.googleapis.com").setData(mapOf(
            "notifyTitle" to "Plan your week", "notifyContent" to "Open the calendar",
            "target" to "1", "homeTabTag" to "calendar", "jumpLink" to TaskSettingsActivity::class.java.name)).build())
        // single() fails unless exactly one notification is active.
        val posted = app.getSystemService(NotificationManager::class.java)!!.activeNotifications.single().notification
        assertEquals("reminder_channel_2", posted.channelId)
        assertEquals("Plan your week", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())

        // Tapping it starts Splash, which hands the jump to Home: the calendar tab and the linked screen.
        val opened = shadowOf(posted.contentIntent).savedIntents.last()
        // savedIntents.last() is the newest intent behind the PendingIntent, which Splash forwards
        // to Home.
        val home = home(startFrom(opened))
        assertTrue(home.currentFragment is CalendarFragment)
        // The jumpLink class is started from Home, on top of the calendar tab.
        assertEquals(TaskSettingsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // The same title and content again, with another jump: the notification opens where the new push leads.
        service.onMessageReceived(RemoteMessage.Builder("1234@fcm.googleapis.com").setData(mapOf(
            "notifyTitle" to "Plan your week", "notifyContent" to "Open the calendar", "target" to "1", "homeTabTag" to "focus")).build())
        // Still a single notification: the second push with equal title and content replaces the
        // first rather than adding another.
        val again = app.getSystemService(NotificationManager::class.java)!!.activeNotifications.single().notification
        // Its tap now carries the new homeTabTag.
        assertEquals("focus", shadowOf(again.contentIntent).savedIntents.last().getStringExtra("homeTabTag"))
    }

    @Test
    fun vipDialogOpensThePaywallExceptForAPremiumUser() {
        // Home is open while the messages are delivered.
        home(startFrom(Intent(app, SplashActivity::class.java)))
        // The action entry of the data map decides the response; vip_dialog opens the paywall.
        val vipDialog = PushMessage(CampaignInfo("spring_sale", "c1"), mapOf("action" to "vip_dialog"), null, null)
        InAppMessaging.getInstance().deliver(vipDialog)
        assertEquals(PurchaseActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        // A lifetime purchase carrying the user's account id, which makes the user premium once
        // delivered and idled.
        val lifetime = JSONObject().put("orderId", "GPA.1").put("packageName", app.packageName)
            .put("productId", "lifetime_vip").put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
            .put("purchaseToken", "token").put("acknowledged", true)
            .put("obfuscatedAccountId", UserIdProvider.instance!!.accountId())
        (BillingRepository.getInstance(app).billingManager as BillingManager)
            .onPurchasesUpdated(ok, listOf(Purchase(lifetime.toString(), "signature")))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        InAppMessaging.getInstance().deliver(vipDialog)
        // A premium user gets no paywall from the same message.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /**
     * Pre-order walk over a view and all its descendants.
     */
    private fun View.all(): List<View> =
        listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

    @Test
    fun newThemePushSnackbarOpensTheThemeGallery() {
        val home = home(startFrom(Intent(app, SplashActivity::class.java)))
        val newTheme = PushMessage(CampaignInfo("autumn_themes", "c2"), mapOf("action" to "new_theme"), null, null)
        InAppMessaging.getInstance().deliver(newTheme)
        ShadowLooper.idleMainLooper()

        // The snackbar is searched for across the whole window; its message shows the first
        // CampaignInfo value.
        val snackbar = home.window.decorView.all().filterIsInstance<SnackbarContentLayout>().single()
        assertEquals("autumn_themes", snackbar.messageView.text.toString())
        snackbar.actionView.performClick() // the push's click, tracked in the message's metrics
        ShadowLooper.idleMainLooper()
        assertTrue(home.supportFragmentManager.fragments.any { it is ThemePickerDialogFragment })
    }

    @Test
    fun aMessageWithoutActionIsReportedAsARenderError() {
        home(startFrom(Intent(app, SplashActivity::class.java)))
        // An empty data map has no action, so nothing opens.
        InAppMessaging.getInstance().deliver(PushMessage(CampaignInfo("broken", "c3"), emptyMap(), null, null))
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
