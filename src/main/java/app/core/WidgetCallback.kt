package app.core

import android.appwidget.AppWidgetManager
import clear.todo.list.calendar.task.board.R
import pixie.clear.todo.ui.task.TaskItem

/**
 * Receives the loaded tasks of a board widget: stores them in the factory and asks the widget's
 * list to reload, which calls the factory's getViewAt again.
 */
class WidgetCallback(val factory: BoardWidgetViewsFactory, val kind: Int) : (List<TaskItem>) -> Unit {
    override fun invoke(items: List<TaskItem>) {
        factory.items = ArrayList(items)
        AppWidgetManager.getInstance(factory.context)
            .notifyAppWidgetViewDataChanged(factory.appWidgetId, R.id.boardListView)
    }
}
