/*
 * Hands the widget's board dropdown list to a BoardWidgetFactory and passes on the binding Intent,
 * so the factory sees its extras.
 */
package pixie.clear.todo.ui.appwidget

import android.content.Intent
import android.widget.RemoteViewsService
import app.core.BoardWidgetFactory
import app.core.repository
import pixie.clear.todo.TodoApp

/**
 * 为小部件的看板下拉菜单提供列表数据
 */
internal class DropdownMenuService : RemoteViewsService() {

    private val repository = TodoApp.instance.repository

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return BoardWidgetFactory(this, applicationContext, intent)
    }
}
