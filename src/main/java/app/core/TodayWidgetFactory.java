/*
 * Supplies the rows of a home-screen widget list through Android's RemoteViewsFactory callbacks.
 * The constructor reads the widget id from the launching intent and derives a job key from it.
 * onCreate and onDestroy both cancel the job stored under that key in TaskRegistry before
 * replacing the entry. getCount, getItemId and getViewAt all read the shared items list. getItemId
 * and getViewAt look items up with ListUtils.getOrNull, so a position past the end yields a zero
 * id or an unfilled row, and onDataSetChanged leaves items untouched.
 */
package app.core;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import androidx.core.content.ContextCompat;

import clear.todo.list.calendar.task.board.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;

import kotlinx.coroutines.Dispatchers;

import pixie.ai.task.data.model.Event;
import pixie.ai.task.data.model.TaskEntity;
import pixie.clear.todo.data.BoardTheme;
import pixie.clear.todo.data.JumpData;
import pixie.clear.todo.ui.appwidget.RemoteTodayService;
import pixie.clear.todo.ui.task.TaskItem;

/**
 * RemoteViewsFactory for the task list of the today widget.
 *
 * <p>onCreate() starts a coroutine job for this widget instance; rows are built on demand in
 * getViewAt(). Each row gets fill-in intents for opening the task or toggling its check box.</p>
 */
public final class TodayWidgetFactory implements RemoteViewsService.RemoteViewsFactory {

    /**
     * The {@link RemoteTodayService} that created this factory.
     */
    public final RemoteTodayService service;
    /**
     * Context used for resource lookups.
     */
    public final Context context;
    /** Identifier of the widget instance bound to this factory, obtained from the initial intent. */
    public final int appWidgetId;
    /**
     * Key under which the job of this widget instance is registered, built from {@link #appWidgetId}.
     */
    public final String jobPrefix;

    /**
     * The items currently rendered by the widget's list.
     */
    public java.util.List items;

    // Lifecycle

    public TodayWidgetFactory(RemoteTodayService service, Context context, Intent initIntent) {
        this.service = service;
        this.context = context;
        // Falls back to 0 when the launching intent carries no widget id extra.
        this.appWidgetId = initIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
        // Computed once from the widget id and a fixed text, then used by onCreate and onDestroy
        // as the TaskRegistry key.
        this.jobPrefix = HashCodes.join(appWidgetId, "today_widget_task_job_prefix");
        // Starts empty, so getCount reports 0 until the list is filled or replaced.
        this.items = new ArrayList();
    }

    @Override
    public final void onCreate() {
        // Builds the callback the load task receives, bound to this factory.
        ActionDispatcher callback = new ActionDispatcher(this, 22);
        String jobKey = this.jobPrefix;
        // Cancel any previous job for this widget before registering the new one
        TaskRegistry.cancel(jobKey);
        // Launches TodayWidgetLoadTask on a new scope over the IO dispatcher and stores the
        // returned job under jobKey, so onDestroy can cancel it.
        TaskRegistry.put(jobKey, CommonUtils.launch(CoroutineScopes.create(Dispatchers.getIO()), null, new TodayWidgetLoadTask(this, callback, null), 3));
    }

    /**
     * {@inheritDoc}
     *
     * <p>No-op.</p>
     */
    @Override
    public final void onDataSetChanged() {
    }

    @Override
    public final void onDestroy() {
        // Cancels the running job, then stores null under the key so the registry no longer holds
        // it.
        String jobKey = this.jobPrefix;
        TaskRegistry.cancel(jobKey);
        TaskRegistry.put(jobKey, null);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    // getItemId

    @Override
    public final long getItemId(int pos) {
        int hash;
        // The labeled block lets the event-id branch leave with break and skip the task-id
        // fallback.
        compute: {
            // Example: a row whose event is null, or whose event id is null, takes its id from
            // item.task.id.hashCode().
            TaskItem item = (TaskItem) ListUtils.getOrNull(pos, this.items);
            if (item == null) {
                hash = 0;
            } else {
                Event event = item.event;
                String eventId;
                if (event != null && (eventId = event.id) != null) {
                    hash = eventId.hashCode();
                    break compute;
                }

                hash = item.task.id.hashCode();
            }
        }

        // The int hash is widened to long, so two items whose ids share a hash code also share an
        // item id.
        return (long) hash;
    }

    @Override
    public final RemoteViews getLoadingView() {
        // Returned to the host to show in place of a row that is not ready yet.
        return new RemoteViews(this.context.getPackageName(), R.layout.widget_loading_view);
    }

    @Override
    public final int getViewTypeCount() {
        // Every row inflates widget_item_task_full_mode, so one view type covers them all.
        return 1;
    }

    @Override
    public final boolean hasStableIds() {
        // Ids come from event or task hash codes, not positions, so an item keeps its id when the
        // list order changes.
        return true;
    }

    // getViewAt

    /**
     * Builds the RemoteViews row for the given position, filling in the task fields and
     * the fill-in intents used for row and check-box clicks.
     *
     * <p>Returns the unpopulated row when {@code pos} is out of range.</p>
     *
     * @param pos row index into {@link #items}
     */
    @Override
    public final RemoteViews getViewAt(int pos) {
        Context ctx = this.context;
        RemoteViews views = new RemoteViews(ctx.getPackageName(), R.layout.widget_item_task_full_mode);
        TaskItem item = (TaskItem) ListUtils.getOrNull(pos, this.items);
        if (item == null) {
            return views;
        }

        TaskEntity entity = item.task;
        // A row counts as done when the task progress is 100 or its event has state 3; this picks
        // the grey title and the selected check-box image.
        boolean done = (entity.progress == 100) || (item.event != null && item.event.state == 3);
        int textColor = ContextCompat.getColor(this.context, done ? R.color.colorGray : R.color.colorBlack);

        views.setTextViewText(R.id.titleText, entity.title);
        views.setTextColor(R.id.titleText, textColor);
        views.setImageViewResource(R.id.checkBox, done ? R.drawable.svg_checkbox_select : R.drawable.svg_checkbox_default);

        // A start time of 0 milliseconds marks a task without a date.
        boolean hasDate = (entity.startTime.getTime() != 0L);
        // 0 and 8 are View.VISIBLE and View.GONE.
        views.setViewVisibility(R.id.date_txt, hasDate ? 0 : 8);

        if (hasDate) {
            BoardTheme theme = this.service.theme;
            // The theme's secondary color is the starting color; the branches below may replace
            // it.
            int color = theme.getSecondaryColor();
            SpannableStringBuilder text;
            Event ev = item.event;
            if (ev == null) {
                // Without an event, both the color and the text come from the task alone.
                color = BundleUtils.dateColor(item.task, theme);
                text = BundleUtils.buildDateText(item.task, color, null, false, null, 14);
            } else {
                if (ev.isPureEvent) {
                    // Pure events keep the secondary color and format against the event's schedule
                    // date.
                    text = BundleUtils.buildDateText(item.task, color, ev.scheduleDate, ev.isPureEvent, null, 8);
                } else {
                    LocalDate pageDate = item.date;
                    if (pageDate == null) {
                        // A row without a page date is treated as showing today.
                        pageDate = LocalDate.now();
                    }
                    if (item.isEvent) {
                        Date d;
                        // The reference date is the current moment when the page is today,
                        // otherwise the page date converted by DateUtils.toEpochMillis; a page for
                        // yesterday therefore colors against yesterday, not now.
                        boolean isToday = Checks.areEqual(LocalDate.now(), pageDate);
                        if (isToday) {
                            d = new Date();
                        } else {
                            d = new Date(DateUtils.toEpochMillis(pageDate));
                        }
                        Date date = d;
                        // When the item ignores its time, the secondary color is kept.
                        if (!item.ignoreTime()) {
                            color = BundleUtils.dateColorAt(item.task, theme, date);
                        }
                        text = BundleUtils.buildDateText(item.task, color, date, false, null, 12);
                    } else {
                        boolean ignoreTime = item.ignoreTime();
                        if (!ignoreTime) {
                            Date due = item.displayDate;
                            // A missing display date colors against the current time, but
                            // buildDateText still receives item.displayDate, which may be null.
                            if (due == null) {
                                due = new Date();
                            }
                            color = BundleUtils.dateColorAt(item.task, theme, due);
                        }
                        text = BundleUtils.buildDateText(item.task, color, null, false, item.displayDate, 6);
                    }
                }
            }

            views.setTextViewText(R.id.date_txt, text);
            boolean dateDone = (entity.progress == 100) || (item.event != null && item.event.state == 3);
            // Done rows override the chosen date color with grey, so the computed color only shows
            // on open items.
            views.setTextColor(R.id.date_txt, dateDone ? ContextCompat.getColor(this.context, R.color.colorGray) : color);
            // The shared date and location container is made visible when either part has content.
            views.setViewVisibility(R.id.date_location_layout, 0);
        }

        // length() is called directly, so location must not be null; an empty string hides
        // location_txt.
        boolean hasLocation = (item.task.location.length() > 0);
        views.setViewVisibility(R.id.location_txt, hasLocation ? 0 : 8);
        if (hasLocation) {
            views.setTextViewText(R.id.location_txt, item.task.location);
            views.setViewVisibility(R.id.date_location_layout, 0);
        }

        Intent detailIntent = new Intent();
        Bundle base = new Bundle();
        base.putParcelable("taskItem", item);
        detailIntent.putExtras(base);

        Intent checkBoxIntent = new Intent();
        Bundle cbExtras = new Bundle();
        cbExtras.putParcelable("taskItem", item);
        // This flag is the only extra that sets the check-box intent apart from the row intent.
        cbExtras.putBoolean("isNeedUpdateCheckBox", true);
        checkBoxIntent.putExtras(cbExtras);

        Intent launchIntent = new Intent();
        // Intent.getExtras returns null when no extras were set, so a fresh Bundle is used in that
        // case.
        Bundle launchExtras = detailIntent.getExtras();
        if (launchExtras == null) {
            launchExtras = new Bundle();
        }
        // Adds a tab switch to the calendar tab, tagged with today_widget and item, on top of the
        // taskItem extra.
        launchExtras.putParcelable("jumpData",
                new JumpData.Home.TabSwitch("calendar", "today_widget", "item", null, null));
        launchIntent.putExtras(launchExtras);

        // In Android, a fill-in intent is merged into the list's pending intent template when its
        // view is tapped, so the check-box layout and the detail layout send different intents.
        views.setOnClickFillInIntent(R.id.checkBoxLayout, checkBoxIntent);
        views.setOnClickFillInIntent(R.id.task_detail_layout, launchIntent);
        return views;
    }

}
