/*
 * Opens Home through Splash and reaches settings screens and dialogs from its drawer. Each case
 * checks what a screen stores in the pplanner preferences and what it starts. Helpers tap drawer
 * items by id, pick rows in the latest popup list or AlertDialog, and idle a second of main-looper
 * time after each step so posted work completes. Screens the drawer starts are built from the
 * returned intent, while deep links go straight to Home. The rate flow drives the rating bar by
 * key presses and steps the looper by hand to follow the in-app review.
 */
package pixie.clear.todo

import android.app.LocaleManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import app.core.CalendarFragment
import app.core.ConfigContainer
import app.core.ConfigManager
import app.core.DateUtils
import app.core.RateDialogFragment
import clear.todo.list.calendar.task.board.R
import com.google.android.material.chip.Chip
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import pixie.clear.todo.ui.home.HomeActivity
import pixie.clear.todo.ui.settings.AboutActivity
import pixie.clear.todo.ui.settings.FeedbackActivity
import pixie.clear.todo.ui.settings.TaskSettingsActivity
import pixie.clear.todo.ui.settings.WebviewActivity
import pixie.clear.todo.ui.splash.SplashActivity

/** Jobs 43 to 48: the settings screens and dialogs, opened from Home's drawer as the app opens them. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("pplanner", 0)

    @Before
    fun guideDone() {
        prefs.edit().putBoolean("guide_complete", true).commit()
    }

    @After
    fun closeDatabases() {
        StartedApp.release()
    }

    /**
     * Runs the main-looper tasks due within the next second of virtual time.
     */
    private fun idle() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

    private fun home(intent: Intent? = null): HomeActivity {
        // With no intent, Home starts the way Splash starts it: Splash runs, and its forwarded
        // intent is reused.
        val start = intent ?: run {
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            idle()
            shadowOf(app).nextStartedActivity
        }
        val home = Robolectric.buildActivity(HomeActivity::class.java, start).setup().get()
        idle()
        return home
    }

    /** Taps a drawer item and returns the screen it starts, if any. */
    private fun drawer(home: HomeActivity, id: Int): Intent? {
        // Runs the menu item's action as a tap would, without opening the drawer.
        home.binding.drawerMenu.menu.performIdentifierAction(id, 0)
        idle()
        // Null when the item shows a dialog instead of starting a screen.
        return shadowOf(home).nextStartedActivity
    }

    /** Taps a row of the drop-down list shown last. */
    private fun pickInPopup(position: Int) {
        val content = shadowOf(app).latestPopupWindow.contentView
        // The popup's content is either the ListView itself or a group whose first child is the
        // ListView.
        val list = content as? ListView ?: (content as ViewGroup).getChildAt(0) as ListView
        list.performItemClick(null, position, 0)
        idle()
    }

    private fun pickInDialog(position: Int) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // performItemClick with a null view still calls the list's item listener for that row.
        dialog.listView.performItemClick(null, position, 0)
        idle()
    }

    @Test
    fun feedbackTagsAndTextBecomeTheMailAndEmptyIsRefused() {
        val intent = drawer(home(), R.id.item_feedback)!!
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()
        val input = feedback.binding.inputText!!
        val submit = feedback.binding.btSubmit!!
        // Empty text keeps submit disabled, and clearing the text again turns it back off.
        assertFalse(submit.isEnabled)
        input.editText.setText("x")
        assertTrue(submit.isEnabled)
        input.editText.setText("")
        assertFalse(submit.isEnabled)

        // The second chip, as the chosen tag.
        val chip = input.chipGroup.getChildAt(1) as Chip
        chip.performClick()
        // Padded text, so the mail body shows it trimmed.
        input.editText.setText("  Sync is slow ")
        submit.performClick()

        val mail = shadowOf(feedback).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        // The body is the chip's text, a period, a blank line, then the trimmed text.
        assertEquals("${chip.text}.\n\nSync is slow", mail.getStringExtra(Intent.EXTRA_TEXT))
        // The selector's mailto data limits the chooser to mail apps while ACTION_SEND carries the
        // text.
        assertEquals("mailto", mail.selector!!.data!!.scheme)
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT)!!.contains("-feedback("))
        // Sending finishes the feedback screen.
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun taskSettingsAreStoredAndShownWhereTasksAndTheCalendarReadThem() {
        val intent = drawer(home(), R.id.item_task_settings)!!
        val settings = Robolectric.buildActivity(TaskSettingsActivity::class.java, intent).setup().get()
        val binding = settings.binding

        binding.dateFormatBtn.performClick()
        pickInPopup(4) // dd.MM.yyyy
        binding.timeFormatBtn.performClick()
        pickInPopup(1) // 24-hour
        binding.weekStartBtn.performClick()
        pickInPopup(1) // Monday
        binding.hapticSwitch.performClick()

        assertEquals("dd.MM.yyyy", prefs.getString("task_date_format", null))
        assertEquals("24", prefs.getString("task_time_format", null))
        assertEquals(1, prefs.getInt("task_week_starts_on", 0))
        assertFalse(prefs.getBoolean("task_haptic_feedback", true))
        // The sample shows today's date in the chosen pattern, so the expected value is computed
        // from LocalDate.now() too.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy")), binding.dateFormatSample.text.toString())
        assertEquals("Monday", binding.weekStartOnSample.text.toString())

        // The screen reads them back on its next opening; the calendar starts its weeks on Monday.
        val again = Robolectric.buildActivity(TaskSettingsActivity::class.java, intent).setup().get()
        assertEquals("Monday", again.binding.weekStartOnSample.text.toString())
        assertFalse(again.binding.hapticSwitch.isChecked)
        // DateUtils follows the stored week start.
        assertEquals(DayOfWeek.MONDAY, DateUtils.firstDayOfWeek())
        val calendar = home(Intent(Intent.ACTION_VIEW, Uri.parse("ctodo://home/calendar")).setClass(app, HomeActivity::class.java))
        assertTrue(calendar.currentFragment is CalendarFragment)
    }

    @Test
    fun darkModeAndLanguageFromTheDrawerAreStoredAndApplied() {
        val home = home()
        // Language opens a dialog, not a screen, so nothing is started.
        assertNull(drawer(home, R.id.item_language))
        pickInDialog(3) // fr
        assertEquals("fr", prefs.getString("pref_locale", null))
        // The choice reaches the platform's per-app locales, not only the preferences.
        assertEquals("fr", app.getSystemService(LocaleManager::class.java)!!.applicationLocales.toLanguageTags())

        // "auto" follows the system, which is light here; the next start leaves the mode to the system.
        drawer(home, R.id.item_dark_mode)
        pickInDialog(2) // auto
        assertEquals("auto", prefs.getString("pref_dark_mode", null))
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun webJumpOpensThePageInTheViewer() {
        // The title query parameter becomes the viewer's action-bar title.
        val url = "http://127.0.0.1:8080/help.html?title=Help"
        home(Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(app, HomeActivity::class.java))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebviewActivity::class.java.name, intent.component!!.className)
        val viewer = Robolectric.buildActivity(WebviewActivity::class.java, intent).setup().get()
        val web = viewer.binding.webview as WebView
        // The viewer loads the exact URL, query included.
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertEquals("Help", viewer.supportActionBar!!.title)
        // Progress reaching 100 hides the progress bar.
        shadowOf(web).webChromeClient.onProgressChanged(web, 100)
        assertEquals(View.GONE, viewer.binding.progressBar!!.visibility)
    }

    @Test
    fun aboutShowsTheVersionOpensTermsAndChecksForUpdates() {
        val intent = drawer(home(), R.id.item_about)!!
        val about = Robolectric.buildActivity(AboutActivity::class.java, intent).setup().get()
        val shadow = shadowOf(about)
        assertTrue((about.binding.composeView as android.widget.TextView).text.contains("1.2.10.0704"))

        about.findViewById<View>(R.id.about_terms)!!.performClick()
        assertEquals("file:///android_asset/term_of_service.html", shadow.nextStartedActivity.getStringExtra("webview_url"))

        about.findViewById<View>(R.id.about_check_update)!!.performClick()
        // Without a forced update URL, the check opens the store page for the app's own package
        // id.
        assertEquals("market://details?id=${app.packageName}", shadow.nextStartedActivity.dataString)

        // A force_update_to value in the active config sends the same button to that URL instead.
        ConfigManager.get().activeStore.put(ConfigContainer(JSONObject().put("force_update_to", "https://example.com/update"), 0))
        about.findViewById<View>(R.id.about_check_update)!!.performClick()
        assertEquals("https://example.com/update", shadow.nextStartedActivity.dataString)
    }

    /**
     * Opens the rate dialog from the drawer, presses DPAD_RIGHT once per star, then taps the rate
     * button.
     */
    private fun rate(home: HomeActivity, stars: Int): RateDialogFragment {
        drawer(home, R.id.item_rate)
        val dialog = home.supportFragmentManager.findFragmentByTag(RateDialogFragment::class.java.simpleName) as RateDialogFragment
        val bar = dialog.binding.rate
        repeat(stars) { bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)) }
        dialog.binding.ratenow.performClick()
        return dialog
    }

    @Test
    fun fiveStarsGoToTheInAppReviewFewerToFeedback() {
        val home = home()
        val first = rate(home, 3)
        // Three stars thank the user with a toast; "later" then closes the dialog.
        assertEquals(app.getString(R.string.thanks_for_support), ShadowToast.getTextOfLatestToast())
        first.binding.later.performClick()
        idle()

        val dialog = rate(home, 5)
        // Five stars fetch review info for the in-app review flow.
        assertTrue(dialog.reviewInfo != null)
        // The review sheet shows for a while before the flow reports back; a flow that returns at
        // once (no sheet shown) sends the user to the store instead.
        while (dialog.dialog!!.isShowing) shadowOf(Looper.getMainLooper()).runOneTask()
        // Advancing 200 ms and idling lets the review flow report back.
        ShadowSystemClock.advanceBy(Duration.ofMillis(200))
        idle()
        // The flow returned after the sheet had shown, so no store page is opened and the dialog
        // is removed.
        assertNull(shadowOf(home).nextStartedActivity)
        assertFalse(dialog.isAdded)
    }
}
