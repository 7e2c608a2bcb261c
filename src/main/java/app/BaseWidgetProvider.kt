package app

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.core.AppContext
import app.core.TaskEventRepository
import app.core.isCalendarEvent
import app.core.markCompleted
import app.core.markUncompleted
import app.core.setEventCompleted
import clear.todo.list.calendar.task.board.R
import pixie.clear.todo.data.JumpData
import pixie.clear.todo.ui.task.TaskItem
import pixie.clear.todo.ui.home.HomeActivity

/**
 * Base of the home-screen widgets. widgetName is the source the widget reports in the jump data
 * it sends ("today_widget", "board_widget", "focus_widget").
 */
abstract class BaseWidgetProvider(val widgetName: String) : AppWidgetProvider() {

    /**
     * Opens HomeActivity with the given jump data. A random data URI keeps each PendingIntent
     * distinct, so one widget click never reuses the extras of another.
     */
    fun createPendingIntent(context: Context, jumpData: JumpData): PendingIntent {
        val intent = Intent(context, HomeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtras(Bundle().apply {
                classLoader = JumpData::class.java.classLoader
                putParcelable("jumpData", jumpData)
                putString("enter_home_source", widgetName)
                putString("from", widgetName)
            })
            data = Uri.parse("content://" + Math.random())
        }
        return PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /** Merges the given values into the widget's options, where later updates read them back. */
    fun saveWidgetState(context: Context, appWidgetId: Int, state: Bundle) {
        AppWidgetManager.getInstance(context).updateAppWidgetOptions(appWidgetId, state)
    }

    /**
     * The launcher asks each widget it placed to draw: from then on it is set up (IS_INIT in its
     * options), which the board widgets' redraw (BoardWidgetTask) waits for.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val initialised = Bundle().apply { putBoolean("IS_INIT", true) }
        appWidgetIds.forEach { saveWidgetState(context, it, initialised) }
    }

    /**
     * List rows send their click back here through the template broadcast. A tap on a row's check
     * box (isNeedUpdateCheckBox) completes or reopens its task and reloads the lists of this
     * provider's widgets; a tap on the row opens HomeActivity with the row's jumpData.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == "clear.todo.task.reminder.ACTION_VIEW_TASK") {
            val extras = intent.extras ?: return
            extras.classLoader = JumpData::class.java.classLoader
            if (extras.getBoolean("isNeedUpdateCheckBox", false)) {
                @Suppress("DEPRECATION")
                val item: TaskItem = extras.getParcelable("taskItem") ?: return
                toggleCompletion(item)
                val manager = AppWidgetManager.getInstance(context)
                val ids = manager.getAppWidgetIds(ComponentName(context, javaClass))
                manager.notifyAppWidgetViewDataChanged(ids, R.id.boardListView)
                return
            }
            @Suppress("DEPRECATION")
            val jumpData: JumpData = extras.getParcelable("jumpData") ?: return
            val open = Intent(context, HomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtras(extras)
                putExtra("enter_home_source", widgetName)
            }
            context.startActivity(open)
        }
    }

    /**
     * Completes an open task and reopens a completed one: a repeating task's occurrence through its
     * event, any other task through its progress (as ToggleTaskCompletion does).
     */
    private fun toggleCompletion(item: TaskItem) {
        val completed = !item.isCompleted()
        if (isCalendarEvent(item) && item.task.ruleStr.isNotEmpty()) {
            val repository = TaskEventRepository.instance
                ?: TaskEventRepository(AppContext.get()).also { TaskEventRepository.instance = it }
            setEventCompleted(item, repository, completed, null)
        } else if (completed) {
            markCompleted(item.entity)
        } else {
            markUncompleted(item.entity)
        }
    }
}
