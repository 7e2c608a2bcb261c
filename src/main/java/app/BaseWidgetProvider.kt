package app

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import pixie.clear.todo.data.JumpData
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
     * List rows send their click back here through the template broadcast. A row carrying
     * jumpData opens HomeActivity with it.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == "clear.todo.task.reminder.ACTION_VIEW_TASK") {
            val extras = intent.extras ?: return
            extras.classLoader = JumpData::class.java.classLoader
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
}
