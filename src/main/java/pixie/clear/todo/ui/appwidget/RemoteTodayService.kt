/*
 * Backs the today widget's list by creating a TodayWidgetFactory for each adapter request.
 */
package pixie.clear.todo.ui.appwidget

import android.content.Intent
import android.widget.RemoteViewsService
import app.core.AppContext
import app.core.TodayWidgetFactory
import pixie.clear.todo.data.BoardTheme

class RemoteTodayService : RemoteViewsService() {
    @JvmField
    val theme = BoardTheme.EMPTY

    /**
     * Reading boardViewModel makes AppContext produce it when the service is created, before any
     * factory is built.
     */
    init {
        // 后台真实任务数据源
        AppContext.get().boardViewModel
    }

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return TodayWidgetFactory(this, this.applicationContext, intent)
    }
}
