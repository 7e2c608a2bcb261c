/*
 * Checks, under Robolectric, that a free catalogue track is downloaded and played under its German
 * title. A local CatalogueServer serves a manifest, English and German title files and a 2048-byte
 * track from a temp folder. ConfigManager's theme_endpoint points the program at that server and
 * is put before HomeActivity opens. The test opens the focus tab through a new_bgm link, starts a
 * run, picks the track in the music popup, waits for the download to appear in the cache folder,
 * and then waits for the media player to play that file. Before and after the test, process-wide
 * state is cleared: the repository, the timer and its listeners, the music player and StartedApp.
 */
package pixie.clear.todo

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.ArrayIterableFactory
import app.core.BgmPlayer
import app.core.CommonUtils
import app.core.ConfigContainer
import app.core.ConfigManager
import app.core.FocusBgmLoader
import app.core.FocusTimerFragment
import app.core.TaskEventRepository
import clear.todo.list.calendar.task.board.R
import java.io.File
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import pixie.clear.todo.ui.home.HomeActivity
import pixie.server.CatalogueServer

/**
 * Job 29: a catalogue track, downloaded and played. In a JVM of its own: the music player (BgmPlayer) keeps the
 * first app of its process, whose cache folder an earlier test's app would leave it looking in.
 */
@RunWith(RobolectricTestRunner::class)
class FocusMusicTest {

    /**
     * A getter rather than a stored value, so every read gives the application of the test that is
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun guideDone() {
        // commit, unlike apply, writes the flags synchronously, before any activity reads them.
        app.getSharedPreferences("pplanner", 0).edit()
            .putBoolean("guide_complete", true).putBoolean("focus_timer_tip", true).commit()
        // Cleared before the test so a repository built for an earlier test's app is not reused.
        TaskEventRepository.instance = null
    }

    @After
    fun tearDown() {
        // The timer and its listener list live for the whole process, so both are reset here;
        // otherwise a later test would start from this run's state and listeners.
        CommonUtils.getLazyInstance().reset()
        CommonUtils.getLazyInstance().listeners.clear()
        BgmPlayer.stop()
        StartedApp.release()
    }

    /**
     * setup takes the activity through create, start and resume; one second of main-looper time
     * then lets posted and delayed main-thread work run before any view is read.
     */
    private fun open(intent: Intent): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return home
    }

    /** Runs the main looper until check holds, for up to 20 s: the program's download and music work is on its IO threads. */
    private fun waitFor(check: () -> Boolean) {
        // 400 rounds with a 50 ms sleep give the 20 s budget; the looper is idled each round
        // because work handed to the main thread by other threads runs only when it is idled.
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            if (check()) return
            Thread.sleep(50)
        }
        // A last check after the loop makes a timeout fail with "timed out" instead of passing
        // silently.
        assertTrue("timed out", check())
    }

    @Test
    fun aFreeCatalogueTrackIsDownloadedAndPlaysUnderItsTranslatedTitle() {
        // Set before the activity opens, so the titles are looked up under "de".
        TodoApp.setLocale(app, "de") // the language picker's choice
        val folder = Files.createTempDirectory("catalogue")
        // One free track, Forest, with en and de as title languages; the cache file name built
        // later from catalogue.baseUrl() + "forest.ogg" shows that {{base}} ends up as the
        // server's base URL.
        Files.writeString(folder.resolve("focus_bgm_manifest.json"),
            """{"BGMs": [{"name": "Forest", "bgmUrl": "{{base}}forest.ogg", "free": true}], "i18n": ["en", "de"]}""")
        Files.writeString(folder.resolve("focus_bgm_i18n_en.json"), """{"Forest": {"title": "Forest"}}""")
        Files.writeString(folder.resolve("focus_bgm_i18n_de.json"), """{"Forest": {"title": "Waldrauschen"}}""")
        // A known length of 2048 bytes, so the size check after the download proves the whole file
        // was written.
        Files.write(folder.resolve("forest.ogg"), ByteArray(2048) { it.toByte() })
        // Started here and stopped in the finally block, so a failing assertion does not leave the
        // server running.
        val catalogue = CatalogueServer(folder, 0).apply { start() }
        ConfigManager.get().activeStore.put(ConfigContainer(JSONObject().put("theme_endpoint", catalogue.baseUrl()), 0L))
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        var player: MediaPlayer? = null
        // The listener keeps the most recently created MediaPlayer, so the later checks look at
        // whichever player the music code made last.
        ShadowMediaPlayer.setCreateListener { created, _ -> player = created }
        try {
            // setClass sends the VIEW link straight to HomeActivity instead of resolving it
            // through the manifest.
            val home = open(Intent(Intent.ACTION_VIEW, Uri.parse("ctodo://home/focus?action=new_bgm")).setClass(app, HomeActivity::class.java))
            val focus = home.currentFragment as FocusTimerFragment
            // Waits for the catalogue's German entry before the popup opened by the link is closed
            // and the run starts.
            waitFor { FocusBgmLoader.bgmPrefs.contains("de") }
            shadowOf(app).latestPopupWindow.dismiss()
            // Real time, not looper time, for work on other threads to finish before the run
            // starts.
            Thread.sleep(500)
            focus.binding.startBtn.performClick()
            waitFor { player?.isPlaying == true } // the clock, until a track is picked

            // The list shows the track under the German title; a tap downloads it and OK plays it.
            focus.binding.btnMusic.performClick()
            // Runs the click's posted work, so the music popup becomes the latest popup window.
            ShadowLooper.idleMainLooper()
            val popup = shadowOf(app).latestPopupWindow
            val list = popup.contentView.findViewById<RecyclerView>(R.id.focusBgmRecycler)!!
            // The popup's list is not laid out by a real window, so it is measured and laid out by
            // hand at 1000 x 3000 px; only then are there bound holders for
            // findViewHolderForAdapterPosition to return.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1000, 3000)
            val row = list.findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals("Waldrauschen", row.findViewById<TextView>(R.id.bgmTitle)!!.text.toString())
            row.performClick()
            // The cache file's name is ArrayIterableFactory.toFileName of the full track URL, so
            // the test looks where the download writes.
            val file = File(app.cacheDir, ArrayIterableFactory.toFileName(catalogue.baseUrl() + "forest.ogg"))
            waitFor { file.exists() }
            // Equal to the 2048 bytes served, so the download was not cut short.
            assertEquals(2048L, file.length())
            popup.contentView.findViewById<View>(R.id.sureBtn)!!.performClick()
            // Both conditions are needed: the player must be playing, and its data source must be
            // the downloaded file's path, so the clock still playing does not pass.
            waitFor { player?.isPlaying == true && shadowOf(player).dataSource == DataSource.toDataSource(file.path) }
            // The current track keeps its manifest name, Forest, while its title is the German
            // one.
            assertEquals("Forest", BgmPlayer.currentBgm.name)
            assertEquals("Waldrauschen", BgmPlayer.currentBgm.title)
        } finally {
            catalogue.stop()
        }
    }
}
