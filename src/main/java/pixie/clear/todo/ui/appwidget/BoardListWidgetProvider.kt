/*
 * Drives a home-screen widget that shows one board's tasks. onReceive handles this provider's
 * broadcasts: it switches the shown board, opens or closes the dropdown frame, or marks a newly
 * added widget. onUpdate and the add path both go through refreshWidgets, which runs
 * refreshBoardWidgets on an IO coroutine. Per-widget values are written with saveWidgetState, and
 * lastBgImgId is read back from the widget's AppWidget options. applyTheme colours the RemoteViews
 * from the board's theme and then calls bindClickIntents, so views themed through it also get
 * their click targets. createActionIntent builds the per-widget broadcasts that reach onReceive.
 */
package pixie.clear.todo.ui.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import app.core.TaskRegistry
import app.core.loadWidgetBitmap
import app.BaseWidgetProvider
import app.core.refreshBoardWidgets
import clear.todo.list.calendar.task.board.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pixie.clear.todo.data.Board
import pixie.clear.todo.data.JumpData

class BoardListWidgetProvider : BaseWidgetProvider("board_widget") {
    fun applyTheme(
        views: RemoteViews,
        board: Board,
        appWidgetId: Int,
        context: Context,
    ) {
        // 隐藏上一次显示的背景图控件
        val lastBgImgId = AppWidgetManager.getInstance(context).getAppWidgetOptions(appWidgetId)
            .getString("lastBgImgId")
        // There is one background image view per crop type. The one shown last is hidden first, so
        // that the next call can switch to a different view.
        if (lastBgImgId != null) {
            val ficId = context.resources.getIdentifier(lastBgImgId, "id", context.packageName)
            views.setViewVisibility(
                /* viewId = */ ficId,
                /* visibility = */ View.GONE,
            )
        }



        val boardSettingEntity = board.theme
        // 刷新文件夹背景图
        if (boardSettingEntity.boardBackgroundImageURL != null) {
            val resizeAndCropType = boardSettingEntity.bgResizeAndCropType
            // The view id is resolved by name from the crop type; a crop type of 2, for example,
            // gives widgetBackgroundImage_2. The same name is saved as lastBgImgId for the next
            // call.
            val picId = "widgetBackgroundImage_$resizeAndCropType"
            val identifier = context.resources.getIdentifier(picId, "id", context.packageName)
            views.setViewVisibility(
                /* viewId = */ identifier,
                /* visibility = */ View.VISIBLE,
            )
            val temp = Bundle()
            temp.putString("lastBgImgId", picId)
            saveWidgetState(
                context, appWidgetId, temp
            )
            // The bitmap loads in a fresh IO scope that is tied to no lifecycle, so applyTheme
            // returns before the image arrives.
            CoroutineScope(Dispatchers.IO).launch {
                loadWidgetBitmap(
                    board, views, identifier, context, appWidgetId, views
                )
            }
        }
        // 动态设置控件颜色
        // 左上角箭头图标
        views.setInt(R.id.arrowIcon, "setColorFilter", boardSettingEntity.getOnSurfaceColor())
        // 中间 无任务数据图标
        views.setInt(
            R.id.noTaskDataImg,
            "setColorFilter",
            boardSettingEntity.getSecondaryColor() // 根据主题颜色动态变化
        )
        // 中间 无任务数据文字
        views.setTextColor(
            R.id.noTaskDataText,
            boardSettingEntity.getSecondaryColor() // 根据主题颜色动态变化
        )
        // 右上角 齿轮图标颜色
        views.setInt(R.id.settingIcon, "setColorFilter", boardSettingEntity.getOnSurfaceColor())
        // 右下角 加号图标颜色
        views.setInt(
            R.id.addTaskIcon,
            "setColorFilter",
            boardSettingEntity.getOnSurfaceColor() // 根据主题颜色动态变化
        )
        // 加号图标所在布局
        views.setInt(
            R.id.addTaskIconLayout,
            "setColorFilter",
            boardSettingEntity.getOnSurfaceColor()
        )
        //widget 大背景，颜色统一为透明色
        views.setInt(R.id.widgetContainer, "setBackgroundColor", 0x00000000)
        //widget 前景
        views.setInt(
            R.id.widgetBackgroundColor,
            "setBackgroundColor",
            boardSettingEntity.getSurfaceColor()
        )
        // headerTitleText
        views.setTextColor(R.id.headerTitleText, boardSettingEntity.getOnSurfaceColor())
        //通用点击事件绑定
        bindClickIntents(context, views, board)
    }


    /**
     * Every region gets its own PendingIntent built by createPendingIntent from a JumpData target,
     * tagged with widgetName and a source string such as "add" or "container". The list rows share
     * one mutable broadcast template back to this provider.
     */
    fun bindClickIntents(
        context: Context, views: RemoteViews, board: Board,
    ) {
        // 1. 点击 + 号：跳转主页并直接打开“添加任务”面板
        views.setOnClickPendingIntent(
            R.id.addTaskIconLayout, createPendingIntent(
                context, JumpData.Home.TaskAdd(
                    "taskboard", board, widgetName, "add", null
                )
            )
        )
        // The gear opens AppWidgetActivity through a deep link, with "setting" as the source.
        val settingIntent =
            createPendingIntent(context, JumpData.DeepLink(AppWidgetActivity::class.java.name, widgetName, "setting"))
        views.setOnClickPendingIntent(R.id.settingIconLayout, settingIntent)

        // 2. 点击无任务提示：直接跳转主页到当前看板
        views.setOnClickPendingIntent(
            R.id.noTaskDataLayout, createPendingIntent(
                context, JumpData.Home.TabSwitch(
                    "taskboard", widgetName, "noData", board
                )
            )
        )

        // 3. 点击小部件空白区域：跳转主页到当前看板
        views.setOnClickPendingIntent(
            R.id.widgetContainer, createPendingIntent(
                context, JumpData.Home.TabSwitch(
                    "taskboard", widgetName, "container", board
                )
            )
        )

        // 4. 列表项点击拦截：使用 Intent 广播到当前 Provider 处理
        // 1. 这里的 Intent 指向当前 Provider，用于拦截点击
        val listIntent =
            Intent(context, BoardListWidgetProvider::class.java).apply { action = "clear.todo.task.reminder.ACTION_VIEW_TASK" }

        // 2. 关键：使用 PendingIntent.getBroadcast
        val listTemplate = PendingIntent.getBroadcast(
            context,
            0,
            listIntent,
            // FLAG_MUTABLE 在 Android 12+ 是必须的，否则 fillInIntent 中的 Extras 无法传入
            PendingIntent.FLAG_MUTABLE
        )

        // 3. 设置模板
        views.setPendingIntentTemplate(R.id.boardListView, listTemplate)
    }


    /**
     * The widget id comes from EXTRA_APPWIDGET_ID. A missing extra gives -1, and SELECT_ITEM,
     * TOGGLE_DROPDOWN and HIDE_DROPDOWN then change nothing.
     */
    override fun onReceive(
        context: Context, intent: Intent,
    ) {
        super.onReceive(context, intent)
        val action = intent.action
        val bundle: Bundle? = intent.extras
        // 获取 AppWidgetId，这是所有操作的基础
        val appWidgetId = intent.getIntExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID, -1
        )

        // 创建一个 RemoteViews 对象，用于更新桌面小部件的界面
        val views = RemoteViews(context.packageName, R.layout.board_list_widget_provider)
        when (action) {
            // 分支 1: 选择看板
            "SELECT_ITEM" -> {
                // 获取广播携带的 Board 数据
                // @Suppress("DEPRECATION") 用于消除旧版 API 可能产生的编译警告
                @Suppress("DEPRECATION") val board: Board? = bundle?.getParcelable("BOARD")
                // Both the widget id and the parcelled board are required; if either is missing,
                // the selection is silently dropped.
                if (appWidgetId != -1 && board != null) {
                    // 1. 记录持久化状态
                    // 将当前点击的看板 ID 存入系统的 Widget Options 中，确保小部件重启或刷新后能读取到最后选中的看板
                    val temp = Bundle()
                    temp.putString("CURRENT_BOARD_ID", board.id)
                    saveWidgetState(
                        context, appWidgetId, temp
                    )


                    // 2. 配置数据源 (RemoteViewsService)
                    // 构建一个 Intent 指向负责提供列表数据的 Service
                    val serviceIntent = Intent(context, RemoteNoTimeRangeTaskService::class.java)
                    serviceIntent.putExtra(
                        AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId
                    ) // 传递当前小部件 ID
                    serviceIntent.putExtra("BOARD_ID", board.id) // 传递需要加载任务的目标看板 ID

                    // The random content URI makes each service intent differ in its data.
                    // Intent.filterEquals therefore treats it as new, and the list adapter is
                    // bound again for the newly chosen board.
                    serviceIntent.data = Uri.parse("content://" + Math.random())
                    // 应用列表适配器：将 ListView 与 Service 绑定
                    views.setRemoteAdapter(R.id.boardListView, serviceIntent)
                    // 3. 刷新 UI 界面
                    // 应用主题色（背景、文字颜色、图标色）

                    applyTheme(views, board, appWidgetId, context)
                    // 刷新标题显示：将看板名称同步到小部件标题栏
                    // todo：需要国际化
                    views.setTextViewText(R.id.headerTitleText, board.name.toString())
                    // 关闭下拉菜单：确保选择完成后 UI 恢复到原始状态
                    views.setViewVisibility(R.id.menuFrameLayout, View.GONE)

                    // 提交 UI 更新请求给系统
                    AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
                }
            }

            "clear.todo.task.reminder.ACTION_ADD_WIDGET" -> {
                // The highest widget id of this provider is marked IS_INIT and, when a BOARD_ID
                // extra came along, bound to that board; for example, ids [12, 17] mark 17. With
                // no widgets, nothing is saved and the refresh gets an empty array.
                val boardId =
                    intent.extras?.getString("BOARD_ID") // 尝试获取新 ID

                val appWidgetManager = AppWidgetManager.getInstance(context)
                val myThisWidget =
                    ComponentName(context, BoardListWidgetProvider::class.java)
                // 这里拿到的是所有该类型的 Widget ID
                val allWidgetIds = appWidgetManager.getAppWidgetIds(myThisWidget)

                allWidgetIds.maxOrNull()?.let {
                    val temp = Bundle()
                    temp.putBoolean("IS_INIT", true)
                    saveWidgetState(
                        context, it, temp
                    )
                }
                val maxId = allWidgetIds.maxOrNull() // 用于保存配置
                if (boardId != null && maxId != null) {
                    val temp = Bundle()
                    temp.putString("CURRENT_BOARD_ID", boardId)
                    saveWidgetState(context, maxId, temp)
                }

                refreshWidgets(context, appWidgetManager, allWidgetIds)
            }
            // 分支 2: 展开下拉菜单
            "TOGGLE_DROPDOWN" -> {
                // Showing the menu frame opens the board dropdown; HIDE_DROPDOWN below reverses
                // it.
                if (appWidgetId != -1) {
                    views.setViewVisibility(R.id.menuFrameLayout, View.VISIBLE)
                    AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
                }
            }

            "HIDE_DROPDOWN" -> {
                if (appWidgetId != -1) {
                    views.setViewVisibility(R.id.menuFrameLayout, View.GONE)
                    AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
                }
            }
        }
    }

    /**
     * All calls share one registry key, so only one refresh job stays current. A new call cancels
     * the previous job, even one covering other widget ids, and then registers its own job.
     */
    fun refreshWidgets(
        context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray,
    ) {
        // 取消该 Provider 之前所有的刷新任务
        // 因为 Provider 实例是共享的，无论来了多少个 id，我们统一管理任务
        TaskRegistry.cancel("board_widget_update_job")
        val job = CoroutineScope(Dispatchers.IO).launch {
            refreshBoardWidgets(
                this@BoardListWidgetProvider, appWidgetIds, appWidgetManager, context
            )
        }
        // 将任务存入 Map，此时 Key 只有一个，确保并行的第二个刷新会取代第一个
        TaskRegistry.put("board_widget_update_job", job)
    }

    override fun onUpdate(
        context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray,
    ) {
        // After the base class handles the update, every listed id is refreshed through the shared
        // single-job path.
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        refreshWidgets(context, appWidgetManager, appWidgetIds)
    }

    companion object {


        /**
         * 辅助函数：构建指向本类的 Action 广播 PendingIntent
         * 使用显式 Component Intent，并带 FLAG_IMMUTABLE
         */
        fun createActionIntent(
            context: Context, appWidgetId: Int, action: String,
        ): PendingIntent {
            val intent = Intent(context, BoardListWidgetProvider::class.java).apply {
                this.action = action // 设置具体的动作，用于在 onReceive 中区分逻辑
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId) // 绑定当前的 Widget 实例 ID
                // Because the data differs on each call, each call yields a distinct PendingIntent
                // rather than updating an earlier one with the same widget id and action.
                data = Uri.parse("content://${Math.random()}")

            }

            // With FLAG_IMMUTABLE, the extras are fixed when the intent is created, so onReceive
            // reads the widget id and action set here.
            return PendingIntent.getBroadcast(
                context,
                appWidgetId, // 使用 Widget ID 作为 requestCode
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }
}
