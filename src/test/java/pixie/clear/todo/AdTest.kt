package pixie.clear.todo

import android.widget.TextView
import app.core.AdSlot
import app.core.ConfigContainer
import app.core.ConfigManager
import clear.todo.list.calendar.task.board.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import pixie.clear.todo.ui.home.HomeActivity

/** Job 49: the house ads of remote config fill the exit dialog's native ad slot. */
@RunWith(RobolectricTestRunner::class)
class AdTest {

    @Before
    fun guideDone() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("pplanner", 0).edit().putBoolean("guide_complete", true).commit()
    }

    @After
    fun closeDatabases() {
        StartedApp.release()
    }

    @Test
    fun houseAdShowsInTheExitDialog() {
        val ads = """[{"id":"notes","title":"Pixie Notes","body":"Notes beside your tasks",
            "clk_url":"https://example.com/notes?id={adid}","icon":"file:///missing/icon.png","cta":"Get"}]"""
        ConfigManager.get().activeStore.put(ConfigContainer(JSONObject().put("pixie_ad_data", ads), 0))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Home's onResume preloads the exit ad; AdLoadTask chooses it on a worker thread and posts it back.
        val slot = AdSlot.get(home, "slot_exit_native")
        for (i in 0 until 200) {
            if (slot.loadedAd() != null) break
            Thread.sleep(25)
            ShadowLooper.idleMainLooper()
        }
        home.onBackPressed()
        val title = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.ad_title)!!
        assertEquals("Pixie Notes", title.text.toString())
    }
}
