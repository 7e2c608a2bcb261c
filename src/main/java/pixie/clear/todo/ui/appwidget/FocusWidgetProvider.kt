/*
 * Renders the focus-timer home screen widget from the shared timer state in CommonUtils, and
 * routes its taps. onUpdate registers one timer listener per widget id and then draws the widget,
 * and onDeleted unregisters those listeners. onReceive handles the play/pause broadcast the widget
 * sends to itself, then redraws. updateWidget builds a fresh RemoteViews each time and shows
 * either the ready panel or the in-progress panel. formatDuration turns the millisecond values
 * into the clock text that both panels show.
 */
package pixie.clear.todo.ui.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import app.BaseWidgetProvider
import app.core.BgmPlayer
import app.core.CommonUtils
import app.core.CompositionUtils
import app.core.FocusState
import app.core.HashCodes
import app.TimerListener
import app.TimerListeners
import app.core.WidgetUpdateCallback
import app.trackEvent
import clear.todo.list.calendar.task.board.R
import kotlin.math.min
import pixie.clear.todo.data.JumpData

class FocusWidgetProvider : BaseWidgetProvider("focus_widget") {

    fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
    ) {
        val views = RemoteViews(context.packageName, R.layout.focus_widget_provider)
        // A -1 id comes from onReceive when the broadcast carried no widget id, and then the size
        // options are not read.
        if (appWidgetId != -1) {
            val density = context.resources.displayMetrics.density
            val options: Bundle = appWidgetManager.getAppWidgetOptions(appWidgetId)
            val minWidthPx =
                options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) * density
            val minHeightPx =
                options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT) * density
            // Centers a square inside the reported size. Width comes from the minimum-width option
            // and height from the maximum-height option, both scaled from dp to px. At density 2
            // with 200x120 dp, the box is 400x240 px and the square is 240, so padX is 80 and padY
            // is 0.
            val square = min(minWidthPx, minHeightPx).toInt().toFloat()
            val padX = ((minWidthPx - square) / 2f).toInt()
            val padY = ((minHeightPx - square) / 2f).toInt()
            views.setViewPadding(R.id.widgetParentContainer, padX, padY, padX, padY)
        }
        views.setTextViewText(R.id.focusStart, context.getString(R.string.common_start))
        // 点击小部件主体区域跳转到 focus 页
        run {
            views.setOnClickPendingIntent(
                R.id.widgetContainer,
                createPendingIntent(
                    context,
                    JumpData.Home.TabSwitch(
                        "focus",
                        from = widgetName,
                        event = "action_focus_widget_container",
                    )
                )
            )
            views.setOnClickPendingIntent(
                R.id.focusStart,
                createPendingIntent(context, JumpData.Home.FocusStart("focus", null, widgetName, "action_focus_widget_start"))
            )
            views.setOnClickPendingIntent(
                R.id.smallStop,
                createPendingIntent(context, JumpData.Home.FocusStop("focus", null, widgetName, "action_focus_widget_stop"))
            )
            views.setOnClickPendingIntent(
                R.id.smallMusic,
                createPendingIntent(context, JumpData.Home.FocusSelectMusic("focus", null, widgetName, "action_focus_widget_select_music"))
            )
            // Play/pause is a broadcast back to this provider rather than a jump into the app, so
            // onReceive can toggle the timer without opening a screen.
            val playIntent = Intent(context, FocusWidgetProvider::class.java).apply {
                action = "focus_play_or_pause"
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                // A random data URI makes each intent differ under Intent.filterEquals, so this
                // PendingIntent is not matched to one the system already holds.
                data = Uri.parse("content://${Math.random()}")
            }
            val playPendingIntent = PendingIntent.getBroadcast(
                context,
                appWidgetId,
                playIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
            views.setOnClickPendingIntent(R.id.smallPlay, playPendingIntent)
        }


        val now = CommonUtils.getLazyInstance().now
        // Pomodoro mode formats the raw now value, and other modes format the time left until
        // endTime. The text is only used in the in-progress branch below.
        val timeText = if (CommonUtils.getLazyInstance().isPomodoro) {
            formatDuration(now)
        } else {
            formatDuration(CommonUtils.getLazyInstance().endTime - now)
        }

        var progress = CommonUtils.getLazyInstance().progress
        // Both panels are hidden first so that the branch below makes exactly one of them visible.
        views.setViewVisibility(R.id.smallFocusReady, View.GONE)
        views.setViewVisibility(R.id.smallFocusInProgress, View.GONE)
        if (BgmPlayer.isMuted) {
            views.setImageViewResource(R.id.smallMusic, R.drawable.widget_focus_mute)
        } else {
            views.setImageViewResource(R.id.smallMusic, R.drawable.widget_focus_music)
        }

        if (!CommonUtils.getLazyInstance().isActive()) {
            views.setViewVisibility(R.id.smallFocusReady, View.VISIBLE)
            // When endTime is 0, the pomodoro ready time falls back to the first configured
            // pomodoro duration, or to 25 minutes (1,500,000 ms, shown as 25:00) if there are no
            // configs. Non-pomodoro mode shows 00:00.
            val readyDuration = if (CommonUtils.getLazyInstance().isPomodoro) {
                if (CommonUtils.getLazyInstance().endTime == 0L) {
                    CompositionUtils.getPomodoroConfigs().getOrNull(0)?.duration ?: (25 * 60 * 1000L)
                } else {
                    CommonUtils.getLazyInstance().endTime
                }
            } else {
                0L
            }
            views.setTextViewText(R.id.focusText, formatDuration(readyDuration))
            // The bar is emptied whenever the timer is not active, whatever progress is stored.
            progress = 0
        } else {
            views.setViewVisibility(R.id.smallFocusInProgress, View.VISIBLE)
            if (CommonUtils.getLazyInstance().isPlaying()) {
                views.setImageViewResource(R.id.smallPlay, R.drawable.widget_focus_pause)
            } else {
                views.setImageViewResource(R.id.smallPlay, R.drawable.widget_focus_play)
            }
            views.setTextViewText(R.id.timeText, timeText)
        }
        // Progress is drawn against a fixed maximum of 10000.
        views.setProgressBar(R.id.smallProgress, 10000, progress, false)
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        // Looks up each removed widget's listener by its prefixed key and takes it off the timer's
        // listener list. A missing entry or one of another type is skipped.
        appWidgetIds?.forEach { id ->
            val key = "focus_widget_timer_listener_prefix_$id"
            (TimerListeners.listeners[key] as? TimerListener)?.let {
                CommonUtils.getLazyInstance().timerListeners.remove(it)
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // super.onReceive runs first so the base dispatch to onUpdate or onDeleted happens before
        // the redraw. Every received intent, whatever its action, ends in updateWidget.
        super.onReceive(context, intent)
        val action = intent.action
        val extras = intent.extras
        val appWidgetId = intent.getIntExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            -1,
        )
        val views = RemoteViews(context.packageName, R.layout.focus_widget_provider)
        when (action) {
            "focus_play_or_pause" -> {
                // Any state other than PAUSED, not only a running one, takes the pause branch.
                if (CommonUtils.getLazyInstance().state == FocusState.PAUSED) {
                    CommonUtils.getLazyInstance().resume()
                    trackEvent("action_focus_widget_play")
                } else {
                    CommonUtils.getLazyInstance().pause()
                    trackEvent("action_focus_widget_pause")
                }
            }
        }
        val appWidgetManager = AppWidgetManager.getInstance(context)
        updateWidget(context, appWidgetManager, appWidgetId)
    }


    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        appWidgetIds.forEach { appWidgetId ->
            val listenerPrefix = HashCodes.join(appWidgetId, "focus_widget_timer_listener_prefix_")
            // put returns the listener stored earlier under this key. Removing that one from the
            // timer list before adding the new one stops repeated onUpdate calls from stacking
            // listeners for the same widget.
            val old = TimerListeners.listeners.put(
                listenerPrefix,
                WidgetUpdateCallback(this, context, appWidgetManager, appWidgetId),
            )
            old?.let { CommonUtils.getLazyInstance().timerListeners.remove(it) }
            CommonUtils.getLazyInstance().timerListeners.add(TimerListeners.listeners[listenerPrefix] as TimerListener)
            updateWidget(context, appWidgetManager, appWidgetId)
        }
    }

    companion object {
        const val DEFAULT_INT = 0

        @JvmStatic
        fun formatDuration(timeInMillis: Long): String {
            val seconds = timeInMillis / 1000 % 60
            val minutes = timeInMillis / (1000 * 60) % 60
            val hours = timeInMillis / (1000 * 60 * 60)
            return if (hours > 0) {
                String.format("%02d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format("%02d:%02d", minutes, seconds)
            }
        }
    }
}
