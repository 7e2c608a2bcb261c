package pixie.clear.todo

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.BillingManager
import app.core.BillingRepository
import app.core.BoardChooseDialog
import app.core.CustomDateTimePickerDialog
import app.core.DateConversions
import app.core.RepeatSettingsDialog
import app.core.TaskCreateSheet
import app.core.TaskDatabaseProvider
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
import kotlinx.coroutines.runBlocking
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
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.data.Board
import pixie.clear.todo.data.TaskFilter
import pixie.clear.todo.ui.home.HomeActivity
import pixie.clear.todo.ui.member.PurchaseActivity
import pixie.clear.todo.ui.task.TaskItem

/** Jobs 14 to 21: tasks, from Home's FAB and lists. */
@RunWith(RobolectricTestRunner::class)
class TaskTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun guideDone() {
        // Work a previous test left running may have taken up task.db again under its app.
        StartedApp.release()
        app.getSharedPreferences("pplanner", 0).edit().putBoolean("guide_complete", true).commit()
        StartedApp.startWorkManager()
    }

    @After
    fun closeDatabases() {
        StartedApp.release()
    }

    private fun idle() {
        Thread.sleep(100); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    /** Background saves run on Dispatchers.Default; waits (up to 5 s) until done holds. */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 50) { if (done()) return; idle() }
    }

    private fun calendarHome(): HomeActivity {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("ctodo://home/calendar")).setClass(app, HomeActivity::class.java)
        val home = Robolectric.buildActivity(HomeActivity::class.java, link).setup().get()
        StartedApp.seeded()
        idle()
        return home
    }

    private fun openSheet(home: HomeActivity): TaskCreateSheet {
        home.binding.fab.performClick()
        idle()
        return home.supportFragmentManager.findFragmentByTag("create_task") as TaskCreateSheet
    }

    private fun tasks() = TaskDatabaseProvider.instance.getDatabase(app, "task.db").taskDao

    @Test
    fun fabAddsATaskWithASubTask() {
        val home = calendarHome()
        val sheet = openSheet(home)
        sheet.binding.taskTitleEditText.setText("Buy milk")
        sheet.binding.subtaskIcon.performClick()
        idle()
        (sheet.subTaskAdapter.items.single() as TaskItem).task.title = "Oat milk"
        sheet.binding.headerLayout.saveButton.performClick()
        idle()
        val saved = runBlocking { tasks().getParentTasks() }.single { it.title == "Buy milk" }
        assertEquals(LocalDate.now(), DateConversions.toLocalDate(saved.startTime))
        waitFor { runBlocking { tasks().getSubTasks(saved.id) }.isNotEmpty() }
        assertEquals(listOf("Oat milk"), runBlocking { tasks().getSubTasks(saved.id) }.map { it.title })
        // The calendar tab shows it on today.
        val shown = home.calendarBoardFragment.taskAdapter.items.map { (it as TaskItem).task.title }
        assertTrue("Buy milk" in shown)
    }

    /** A task due today, stored before Home opens. */
    private fun storeTask(title: String, start: Date = Date()): TaskEntity {
        val task = TaskEntity(id = title, title = title, startTime = start, isAllDay = true)
        runBlocking { tasks().insert(task) }
        return task
    }

    /** The calendar's row of the titled task, laid out. */
    private fun row(home: HomeActivity, title: String): View {
        val list = home.calendarBoardFragment.binding.saveButton
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.title_txt)?.text == title }
    }

    @Test
    fun checkingARowCompletesTheTaskAndItsSubTasksAndUncheckingReopensIt() {
        storeTask("Pay rent")
        runBlocking { tasks().insert(TaskEntity(id = "sub", title = "Transfer", parentId = "Pay rent")) }
        val home = calendarHome()
        row(home, "Pay rent").findViewById<MaterialCheckBox>(R.id.status_cb)!!.performClick()
        waitFor { runBlocking { tasks().getTaskById("sub") }!!.progress == 100 }
        assertEquals(100, runBlocking { tasks().getTaskById("Pay rent") }!!.progress)
        assertEquals(100, runBlocking { tasks().getTaskById("sub") }!!.progress)

        row(home, "Pay rent").findViewById<MaterialCheckBox>(R.id.status_cb)!!.performClick()
        waitFor { runBlocking { tasks().getTaskById("Pay rent") }!!.progress == 0 }
        assertEquals(0, runBlocking { tasks().getTaskById("Pay rent") }!!.progress)
    }

    /** The row of the open popup (reminder or repeat choices) that reads text. */
    private fun popupRow(text: String): View {
        val rows = shadowOf(app).latestPopupWindow.contentView as ViewGroup
        return (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.first { it.text.startsWith(text) }
    }

    /** Opens the task sheet's date picker on a new task. */
    private fun datePicker(home: HomeActivity, sheet: TaskCreateSheet): CustomDateTimePickerDialog {
        sheet.binding.taskTitleEditText.setText("Call mum")
        sheet.binding.datePickTxt.performClick()
        idle()
        return home.supportFragmentManager.findFragmentByTag("time_setting") as CustomDateTimePickerDialog
    }

    @Test
    fun datePickerPutsDateTimeAndReminderOnTheTask() {
        val home = calendarHome()
        val sheet = openSheet(home)
        val picker = datePicker(home, sheet)
        picker.binding!!.chipTomorrow.performClick()
        picker.binding!!.timeSettingLayout.performClick()
        idle()
        val clock = home.supportFragmentManager.findFragmentByTag("TIME_PICKER") as MaterialTimePicker
        // On a 12-hour clock the hour keeps the period the picker opened with (now's): pick AM first.
        clock.requireView().findViewById<View>(com.google.android.material.R.id.material_clock_period_am_button)?.performClick()
        clock.hour = 9
        clock.minute = 30
        clock.requireView().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button)!!.performClick()
        idle()
        picker.binding!!.reminderSettingLayout.performClick()
        idle()
        popupRow(app.getString(R.string.fifteen_minutes_earlier)).performClick()
        picker.binding!!.doneAction.performClick()
        idle()
        sheet.binding.headerLayout.saveButton.performClick()
        waitFor { runBlocking { tasks().getParentTasks() }.any { it.title == "Call mum" } }
        val saved = runBlocking { tasks().getParentTasks() }.single { it.title == "Call mum" }
        assertEquals(LocalDate.now().plusDays(1).atTime(9, 30), LocalDateTime.ofInstant(saved.startTime.toInstant(), ZoneId.systemDefault()))
        assertEquals(false, saved.isAllDay)
        assertEquals(2, saved.reminderType)
        assertEquals(15 * 60 * 1000L, saved.reminderOffset)
    }

    /** A lifetime purchase handed to BillingManager as the store would (PremiumTest). */
    private fun becomePremium() {
        val json = JSONObject().put("orderId", "GPA.0000-0000-0000-00000").put("packageName", app.packageName)
            .put("productId", "lifetime_vip").put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
            .put("purchaseToken", "token").put("autoRenewing", false).put("acknowledged", true)
            .put("obfuscatedAccountId", UserIdProvider.instance!!.accountId())
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        (BillingRepository.getInstance(app).billingManager as BillingManager)
            .onPurchasesUpdated(ok, listOf(Purchase(json.toString(), "signature")))
        idle()
    }

    @Test
    fun customRepeatOpensThePaywallUnlessPremiumThenTheRuleIsStored() {
        ViewModelHolder.instance = null
        val home = calendarHome()
        val sheet = openSheet(home)
        val picker = datePicker(home, sheet)
        val custom = app.getString(R.string.customize_time)
        picker.binding!!.repeatSettingLayout.performClick()
        idle()
        popupRow(custom).performClick()
        val paywall = shadowOf(app).nextStartedActivity
        assertEquals(PurchaseActivity::class.java.name, paywall.component!!.className)
        assertEquals("repeat_setting_popup", paywall.getStringExtra("extra_from"))

        becomePremium()
        picker.binding!!.repeatSettingLayout.performClick()
        idle()
        popupRow(custom).performClick()
        idle()
        val repeat = home.supportFragmentManager.findFragmentByTag("RepeatSettingDialog") as RepeatSettingsDialog
        repeat.binding.btnConfirm.performClick()
        picker.binding!!.doneAction.performClick()
        sheet.binding.headerLayout.saveButton.performClick()
        waitFor { runBlocking { tasks().getParentTasks() }.any { it.title == "Call mum" } }
        val saved = runBlocking { tasks().getParentTasks() }.single { it.title == "Call mum" }
        assertEquals("FREQ=DAILY;INTERVAL=1", saved.ruleStr)
        assertEquals(4, saved.repeatFreq)
    }

    @Test
    fun aFirstStartSeedsTheDefaultBoardsAndTheWelcomeTasks() {
        calendarHome()
        val boards = (app as TodoApp).getAppComponent()
        assertEquals(listOf("7", "other", "6", "8"), runBlocking { boards.getAllBoards() }.sortedBy { it.rank }.map { it.id })
        val todo = runBlocking { TaskDatabaseProvider.instance.getDatabase(app, "task.db").taskDao.getTaskById("welcome_first_todo") }!!
        assertEquals(app.getString(R.string.task_guide_one) to "6", todo.title to todo.category)
    }

    /** Swipes the calendar's row of the task titled title across the screen, in steps as a finger does. */
    private fun swipeRow(home: HomeActivity, title: String, toRight: Boolean) {
        val list = home.calendarBoardFragment.binding.saveButton
        val row = row(home, title)
        val y = (row.top + row.bottom) / 2f
        val (from, to) = if (toRight) 100f to 1000f else 1000f to 100f
        fun touch(action: Int, x: Float) {
            val time = SystemClock.uptimeMillis()
            list.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        }
        touch(MotionEvent.ACTION_DOWN, from)
        for (step in 1..8) touch(MotionEvent.ACTION_MOVE, from + (to - from) * step / 8)
        touch(MotionEvent.ACTION_UP, to)
        idle()
    }

    @Test
    fun swipingARowRightMovesTheTaskToTheBoardChosen() {
        val work = Board(name = "Work", rank = 1).apply { filter = TaskFilter(id) }
        runBlocking { (app as TodoApp).getAppComponent().updateBoard(work) }
        storeTask("Send report")
        val home = calendarHome()
        swipeRow(home, "Send report", toRight = true)
        val dialog = home.supportFragmentManager.findFragmentByTag("BoardChooseDialog") as BoardChooseDialog
        waitFor { dialog.boards.any { it.id == work.id } }
        val list = dialog.dialogBinding.lanRecyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(dialog.boards.indexOfFirst { it.id == work.id })!!.itemView.performClick()
        dialog.dialogBinding.saveBtn.performClick()
        waitFor { runBlocking { tasks().getTaskById("Send report") }!!.category == work.id }
        assertEquals(work.id, runBlocking { tasks().getTaskById("Send report") }!!.category)
    }

    @Test
    fun swipingARowLeftDeletesTheTask() {
        storeTask("Old note")
        val home = calendarHome()
        swipeRow(home, "Old note", toRight = false)
        waitFor { runBlocking { tasks().getTaskById("Old note") } == null }
        assertNull(runBlocking { tasks().getTaskById("Old note") })
        assertEquals(false, home.calendarBoardFragment.taskAdapter.items.any { (it as TaskItem).task.id == "Old note" })
    }
}
