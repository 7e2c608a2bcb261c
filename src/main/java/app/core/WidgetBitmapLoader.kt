/*
 * Downloads a board's background image as a bitmap and passes it, with the widget's RemoteViews,
 * id, context and height, to WidgetEventBus.loadWidget on the main thread.
 */
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pixie.clear.todo.data.Board

internal suspend fun loadWidgetBitmap(
    theme: Board,
    views: RemoteViews,
    appWidgetId: Int,
    context: Context,
    widgetHeight: Int,
    mainContent: RemoteViews
) {
    // The catch also covers exceptions thrown by loadWidget, in which case the widget is left
    // unchanged.
    try {
        // get() blocks until Glide finishes, and Glide rejects this call on the main thread, so
        // only loadWidget is switched there.
        val res: Bitmap = Glide.with(AppContext.get().applicationContext)
            .asBitmap()
            .load(theme.theme.boardBackgroundImageURL)
            .submit()
            .get()
        withContext(Dispatchers.Main) {
            WidgetEventBus.loadWidget(views, appWidgetId, res, context, widgetHeight, mainContent)
        }
    } catch (e: Exception) {
        // Loading failures are ignored.
    }
}
