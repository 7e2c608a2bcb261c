/*
 * Maps each widget's label, read from string resources, to its gallery size and preview image.
 * WidgetInfoComparator orders providers by this map's key order, which mapOf keeps as written.
 */
package app.core

import clear.todo.list.calendar.task.board.R
import pixie.clear.todo.TodoApp

/** Cell size and preview image of each widget, by the provider's label. */
class WidgetPreview(val width: String, val height: String, val previewRes: Int)

object WidgetPreviews {
    val byLabel: Map<String, WidgetPreview> by lazy {
        val app = TodoApp.instance!!
        mapOf(
            app.getString(R.string.widget_label_today) to WidgetPreview("4", "3", R.drawable.app_widget_today_preview),
            app.getString(R.string.widget_label_board) to WidgetPreview("4", "3", R.drawable.app_widget_board_preview),
            app.getString(R.string.widget_label_focus) to WidgetPreview("2", "2", R.drawable.app_widget_focus_preview),
        )
    }
}
