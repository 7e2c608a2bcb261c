package app.core

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/** Asks the launcher to pin a widget. */
object WidgetPinHelper {
    /**
     * Asks the launcher to pin the widget of provider, with extras. Once pinned, the launcher sends
     * ACTION_ADD_WIDGET with the extras (the board id) to the provider, which binds the new widget
     * to that board. Launchers without pinning support ignore the request.
     */
    @JvmStatic
    fun requestPin(provider: AppWidgetProviderInfo, context: Context, info: AppWidgetProviderInfo, extras: Bundle) {
        val manager = AppWidgetManager.getInstance(context)
        if (!manager.isRequestPinAppWidgetSupported) return
        val callback = Intent().apply {
            component = ComponentName(context, info.provider.className)
            action = "clear.todo.task.reminder.ACTION_ADD_WIDGET"
            putExtras(extras)
            data = Uri.parse("content://" + Math.random())
        }
        val success = PendingIntent.getBroadcast(
            context,
            0,
            callback,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
        )
        manager.requestPinAppWidget(provider.provider, extras, success)
    }
}
