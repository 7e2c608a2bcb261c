/*
 * Drives Home's task sheet, date picker, popups, swipe actions and board dialog under Robolectric,
 * then checks what the task store and the calendar list hold. Each test starts from a released app
 * with the guide marked done and WorkManager started, and it is released again afterwards so the
 * next test gets its own databases. Most tests open Home on its calendar tab through a deep link,
 * wait for first-start seeding, act on views, then poll. idle, waitFor and waitLong mix real
 * sleeps with main-looper idling because saves and list reloads finish on background threads. Rows
 * are found by laying out a list at a fixed size and matching a title text view.
 */
package pixie.clear.todo

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.core.BillingManager
import app.core.BillingRepository
import app.core.BoardChooseDialog
import app.core.CustomDateTimePickerDialog
import app.core.DateConversions
import app.core.RepeatSettingsDialog
import app.core.TaskCreateSheet
import app.core.TaskDatabaseProvider
import app.core.TaskEventRepository
import app.core.UserIdProvider
import app.core.ViewModelHolder
import clear.todo.list.calendar.task.board.R
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.timepicker.MaterialTimePicker
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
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
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.data.Board
import pixie.clear.todo.data.TaskFilter
import pixie.clear.todo.ui.home.HomeActivity
import pixie.clear.todo.ui.member.PurchaseActivity
import pixie.clear.todo.ui.task.TaskItem
import pixie.ui.widgets.SwipeLayout

/** Jobs 14 to 21: tasks, from Home's FAB and lists. */
@RunWith(RobolectricTestRunner::class)
class TaskTest {

    /**
     * A getter rather than a stored value, because Robolectric gives each test a fresh application
     * object.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun guideDone() {
        // Work a previous test left running may have taken up task.db again under its app.
        StartedApp.release()
        // The guide flag is set in the same preferences file the start test uses, before any
        // activity of this test reads it.
        app.getSharedPreferences("pplanner", 0).edit().putBoolean("guide_complete", true).commit()
        // Started after release, which sets WorkManager's delegate to null, so this test's app
        // gets its own WorkManager.
        StartedApp.startWorkManager()
    }

    @After
    fun closeDatabases() {
        // @After runs even when the test failed, so task.db is always closed and the shared
        // holders reset before the next test.
        StartedApp.release()
    }

    private fun idle() {
        // The real sleep lets background coroutines make progress, then up to a second of
        // main-looper time runs what they posted; each call takes at least 100 ms.
        Thread.sleep(100); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    /** Background saves run on Dispatchers.Default; waits (up to 5 s) until done holds. */
    private fun waitFor(done: () -> Boolean) {
        // At most 50 rounds of idle, about 5 s of sleeping; unlike waitLong it returns quietly on
        // timeout, so the caller's next assertion reports the failure.
        for (i in 0 until 50) { if (done()) return; idle() }
    }

    private fun calendarHome(): HomeActivity {
        // The class is set explicitly, so the ctodo link reaches HomeActivity directly rather than
        // through intent resolution.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("ctodo://home/calendar")).setClass(app, HomeActivity::class.java)
        val home = Robolectric.buildActivity(HomeActivity::class.java, link).setup().get()
        // Blocks until the first-start seeding of default boards and welcome tasks completes, so
        // later store reads and the list do not race it.
        StartedApp.seeded()
        idle()
        return home
    }

    private fun openSheet(home: HomeActivity): TaskCreateSheet {
        // The FAB shows the sheet as a fragment tagged create_task; idle lets the fragment
        // transaction run before the tag lookup.
        home.binding.fab.performClick()
        idle()
        return home.supportFragmentManager.findFragmentByTag("create_task") as TaskCreateSheet
    }

    /**
     * Fetched anew on each call, because release closes and clears the provider's databases, and a
     * DAO kept from before would point at a closed one.
     */
    private fun tasks() = TaskDatabaseProvider.instance.getDatabase(app, "task.db").taskDao

    /** Runs the main looper until done holds, for up to a minute of real time (the store is written off the main thread). */
    private fun waitLong(done: () -> Boolean) {
        // A wall-clock deadline rather than a count of rounds, since each idle takes a varying
        // amount of real time.
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) idle()
        // Checks once more after the loop, so a timeout fails the test here rather than at a
        // later, less clear assertion.
        assertTrue("timed out", done())
    }

    /** The laid-out rows of a list. */
    private fun rows(list: RecyclerView): List<View> {
        // Width is exact and height AT_MOST 1920, so the list measures to its content, up to that
        // height, and lays out every row that fits.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        // Laid out at its measured height, so childCount covers the rows the adapter bound in that
        // space.
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The titles typed in the sheet's sub-task rows. */
    private fun subTaskTitles(sheet: TaskCreateSheet) =
        rows(sheet.binding.subTaskRecyclerView).map { it.findViewById<EditText>(R.id.sub_task_title)!!.text.toString() }

    @Test
    fun fabAddsATaskWithTwoTypedSubTasks() {
        val home = calendarHome()
        val sheet = openSheet(home)
        sheet.binding.taskTitleEditText.setText("Buy milk")
        // Each tap on the sub-task icon adds one empty sub-task row, so two taps give the two rows
        // checked below.
        sheet.binding.subtaskIcon.performClick()
        idle()
        sheet.binding.subtaskIcon.performClick()
        idle()
        val subRows = rows(sheet.binding.subTaskRecyclerView)
        assertEquals(2, subRows.size)
        subRows[0].findViewById<EditText>(R.id.sub_task_title)!!.setText("Oat milk")
        subRows[1].findViewById<EditText>(R.id.sub_task_title)!!.setText("Bread")
        sheet.binding.headerLayout.saveButton.performClick()
        // The save finishes off the main thread; polling for the parent first keeps single below
        // from throwing on no match.
        waitLong { runBlocking { tasks().getParentTasks() }.any { it.title == "Buy milk" } }
        val saved = runBlocking { tasks().getParentTasks() }.single { it.title == "Buy milk" }
        // A task created from the calendar tab starts on the selected day, which is today when
        // Home has just opened.
        assertEquals(LocalDate.now(), DateConversions.toLocalDate(saved.startTime))
        waitLong { runBlocking { tasks().getSubTasks(saved.id) }.size == 2 }
        // Sub-tasks are read back in any order; sorting by rank restores the order they were typed
        // in.
        assertEquals(listOf("Oat milk", "Bread"), runBlocking { tasks().getSubTasks(saved.id) }.sortedBy { it.rank }.map { it.title })
        // Sub-tasks must not be stored as parent tasks: among these three titles, only Buy milk is
        // a parent.
        assertEquals(listOf("Buy milk"), runBlocking { tasks().getParentTasks() }.map { it.title }.filter { it in listOf("Buy milk", "Oat milk", "Bread") })
        // The calendar tab shows it on today; a tap on it opens its sheet with both sub-tasks.
        waitLong { home.calendarBoardFragment.taskAdapter.items.any { (it as TaskItem).task.title == "Buy milk" } }
        // The tap goes to the row's title text, which opens the task's sheet in edit mode under
        // the same create_task tag.
        row(home, "Buy milk").findViewById<TextView>(R.id.title_txt)!!.performClick()
        idle()
        val edit = home.supportFragmentManager.findFragmentByTag("create_task") as TaskCreateSheet
        // The edit sheet loads its sub-tasks asynchronously, so their rows are read only once the
        // adapter holds both.
        waitLong { edit.subTaskAdapter.itemCount == 2 }
        assertEquals(listOf("Oat milk", "Bread"), subTaskTitles(edit))
        // A sub-task renamed there is stored when the sheet closes.
        rows(edit.binding.subTaskRecyclerView)[1].findViewById<EditText>(R.id.sub_task_title)!!.setText("Rye bread")
        // cancel closes the sheet as a back press would; the rename is stored on that path, with
        // no save tap.
        edit.dialog!!.cancel()
        waitLong { runBlocking { tasks().getSubTasks(saved.id) }.any { it.title == "Rye bread" } }
        assertEquals(listOf("Oat milk", "Rye bread"), runBlocking { tasks().getSubTasks(saved.id) }.sortedBy { it.rank }.map { it.title })
    }

    /** A task due today, stored before Home opens. */
    private fun storeTask(title: String, start: Date = Date()): TaskEntity {
        // The id is the title, so tests can fetch a stored task, or point a sub-task's parentId at
        // it, by its title.
        val task = TaskEntity(id = title, title = title, startTime = start, isAllDay = true)
        runBlocking { tasks().insert(task) }
        return task
    }

    /** The calendar's row of the titled task, laid out. */
    private fun row(home: HomeActivity, title: String): View = StartedApp.row(home.calendarBoardFragment.binding.saveButton, title)

    @Test
    fun aTasksRowShowsItsDateUnderItsTitle() {
        storeTask("Call mom")
        val home = calendarHome()
        // This waitFor gives up quietly; the waitLong below does the asserting.
        waitFor { item(home, "Call mom") != null }
        // Polls rather than asserting at once, because the list may still be rebinding the row
        // after the item first appears.
        waitLong { row(home, "Call mom").findViewById<TextView>(R.id.date_txt)!!.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.date_today), row(home, "Call mom").findViewById<TextView>(R.id.date_txt)!!.text.toString())
    }

    /** The calendar's item of the task with the id, null while the list doesn't show it. */
    private fun item(home: HomeActivity, id: String) =
        home.calendarBoardFragment.taskAdapter.items.map { it as TaskItem }.firstOrNull { it.task.id == id }

    /** Stores "Stretch", an all-day daily task started two days ago. */
    private fun storeDailyStretch() {
        // Midnight two days ago in the device's zone, so today is the third day of the daily
        // series.
        val start = Date.from(LocalDate.now().minusDays(2).atStartOfDay(ZoneId.systemDefault()).toInstant())
        // repeatFreq 4 goes with the daily rule here; the custom-repeat test expects the same pair
        // from the repeat dialog.
        runBlocking { tasks().insert(TaskEntity(id = "Stretch", title = "Stretch", startTime = start, isAllDay = true, repeatFreq = 4, ruleStr = "FREQ=DAILY;INTERVAL=1")) }
    }

    @Test
    fun checkingADailyTasksRowStaysCheckedAfterTheListReloadsAndUncheckingStaysOpen() {
        val today = Date.from(LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant())
        storeDailyStretch()
        val home = calendarHome()
        waitFor { item(home, "Stretch") != null }
        // The item shown before the tap is kept so the wait below can tell a reloaded item from it
        // by identity.
        val open = item(home, "Stretch")!!
        row(home, "Stretch").findViewById<MaterialCheckBox>(R.id.status_cb)!!.performClick()
        // The list reloads from the store with the row done, and it stays so.
        waitLong { item(home, "Stretch").let { it != null && it !== open && it.isCompleted() } }
        // One more idle lets any late reload run, so the checks below show the done state lasts.
        idle()
        assertTrue(item(home, "Stretch")!!.isCompleted())
        assertTrue(row(home, "Stretch").findViewById<MaterialCheckBox>(R.id.status_cb)!!.isChecked)

        val done = item(home, "Stretch")!!
        row(home, "Stretch").findViewById<MaterialCheckBox>(R.id.status_cb)!!.performClick()
        // Same pattern in reverse: a new item that is no longer completed means the store now
        // holds the occurrence as open.
        waitLong { item(home, "Stretch").let { it != null && it !== done && !it.isCompleted() } }
        idle()
        assertFalse(item(home, "Stretch")!!.isCompleted())
        assertFalse(row(home, "Stretch").findViewById<MaterialCheckBox>(R.id.status_cb)!!.isChecked)
    }

    @Test
    fun checkingARowCompletesTheTaskAndItsSubTasksAndUncheckingReopensIt() {
        storeTask("Pay rent")
        // parentId "Pay rent" links the sub-task to the task storeTask stored with that id.
        runBlocking { tasks().insert(TaskEntity(id = "sub", title = "Transfer", parentId = "Pay rent")) }
        val home = calendarHome()
        row(home, "Pay rent").findViewById<MaterialCheckBox>(R.id.status_cb)!!.performClick()
        // Completion is written off the main thread; the wait is on the sub-task, and both rows
        // are checked once it reads 100.
        waitFor { runBlocking { tasks().getTaskById("sub") }!!.progress == 100 }
        assertEquals(100, runBlocking { tasks().getTaskById("Pay rent") }!!.progress)
        assertEquals(100, runBlocking { tasks().getTaskById("sub") }!!.progress)

        row(home, "Pay rent").findViewById<MaterialCheckBox>(R.id.status_cb)!!.performClick()
        // Only the parent is checked after unchecking; its progress goes back to 0.
        waitFor { runBlocking { tasks().getTaskById("Pay rent") }!!.progress == 0 }
        assertEquals(0, runBlocking { tasks().getTaskById("Pay rent") }!!.progress)
    }

    /** The row of the open popup (reminder or repeat choices) that reads text. */
    private fun popupRow(text: String): View {
        // latestPopupWindow is the most recently shown popup, so this reads whichever of the
        // reminder or repeat popups opened last.
        val content = shadowOf(app).latestPopupWindow.contentView as ViewGroup
        // The repeat popup keeps its rows in a frame (its container).
        val rows = content.getChildAt(0) as? ViewGroup ?: content
        // startsWith matches rows whose text carries more after the option's label; first throws
        // if no row matches.
        return (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.first { it.text.startsWith(text) }
    }

    /** Opens the task sheet's date picker on a new task. */
    private fun datePicker(home: HomeActivity, sheet: TaskCreateSheet): CustomDateTimePickerDialog {
        // A title is typed first so that a later save leaves a task named Call mum to look up.
        sheet.binding.taskTitleEditText.setText("Call mum")
        sheet.binding.datePickTxt.performClick()
        idle()
        // Clicking the date text shows the picker as a fragment tagged time_setting; idle runs
        // that transaction first.
        return home.supportFragmentManager.findFragmentByTag("time_setting") as CustomDateTimePickerDialog
    }

    @Test
    fun datePickerPutsDateTimeAndReminderOnTheTask() {
        val home = calendarHome()
        val sheet = openSheet(home)
        val picker = datePicker(home, sheet)
        // The Tomorrow chip sets the day; the time and reminder steps below act on the same
        // picker.
        picker.binding!!.chipTomorrow.performClick()
        picker.binding!!.timeSettingLayout.performClick()
        idle()
        val clock = home.supportFragmentManager.findFragmentByTag("TIME_PICKER") as MaterialTimePicker
        // On a 12-hour clock the hour keeps the period the picker opened with (now's): pick AM first.
        clock.requireView().findViewById<View>(com.google.android.material.R.id.material_clock_period_am_button)?.performClick()
        // With AM chosen, hour 9 means 9:30 in the morning whether the clock shows 12 or 24 hours.
        clock.hour = 9
        clock.minute = 30
        clock.requireView().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button)!!.performClick()
        idle()
        picker.binding!!.reminderSettingLayout.performClick()
        idle()
        popupRow(app.getString(R.string.fifteen_minutes_earlier)).performClick()
        // Done closes the picker and hands its choices back to the sheet before the save.
        picker.binding!!.doneAction.performClick()
        idle()
        sheet.binding.headerLayout.saveButton.performClick()
        waitFor { runBlocking { tasks().getParentTasks() }.any { it.title == "Call mum" } }
        val saved = runBlocking { tasks().getParentTasks() }.single { it.title == "Call mum" }
        // Tomorrow at 9:30, with the stored start time converted to local date and time in the
        // system zone.
        assertEquals(LocalDate.now().plusDays(1).atTime(9, 30), LocalDateTime.ofInstant(saved.startTime.toInstant(), ZoneId.systemDefault()))
        // Picking a time makes the task timed rather than all-day.
        assertEquals(false, saved.isAllDay)
        assertEquals(2, saved.reminderType)
        // Fifteen minutes earlier is stored as 15 × 60 × 1000 = 900,000 ms.
        assertEquals(15 * 60 * 1000L, saved.reminderOffset)
        // The sheet shows the date picked.
        assertTrue(sheet.binding.datePickTxt.text.startsWith(app.getString(R.string.date_tomorrow)))
    }

    @Test
    fun oneDayEarlyIsADayBeforeTheTask() {
        val home = calendarHome()
        val picker = datePicker(home, openSheet(home))
        picker.binding!!.reminderSettingLayout.performClick()
        idle()
        popupRow(app.getString(R.string.one_day_earlier)).performClick()
        // One day is 24 × 60 × 60 × 1000 = 86,400,000 ms, and the picker's task holds it at once,
        // with no save.
        assertEquals(86_400_000L, picker.task.reminderOffset)
    }

    /** A lifetime purchase handed to BillingManager as the store would (PremiumTest). */
    @Test
    fun theFlagButtonOpensTheFlagRowWhichFlagsTheTask() {
        val home = calendarHome()
        val sheet = openSheet(home)
        sheet.binding.flagIcon.performClick()
        // The popup opens after a short wait, by the flag button.
        val flag = app.getString(R.string.task_flag_toggle)
        // The as? casts give null while no popup, or one whose content is not a TextView, is
        // showing, so the poll continues.
        waitFor { (shadowOf(app).latestPopupWindow?.contentView as? TextView)?.text == flag }
        val row = shadowOf(app).latestPopupWindow.contentView as TextView
        assertEquals(flag, row.text.toString())
        row.performClick()
        // The tap sets the sheet's task flag to 1 immediately, with no save needed.
        assertEquals(1, sheet.task.flag)
        // Choosing the flag row also dismisses its popup.
        assertFalse(shadowOf(app).latestPopupWindow.isShowing)
    }

    private fun becomePremium() {
        val json = JSONObject().put("orderId", "GPA.0000-0000-0000-00000").put("packageName", app.packageName)
            .put("productId", "lifetime_vip").put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
            .put("purchaseToken", "token").put("autoRenewing", false).put("acknowledged", true)
            .put("obfuscatedAccountId", UserIdProvider.instance!!.accountId())
        // An OK result passed straight to onPurchasesUpdated, as the store's purchase callback
        // would deliver it, without any billing connection.
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        (BillingRepository.getInstance(app).billingManager as BillingManager)
            .onPurchasesUpdated(ok, listOf(Purchase(json.toString(), "signature")))
        // idle lets the new premium state reach the observers the paywall check reads.
        idle()
    }

    @Test
    fun pickingARepeatOptionGivesTheTaskItsRuleAndClosesThePopup() {
        val home = calendarHome()
        val sheet = openSheet(home)
        val picker = datePicker(home, sheet)
        picker.binding!!.repeatSettingLayout.performClick()
        idle()
        popupRow(app.getString(R.string.repeat_setting_popup_every_weekday_title)).performClick()
        // Every weekday becomes a weekly rule over Monday to Friday, already on the picker's task
        // before any save.
        assertEquals("FREQ=WEEKLY;INTERVAL=1;BYDAY=MO,TU,WE,TH,FR", picker.task.ruleStr)
        idle()
        // Picking an option also closes the repeat popup once the looper has run.
        assertFalse(shadowOf(app).latestPopupWindow.isShowing)
    }

    @Test
    fun customRepeatOpensThePaywallUnlessPremiumThenTheRuleIsStored() {
        // Clearing the holder first means no premium state left from an earlier purchase carries
        // over, so the first Customize tap opens the paywall.
        ViewModelHolder.instance = null
        val home = calendarHome()
        val sheet = openSheet(home)
        val picker = datePicker(home, sheet)
        val custom = app.getString(R.string.customize_time)
        picker.binding!!.repeatSettingLayout.performClick()
        idle()
        popupRow(custom).performClick()
        // Without premium, Customize starts the purchase screen instead of the repeat dialog.
        val paywall = shadowOf(app).nextStartedActivity
        assertEquals(PurchaseActivity::class.java.name, paywall.component!!.className)
        // extra_from names the place the paywall was opened from.
        assertEquals("repeat_setting_popup", paywall.getStringExtra("extra_from"))

        becomePremium()
        picker.binding!!.repeatSettingLayout.performClick()
        idle()
        popupRow(custom).performClick()
        idle()
        val repeat = home.supportFragmentManager.findFragmentByTag("RepeatSettingDialog") as RepeatSettingsDialog
        // The dialog's month-day grid: days 1 to 31 and the end of the month.
        assertEquals(32, (repeat.binding.monthDayGrid as ViewGroup).childCount)
        // Confirming the dialog's defaults, then closing the picker and saving, stores the rule
        // the dialog started with.
        repeat.binding.btnConfirm.performClick()
        picker.binding!!.doneAction.performClick()
        sheet.binding.headerLayout.saveButton.performClick()
        waitFor { runBlocking { tasks().getParentTasks() }.any { it.title == "Call mum" } }
        val saved = runBlocking { tasks().getParentTasks() }.single { it.title == "Call mum" }
        // The dialog's default rule is daily at interval 1, stored with repeatFreq 4 as in
        // storeDailyStretch.
        assertEquals("FREQ=DAILY;INTERVAL=1", saved.ruleStr)
        assertEquals(4, saved.repeatFreq)
    }

    @Test
    fun aFirstStartSeedsTheDefaultBoardsAndTheWelcomeTasks() {
        calendarHome()
        val boards = (app as TodoApp).getAppComponent()
        // Board ids sorted by rank; seeding has finished, since calendarHome waited for it.
        assertEquals(listOf("7", "other", "6", "8"), runBlocking { boards.getAllBoards() }.sortedBy { it.rank }.map { it.id })
        val todo = runBlocking { TaskDatabaseProvider.instance.getDatabase(app, "task.db").taskDao.getTaskById("welcome_first_todo") }!!
        // The first welcome task takes the first guide string as its title and is filed under
        // board 6.
        assertEquals(app.getString(R.string.task_guide_one) to "6", todo.title to todo.category)
    }

    /**
     * Waits until the calendar's list shows its day as the store holds it, with no reload of the day under way: a reload
     * that lands during a swipe rebinds the row, which closes it.
     */
    private fun settled(home: HomeActivity) {
        val calendar = home.calendarBoardFragment
        // The day the calendar shows, read from the view model's current value.
        val day = calendar.viewModel.selectedDate.value
        // The items the view model would build from the repository's events for that single day,
        // read synchronously, to compare with what the adapter shows.
        fun stored() = calendar.viewModel.dayItems(runBlocking { TaskEventRepository.instance!!.collectEventsInRange(day, day) }, day)
        // The view model's one lasting job watches the store; each reload is another.
        waitLong { calendar.viewModel.viewModelScope.coroutineContext.job.children.count() == 1 &&
            calendar.taskAdapter.items.map { (it as TaskItem).event } == stored().map { it.event } }
    }

    /** Swipes the calendar's row of the task titled title across the screen, in steps as a finger does. */
    private fun swipeRow(home: HomeActivity, title: String, toRight: Boolean) {
        // Called before each swipe so no reload lands while the finger is moving and rebinds the
        // row.
        settled(home)
        val list = home.calendarBoardFragment.binding.saveButton
        val row = row(home, title)
        // Vertical middle of the row in list coordinates, where the list receives the events.
        val y = (row.top + row.bottom) / 2f
        // A left swipe runs from x 1000 to 100 across the 1080-wide list; a right swipe runs the
        // other way.
        val (from, to) = if (toRight) 100f to 1000f else 1000f to 100f
        fun touch(action: Int, x: Float) {
            // Each event uses the current uptime as both its down time and event time.
            val time = SystemClock.uptimeMillis()
            list.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
            // 50 ms of looper time after each event lets the swipe layout see the movement spread
            // over time.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        }
        touch(MotionEvent.ACTION_DOWN, from)
        // Eight moves of one eighth each: leftwards, x goes 887.5, 775, 662.5 and so on down to
        // 100.
        for (step in 1..8) touch(MotionEvent.ACTION_MOVE, from + (to - from) * step / 8)
        touch(MotionEvent.ACTION_UP, to)
        idle()
    }

    /** Swipes the row left and taps the action of the id that it shows. */
    private fun swipeAction(home: HomeActivity, title: String, action: Int) {
        swipeRow(home, title, toRight = false)
        val row = row(home, title) as SwipeLayout
        // A fully opened row is offset left by exactly its action view's width; a partial swipe
        // fails here, before any tap.
        assertEquals(-row.actionView.width, row.offset)
        row.findViewById<View>(action)!!.performClick()
        idle()
    }

    @Test
    fun swipingARowShowsMoveWhichMovesTheTaskToTheBoardChosen() {
        // The filter needs the board's own id, so it is set in apply once the board exists.
        val work = Board(name = "Work", rank = 1).apply { filter = TaskFilter(id) }
        // Stored before Home opens, so the move dialog lists it.
        runBlocking { (app as TodoApp).getAppComponent().updateBoard(work) }
        storeTask("Send report")
        val home = calendarHome()
        swipeAction(home, "Send report", R.id.swipe_move)
        val dialog = home.supportFragmentManager.findFragmentByTag("BoardChooseDialog") as BoardChooseDialog
        // The dialog loads its boards asynchronously.
        waitFor { dialog.boards.any { it.id == work.id } }
        val list = dialog.dialogBinding.lanRecyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        // Laying out the dialog's list creates the view holder at the Work board's position so it
        // can be clicked.
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(dialog.boards.indexOfFirst { it.id == work.id })!!.itemView.performClick()
        dialog.dialogBinding.saveBtn.performClick()
        // The move is written off the main thread; the task's category becomes the chosen board's
        // id.
        waitFor { runBlocking { tasks().getTaskById("Send report") }!!.category == work.id }
        assertEquals(work.id, runBlocking { tasks().getTaskById("Send report") }!!.category)
    }

    @Test
    fun tappingSaveTwiceOnANewBoardInTheMoveDialogStoresOneBoard() {
        storeTask("Send report")
        val home = calendarHome()
        swipeAction(home, "Send report", R.id.swipe_move)
        val dialog = home.supportFragmentManager.findFragmentByTag("BoardChooseDialog") as BoardChooseDialog
        // Polls until the last entry is the add row, which shows the board list has loaded.
        waitFor { dialog.boards.lastOrNull()?.isAdd == true }
        val list = dialog.dialogBinding.lanRecyclerView
        // Tapping the add row gives it the board name field that is typed into next.
        rows(list).last().performClick()
        rows(list).last().findViewById<EditText>(R.id.boardNameEditText)!!.setText("Errands")
        // Taps as a finger gives them (a disabled button takes no click); the second comes once the new board is stored,
        // before the dialog has closed.
        fun tap(view: View) {
            // Down then up at 1,1 inside the button, both at time 0, so the pair counts as a
            // click.
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        }
        fun errands() = runBlocking { (app as TodoApp).getAppComponent().getAllBoards() }.filter { it.name == "Errands" }
        tap(dialog.dialogBinding.saveBtn)
        // Runs one main-looper task at a time, at most 200, until the board is stored, so the
        // second tap comes before any close the save posts later.
        for (i in 0 until 200) if (errands().isEmpty()) { shadowOf(Looper.getMainLooper()).runOneTask(); Thread.sleep(10) }
        // The dialog is still open, so the second tap really reaches the same dialog.
        assertTrue(dialog.isAdded)
        tap(dialog.dialogBinding.saveBtn)
        waitFor { !dialog.isAdded }
        idle()
        // Two taps stored only one Errands board, and the task moved to that board.
        assertEquals(1, errands().size)
        assertEquals(errands().single().id, runBlocking { tasks().getTaskById("Send report") }!!.category)
    }

    @Test
    fun theFirstSwipeableRowOfAnOtherTaskSlidesLeftOnceAsAHintAndBack() {
        storeTask("Water plants")
        val home = calendarHome()
        waitFor { item(home, "Water plants") != null }
        // The hint plays on the first such row bound: it slides open by its actions' width, then closes.
        val list = home.calendarBoardFragment.binding.saveButton
        // For each sighting of an open row, records offset plus action width; 0 means the row was
        // open by exactly its actions' width.
        val seen = mutableListOf<Int>()
        for (i in 0 until 40) {
            // Called for its measure and layout, so the children read next are current.
            row(home, "Water plants")
            val swipeRows = (0 until list.childCount).map { list.getChildAt(it) as SwipeLayout }
            swipeRows.filter { it.offset != 0 }.forEach { seen.add(it.offset + it.actionView.width) }
            // Stops once the hint has been seen and every row is back at offset 0.
            if (seen.isNotEmpty() && swipeRows.all { it.offset == 0 }) break
            Thread.sleep(20); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        assertTrue(seen.toString(), 0 in seen)
        assertEquals(0, (0 until list.childCount).sumOf { (list.getChildAt(it) as SwipeLayout).offset })
        // The hint records in preferences that it has played, so it does not play again.
        assertTrue(app.getSharedPreferences("pplanner", 0).getBoolean("is_auto_swipe_left", false))
    }

    @Test
    fun aTaskRowShowsHowManyOfItsSubTasksAreDone() {
        storeTask("Pack")
        storeTask("Rest")
        runBlocking {
            // One of the two sub-tasks is done (progress 100), so Pack's row should read 1/2; Rest
            // has no sub-tasks.
            tasks().insert(TaskEntity(id = "socks", title = "Socks", parentId = "Pack", progress = 100))
            tasks().insert(TaskEntity(id = "shoes", title = "Shoes", parentId = "Pack"))
        }
        val home = calendarHome()
        waitFor { item(home, "Pack") != null && row(home, "Pack").findViewById<TextView>(R.id.progress_txt)!!.visibility == View.VISIBLE }
        val progress = row(home, "Pack").findViewById<TextView>(R.id.progress_txt)!!
        assertEquals(View.VISIBLE, progress.visibility)
        assertEquals("1/2", progress.text.toString())
        // A task with no sub-tasks hides the count.
        assertEquals(View.GONE, row(home, "Rest").findViewById<TextView>(R.id.progress_txt)!!.visibility)
    }

    @Test
    fun swipingARowShowsDeleteWhichDeletesTheTask() {
        storeTask("Old note")
        val home = calendarHome()
        swipeAction(home, "Old note", R.id.swipe_delete)
        waitFor { runBlocking { tasks().getTaskById("Old note") } == null }
        assertNull(runBlocking { tasks().getTaskById("Old note") })
        // The row also leaves the calendar list, not only the store.
        assertEquals(false, home.calendarBoardFragment.taskAdapter.items.any { (it as TaskItem).task.id == "Old note" })
    }

    @Test
    fun swipeDeleteOfADailyTaskAsksOverTheScreenAndEachButtonClosesTheQuestion() {
        val today = Date.from(LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant())
        storeDailyStretch()
        // The swipe hint has played before, so it doesn't slide the row back during the swipe.
        app.getSharedPreferences("pplanner", 0).edit().putBoolean("is_auto_swipe_left", true).commit()
        val home = calendarHome()
        waitFor { item(home, "Stretch") != null }
        swipeAction(home, "Stretch", R.id.swipe_delete)
        // The question for a repeating task is an AlertDialog, the most recently shown dialog.
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(ask.isShowing)
        // The neutral button closes the question without deleting, so the item stays listed.
        ask.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        idle()
        assertFalse(ask.isShowing)
        assertTrue(item(home, "Stretch") != null)

        swipeAction(home, "Stretch", R.id.swipe_delete)
        val delete = ShadowDialog.getLatestDialog() as AlertDialog
        // The second swipe shows a new dialog instance, not the one already closed.
        assertTrue(delete !== ask && delete.isShowing)
        delete.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(delete.isShowing)
        // Today's occurrence goes: the daily series ends before today, its earlier days stay.
        waitFor { item(home, "Stretch") == null }
        assertTrue(item(home, "Stretch") == null)
        // The stored series gets an end time before midnight today, so its earlier days keep their
        // occurrences.
        assertTrue(runBlocking { tasks().getTaskById("Stretch") }!!.endTime < today)
    }

    @Test
    fun swipeDeleteOfADoneOccurrenceTakesItsRowOffTheDayList() {
        storeDailyStretch()
        app.getSharedPreferences("pplanner", 0).edit().putBoolean("is_auto_swipe_left", true).commit()
        val home = calendarHome()
        waitFor { item(home, "Stretch") != null }
        row(home, "Stretch").findViewById<MaterialCheckBox>(R.id.status_cb)!!.performClick()
        // Waits for the reload that shows the occurrence as done before swiping it.
        waitLong { item(home, "Stretch")?.isCompleted() == true }
        swipeAction(home, "Stretch", R.id.swipe_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Today's stored occurrence is marked deleted, and a deleted occurrence is no row.
        waitLong { item(home, "Stretch") == null }
    }

    /**
     * Texts of this node and all its descendants, depth-first, from the unmerged semantics tree.
     */
    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }) + children.flatMap { it.texts() }

    /**
     * This node and every descendant, in pre-order.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Depth-first search of the view tree for the first ComposeView; null if there is none.
     */
    private fun findCompose(view: View): ComposeView? = view as? ComposeView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findCompose(group.getChildAt(it)) } }

    @Test
    fun swipingARowShowsRescheduleWhichDelaysTheTaskAndEditWhichOpensItsSheet() {
        // 10:00 today, so the rescheduled start can be compared exactly.
        val start = Date.from(LocalDate.now().atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant())
        storeTask("Plan trip", start)
        storeTask("Read book")
        val home = calendarHome()
        swipeAction(home, "Plan trip", R.id.swipe_reschedule)
        // The reschedule dialog is Compose: the ComposeView's first child is the root that exposes
        // the semantics tree for tests.
        val dialog = (findCompose(ShadowDialog.getLatestDialog().window!!.decorView)!!.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        assertTrue("Plan trip" in dialog.texts())
        // single needs exactly one clickable node whose texts include the confirm label; invoking
        // its OnClick action stands in for a tap.
        dialog.all().single { SemanticsActions.OnClick in it.config && app.getString(R.string.common_confirm) in it.texts() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        // Confirming with the dialog's default moves the start one day on: 10:00 plus 86,400,000
        // ms, 10:00 tomorrow.
        val nextDay = Date(start.time + 86_400_000L)
        waitLong { runBlocking { tasks().getTaskById("Plan trip") }!!.startTime == nextDay }
        assertEquals(nextDay, runBlocking { tasks().getTaskById("Plan trip") }!!.startTime)
        // Today's list no longer shows it.
        waitLong { item(home, "Plan trip") == null }

        // The Edit action opens the task's sheet under the create_task tag.
        swipeAction(home, "Read book", R.id.swipe_edit)
        val sheet = home.supportFragmentManager.findFragmentByTag("create_task") as TaskCreateSheet
        assertEquals("Read book", sheet.binding.taskTitleEditText.text.toString())
        // isCreate false shows the sheet opened to edit an existing task, not to create one.
        assertEquals(false, sheet.isCreate)
    }
}
