/*
 * Kind 2 asks each of this app's widget providers that has widgets placed to redraw, by sending it
 * an explicit ACTION_APPWIDGET_UPDATE broadcast with its widget ids; any other kind returns at
 * once.
 */
package app.core

import android.appwidget.AppWidgetManager
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Kind 2, run when the home screen comes back: the app's home-screen widgets redraw with the latest tasks. */
class HomeSyncJob(
    val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 2) return
        val context = AppContext.get()
        val manager = AppWidgetManager.getInstance(context) ?: return
        for (info in manager.installedProviders) {
            val provider = info.provider
            // installedProviders covers every app's providers, so only this package's are kept.
            if (provider.packageName != context.packageName) continue
            val ids = manager.getAppWidgetIds(provider)
            if (ids.isEmpty()) continue
            val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            context.sendBroadcast(intent)
        }
    }
}
