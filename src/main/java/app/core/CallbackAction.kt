package app.core

import android.appwidget.AppWidgetManager
import clear.todo.list.calendar.task.board.R

/**
 * Takes the boards loaded for a widget's dropdown (kind 13): stores them in the factory and asks
 * the dropdown list to reload.
 */
class CallbackAction(private val factory: BoardWidgetFactory, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        factory.data = data
        AppWidgetManager.getInstance(factory.context)
            .notifyAppWidgetViewDataChanged(factory.appWidgetId, R.id.dropdownMenu)
    }
}
