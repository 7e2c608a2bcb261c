/*
 * Robolectric tests of board themes that drive the real HomeActivity through its fragments,
 * dialogs and Compose semantics trees, then check both the screen and the boards saved in the app
 * component. Each test builds Home and opens the board sheet or a board card. It waits for
 * asynchronous loads with StartedApp.waitFor or by idling the main looper, then reads back prefs
 * and stored boards. The shared state is the "pplanner" preferences, the process-wide
 * TaskEventRepository and the ConfigManager's active store. The setup and cleanup hooks reset that
 * state so that each test starts alike.
 */
package pixie.clear.todo

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.core.BoardHost
import app.core.ConfigContainer
import app.core.ConfigManager
import app.core.PurchaseThemeDialog
import app.core.TaskEventRepository
import app.core.ThemePickerDialogFragment
import clear.todo.list.calendar.task.board.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import pixie.clear.todo.data.Board
import pixie.clear.todo.data.BoardTheme
import pixie.clear.todo.ui.board.BoardListFragment
import pixie.clear.todo.ui.board.TaskBoardFragment
import pixie.clear.todo.ui.home.HomeActivity
import pixie.clear.todo.ui.member.PurchaseActivity
import pixie.server.CatalogueServer

/** Job 12: the theme catalogue, the theme gallery and the paid-theme gate. */
@RunWith(RobolectricTestRunner::class)
class ThemeTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Read on each use, so every test gets the application Robolectric built for it and never one
     * kept from an earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as TodoApp

    @Before
    fun guideDone() {
        // commit() writes at once, so the flag is already stored when a test builds HomeActivity.
        app.getSharedPreferences("pplanner", 0).edit().putBoolean("guide_complete", true).commit()
        // The events repository is one per process; each test has its own app and task.db.
        TaskEventRepository.instance = null
    }

    @After
    fun cleanUp() {
        // Replacing the active config with an empty object drops the theme_endpoint that a test
        // set, so the next test starts with no endpoint.
        StartedApp.release()
        ConfigManager.get().activeStore.put(ConfigContainer(JSONObject(), 0))
    }

    /**
     * Puts a config holding only theme_endpoint, so any other key from an earlier put is gone.
     */
    private fun setEndpoint(url: String) =
        ConfigManager.get().activeStore.put(ConfigContainer(JSONObject().put("theme_endpoint", url), 0))

    private fun openHome(): HomeActivity {
        // setup() takes the activity through create, start and resume before the test touches its
        // fragments.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Advances the main looper by one second of shadow time, so work that Home posted or
        // delayed during setup runs first.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return home
    }

    private fun openSheet(home: HomeActivity): BoardHost {
        home.boardListFragment.binding.addBtn.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The cast fails if no fragment carries the "BoardHost" tag, so a click that did not open
        // the sheet ends the test here.
        return home.supportFragmentManager.findFragmentByTag("BoardHost") as BoardHost
    }

    /**
     * Pre-order walk: each node comes before its children. So last() on a filtered result is the
     * deepest, rightmost match in the tree.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun catalogueThemesFillTheSheetAndAPickedThemeIsStoredOnTheBoard() {
        // The catalogue can't be reached: the bundled manifest stands in.
        setEndpoint("http://127.0.0.1:9/")
        val home = openHome()
        val offline = openSheet(home)
        // The bundled list has three themes, mint, ocean and rose, which is the list waited for
        // here.
        StartedApp.waitFor { offline.themeList.map { it.name } == listOf("mint", "ocean", "rose") }
        offline.dismiss()

        // A three-theme manifest and an i18n file go into the temp folder, whose root
        // CatalogueServer serves.
        folder.newFile("theme_manifest_1180.json").writeText("""{"themes": [
            {"name": "dusk", "primaryColor": "#5B3E96", "surfaceColor": "#EDE6F7", "category": ["night"]},
            {"name": "dawn", "primaryColor": "#C2571A", "surfaceColor": "#FCEBDD", "category": ["night"]},
            {"name": "noon", "primaryColor": "#1F7A3A", "surfaceColor": "#E4F5E9", "category": ["night"]}],
            "i18n": ["en"]}""")
        // Only dusk gets an English label, so dawn and noon have no entry in this file.
        folder.newFile("theme_i18n_en.json").writeText("""{"dusk": "Dusk"}""")
        val server = CatalogueServer(folder.root.toPath(), 0).start()
        // The finally block stops the server even when an assertion or wait fails, so the next
        // test does not meet a server still running.
        try {
            setEndpoint(server.baseUrl())
            val sheet = openSheet(home)
            // The sheet was opened again after the endpoint changed, so this list must come from
            // the server, not from the bundle.
            StartedApp.waitFor { sheet.themeList.map { it.name } == listOf("dusk", "dawn", "noon") }
            sheet.binding.boardNameEditText.setText("Evening")

            // The last cell of the catalogue row opens the gallery; a card there picks its theme.
            val remote = sheet.binding.remoteThemeRecyclerView
            // With three themes, position 2 is the catalogue row's third cell, and it must have a
            // bound view holder before it can be clicked.
            StartedApp.waitFor { remote.findViewHolderForAdapterPosition(2) != null }
            remote.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.boardLayout)!!.performClick()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            val gallery = home.supportFragmentManager.findFragmentByTag("ThemeGalleryFragment") as ThemePickerDialogFragment
            val compose = gallery.binding.composeView as ComposeView
            // A ComposeView's first child is its Compose root. The unmerged tree keeps every
            // node's own click action, which the merged tree could fold into a parent.
            val root = (compose.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
            val cards = root.all().filter { SemanticsActions.OnClick in it.config }
            // last() is the final clickable node in pre-order, so the test does not depend on
            // which theme a card holds.
            cards.last().config[SemanticsActions.OnClick].action!!.invoke()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            val picked = sheet.selectedTheme!!.name
            // The check only asks that the picked theme came from the served catalogue, because
            // the order of cards in the gallery is left open.
            assertTrue(picked in listOf("dusk", "dawn", "noon"))

            sheet.binding.btnSave.performClick()
            // Saving is asynchronous, so the test waits until a board named "Evening" exists.
            // single() then also fails if more than one was made.
            StartedApp.waitFor { runBlocking { app.getAppComponent().getAllBoards() }.any { it.name == "Evening" } }
            val board = runBlocking { app.getAppComponent().getAllBoards() }.single { it.name == "Evening" }
            assertEquals(picked, board.theme.name)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aPaidThemePreviewsAndLeavingItUnpaidBringsTheUnlockDialog() {
        runBlocking {
            // The board is stored with the non-free rose theme before Home is built, so the list
            // shows it when it first loads.
            app.getAppComponent().updateBoard(Board(name = "Trip", rank = 1, theme = BoardTheme(name = "rose", free = false)))
        }
        val home = openHome()
        val boards = home.boardListFragment.binding.boardRecycler
        StartedApp.boardCard(boards, "Trip").performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val board = home.supportFragmentManager.findFragmentById(R.id.hostFragment) as TaskBoardFragment
        // Opening a board whose theme is not free shows the previewing bar.
        assertEquals(View.VISIBLE, board.requireView().findViewById<View>(R.id.themePreviewing)!!.visibility)

        // A back press from a board with an unpaid theme does not leave it. The dialog opens and
        // the same TaskBoardFragment stays hosted, which the next two checks confirm.
        home.onBackPressed()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(home.supportFragmentManager.findFragmentByTag("PurchaseThemeDialog") is PurchaseThemeDialog)
        assertSame(board, home.supportFragmentManager.findFragmentById(R.id.hostFragment))

        // The dialog shows the theme-to-premium card with the theme's name; its Cancel closes it.
        val dialog = home.supportFragmentManager.findFragmentByTag("PurchaseThemeDialog") as PurchaseThemeDialog
        val content = dialog.requireView().findViewById<ComposeView>(R.id.container)!!
        val root = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // Gathers every Text value from every node, so the check below finds the title, the
        // theme's name and the button label wherever they sit in the tree.
        val texts = root.all().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(texts.containsAll(listOf(home.getString(R.string.theme_to_premium_title), "rose", home.getString(R.string.common_upgrade_now))))
        val clicks = root.all().filter { SemanticsActions.OnClick in it.config }
        // Upgrade opens the paywall, named by where it came from.
        clicks.single { node -> node.all().any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == home.getString(R.string.common_upgrade_now) } } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val paywall = shadowOf(home).nextStartedActivity
        assertEquals(PurchaseActivity::class.java.name, paywall.component!!.className)
        // The source extra is "theme_to_premium_" followed by the theme's name, here rose.
        assertEquals("theme_to_premium_rose", paywall.getStringExtra("extra_from"))
        clicks.last().config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Dismissing removes the dialog fragment, so looking up its tag gives null.
        assertTrue(home.supportFragmentManager.findFragmentByTag("PurchaseThemeDialog") == null)

        // Closed, it comes again at the next back press.
        home.onBackPressed()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(home.supportFragmentManager.findFragmentByTag("PurchaseThemeDialog") is PurchaseThemeDialog)
    }

    @Test
    fun aPaidThemePutOnABoardIsTriedForItsPeriodThenTheUnlockPromptComesAndUnpaidItGoes() {
        // gold is marked not free and sand free, so picking gold starts a trial.
        folder.newFile("theme_manifest_1180.json").writeText("""{"themes": [
            {"name": "gold", "primaryColor": "#8A6D1F", "surfaceColor": "#F7F0DC", "free": false, "category": ["warm"]},
            {"name": "sand", "primaryColor": "#9C7B55", "surfaceColor": "#F5EEE4", "free": true, "category": ["warm"]}],
            "i18n": ["en"]}""")
        folder.newFile("theme_i18n_en.json").writeText("""{"gold": "Gold"}""")
        val server = CatalogueServer(folder.root.toPath(), 0).start()
        setEndpoint(server.baseUrl())
        // The controller is kept so the test can pause and resume Home later, which makes the
        // trial check run again.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val sheet = openSheet(home)
        StartedApp.waitFor { sheet.themeList.map { it.name } == listOf("gold", "sand") }
        sheet.binding.boardNameEditText.setText("Trip")
        val remote = sheet.binding.remoteThemeRecyclerView
        StartedApp.waitFor { remote.findViewHolderForAdapterPosition(0) != null }
        // Position 0 is gold, the first theme in the served manifest.
        remote.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.boardLayout)!!.performClick()
        sheet.binding.btnSave.performClick()
        StartedApp.waitFor { runBlocking { app.getAppComponent().getAllBoards() }.any { it.name == "Trip" } }
        val trip = runBlocking { app.getAppComponent().getAllBoards() }.single { it.name == "Trip" }
        assertEquals("gold", trip.theme.name)

        // Within the trial the board opens with no prompt.
        val boards = home.boardListFragment.binding.boardRecycler
        StartedApp.boardCard(boards, "Trip").performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(home.supportFragmentManager.findFragmentByTag("PurchaseThemeDialog") == null)

        // Once the trial period (theme_previewing_timeout, 180 s) has passed, the prompt comes.
        val prefs = app.getSharedPreferences("pplanner", 0)
        // The trial's start time is stored per board under "theme_try_time_" plus the board's id.
        // A value above 0 shows that saving the paid theme started it.
        val started = prefs.getLong("theme_try_time_" + trip.id, 0L)
        assertTrue(started > 0L)
        // Moving the start back 181 000 ms puts the trial one second past its 180 s period.
        prefs.edit().putLong("theme_try_time_" + trip.id, started - 181_000L).commit()
        controller.pause().resume()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val prompt = home.supportFragmentManager.findFragmentByTag("PurchaseThemeDialog") as PurchaseThemeDialog

        // Closed unpaid, the board goes back to the theme it had before.
        prompt.dismiss()
        // BoardTheme() holds the theme a new board gets by default, which Trip had before gold was
        // put on it.
        StartedApp.waitFor { runBlocking { app.getAppComponent().getAllBoards() }.single { it.id == trip.id }.theme.name == BoardTheme().name }
        // The open board shows it, and its bar offering the unlock goes.
        val board = home.supportFragmentManager.findFragmentById(R.id.hostFragment) as TaskBoardFragment
        // Both the open fragment's board and its bar must follow, not only the stored row.
        StartedApp.waitFor { board.board.theme.name == BoardTheme().name && board.binding.themePreviewing.visibility == View.GONE }
        server.stop()
    }

    @Test
    fun aPaidThemePickedAgainOverTheBoardItWasTakenOffStartsItsTrialAgain() {
        // The catalogue can't be reached: the bundled themes, rose the paid one, are cached once the board sheet has shown them.
        setEndpoint("http://127.0.0.1:9/")
        // Hike starts on the dark theme, the one it must go back to after each unpaid trial.
        val hike = Board(name = "Hike", rank = 1, theme = BoardTheme.DARK)
        runBlocking { app.getAppComponent().updateBoard(hike) }
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        val sheet = openSheet(home)
        // Opening the sheet once and waiting for the bundled list is what caches rose for the
        // gallery that the link opens.
        StartedApp.waitFor { sheet.themeList.map { it.name } == listOf("mint", "ocean", "rose") }
        sheet.dismiss()
        StartedApp.boardCard(home.boardListFragment.binding.boardRecycler, "Hike").performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val screen = home.supportFragmentManager.findFragmentById(R.id.hostFragment) as TaskBoardFragment
        // Reads the stored board fresh each time, so the waits below see writes that happen after
        // they start.
        fun stored() = runBlocking { app.getAppComponent().getAllBoards() }.single { it.id == hike.id }.theme.name
        // A second pass shows that after the board goes back to dark, picking rose again stores a
        // new trial start and the dialog comes once more.
        repeat(2) {
            // The link's gallery over the open board puts rose on it, and its trial starts.
            controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("ctodo://home/theme")).setClass(app, HomeActivity::class.java))
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            val gallery = home.supportFragmentManager.findFragmentByTag("ThemePickerDialogFragment") as ThemePickerDialogFragment
            val root = ((gallery.binding.composeView as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
            // The grid's last card, the bundled catalogue's last theme.
            root.all().single { SemanticsProperties.VerticalScrollAxisRange in it.config }.children.last().config[SemanticsActions.OnClick].action!!.invoke()
            StartedApp.waitFor { stored() == "rose" && screen.board.theme.name == "rose" }
            // The message names the pass, "pick 1" or "pick 2", so a failure shows which one
            // broke.
            assertTrue("pick ${it + 1}", app.getSharedPreferences("pplanner", 0).getLong("theme_try_time_" + hike.id, 0L) > 0L)

            // Back brings the unlock dialog; closed unpaid, the board goes back to dark.
            home.onBackPressed()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            (home.supportFragmentManager.findFragmentByTag("PurchaseThemeDialog") as PurchaseThemeDialog).dismiss()
            // dark is Hike's theme from before the pick, and both the stored board and the open
            // screen must show it again.
            StartedApp.waitFor { stored() == "dark" && screen.board.theme.name == "dark" }
        }
        // One back leaves the board.
        home.onBackPressed()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // After two unpaid trials and no dialog left open, one more back press brings back the
        // board list.
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.hostFragment) is BoardListFragment)
    }
}
