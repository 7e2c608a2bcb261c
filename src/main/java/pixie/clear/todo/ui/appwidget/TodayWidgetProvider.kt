/*
 * Builds the today widget for each id on update. Each widget gets a list fed by RemoteTodayService
 * with an empty-state view, plus tap targets that open the calendar tab, the add-task screen or
 * the widget settings. Colors come from the BundleUtils theme. Every update replaces the whole
 * RemoteViews, so all click targets and colors are set again each time. Row taps go through one
 * shared broadcast template that each list row fills in.
 */
package pixie.clear.todo.ui.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import app.BaseWidgetProvider
import app.core.BundleUtils
import app.toTimestamp
import clear.todo.list.calendar.task.board.R
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.Date
import pixie.ai.task.data.model.TaskEntity
import pixie.clear.todo.data.JumpData

class TodayWidgetProvider : BaseWidgetProvider("today_widget") {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        // 对每个小部件进行更新
        appWidgetIds.forEach { appWidgetId ->
            // 创建 RemoteViews 对象，表示小部件的布局
            val remoteViews = RemoteViews(context.packageName, R.layout.today_widget_provider)
            val intent = Intent(context, RemoteTodayService::class.java)
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // A random data URI keeps each widget's adapter intent distinct under
            // Intent.filterEquals, so the system binds a separate adapter instead of reusing one
            // cached for an equal intent.
            intent.data = Uri.parse("content://${Math.random()}")
            remoteViews.setRemoteAdapter(R.id.boardListView, intent)

            remoteViews.setEmptyView(R.id.boardListView, R.id.noTaskDataLayout)
            // The add-task shortcut pre-fills an all-day task that starts at the current local
            // date and time.
            val defaultEntity = TaskEntity()
            defaultEntity.startTime = Date.from(
                LocalDate.now().atTime(LocalTime.now()).atZone(
                    ZoneId.systemDefault()
                ).toInstant()
            ).toTimestamp()
            defaultEntity.isAllDay = true
            remoteViews.setOnClickPendingIntent(
                R.id.addTaskIconLayout,
                createPendingIntent(context, JumpData.Home.TaskAdd("calendar", null, widgetName, "add", defaultEntity))
            )
            remoteViews.setOnClickPendingIntent(
                R.id.settingIconLayout,
                createPendingIntent(
                    context,
                    JumpData.DeepLink(
                        AppWidgetActivity::class.java.name,
                        widgetName,
                        "setting",
                    )
                )
            )
            remoteViews.setOnClickPendingIntent(
                R.id.noTaskDataLayout,
                createPendingIntent(
                    context,
                    JumpData.Home.TabSwitch(
                        "calendar",
                        from = widgetName,
                        event = "noData",
                    )
                )
            )

            // 内容区域点击：切换到 calendar tab
            remoteViews.setOnClickPendingIntent(
                R.id.widgetContainer,
                createPendingIntent(
                    context,
                    JumpData.Home.TabSwitch(
                        "calendar",
                        from = widgetName,
                        event = "container",
                    )
                )
            )
            // 为 ListView 设置模板 PendingIntent 用于行点击跳转
            val templateIntent = Intent(context, TodayWidgetProvider::class.java).apply {
                // Row clicks come back to this provider with this action. FLAG_MUTABLE lets each
                // row's fill-in intent be merged into the template. Request code 0 is the same for
                // all widgets, so they all share one template.
                action = "clear.todo.task.reminder.ACTION_VIEW_TASK"
            }
            val templatePendingIntent: PendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                templateIntent,
                PendingIntent.FLAG_MUTABLE
            )
            remoteViews.setPendingIntentTemplate(R.id.boardListView, templatePendingIntent)
            remoteViews.setInt(
                R.id.noTaskDataImg,
                "setColorFilter",
                BundleUtils.getTheme().accentColor
            )
            // 文本颜色更新为主色
            remoteViews.setTextColor(R.id.noTaskDataText, BundleUtils.getTheme().accentColor)
            // The theme background keeps its RGB but gets alpha 242, since 255 × 0.95 = 242.25 is
            // truncated. For example, 0xFF112233 becomes 0xF2112233.
            val bgAlpha = (255 * 0.95f)
                .toInt().coerceIn(0, 255)
            val bgColor = (BundleUtils.getTheme().backgroundColor and 0x00FFFFFF) or (bgAlpha shl 24)
            remoteViews.setInt(R.id.widgetContainer, "setBackgroundColor", bgColor)
            // 更新小部件
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
    }


}
