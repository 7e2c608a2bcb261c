/*
 * Supplies the board widget's list rows by handing each adapter request to a
 * BoardWidgetViewsFactory.
 */
package pixie.clear.todo.ui.appwidget

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.widget.RemoteViewsService
import app.core.AppContext
import app.core.BoardWidgetViewsFactory

class RemoteNoTimeRangeTaskService : RemoteViewsService() {
    // 后台真实任务数据源
    val taskRepository = AppContext.get().boardViewModel
    val showCompletedPrefs: SharedPreferences = AppContext.get().getSharedPreferences(
        "prefs_board_show_completed_flag",
        Context.MODE_PRIVATE,
    )

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        // The factory receives the service itself, so the board view model and show-completed
        // preferences held here are reachable through it.
        return BoardWidgetViewsFactory(this, this.applicationContext, intent)
    }
}
