package app.core

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews

/** Hands a loaded widget background to its RemoteViews and pushes the views to the widget. */
object WidgetEventBus {
    /**
     * Sets bitmap on the image view viewId of views, then updates widget appWidgetId with
     * mainContent (the same views when the whole widget is redrawn).
     */
    @JvmStatic
    fun loadWidget(
        views: RemoteViews,
        viewId: Int,
        bitmap: Bitmap,
        context: Context,
        appWidgetId: Int,
        mainContent: RemoteViews
    ) {
        views.setImageViewBitmap(viewId, bitmap)
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, mainContent)
    }
}
