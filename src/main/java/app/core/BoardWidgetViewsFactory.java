/*
 * Supplies the rows of a home-screen collection widget listing a board's tasks, as the
 * RemoteViewsFactory behind RemoteNoTimeRangeTaskService. The constructor reads the widget id and
 * board id from the launching intent. onCreate starts BoardLoadJob on an IO coroutine scope and
 * hands it this factory and the service. getCount, getItemId and getViewAt read the shared items
 * list and theme to build one task row per position, each with fill-in intents that carry the
 * task. onDestroy cancels the job that TaskRegistry holds under jobKey.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import clear.todo.list.calendar.task.board.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import pixie.ai.task.data.model.Event;
import pixie.ai.task.data.model.TaskEntity;
import pixie.clear.todo.data.Board;
import pixie.clear.todo.data.BoardTheme;
import pixie.clear.todo.data.JumpData;
import pixie.clear.todo.ui.appwidget.RemoteNoTimeRangeTaskService;
import pixie.clear.todo.ui.task.TaskItem;

public final class BoardWidgetViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    /**
     * Key for this widget's job entry in TaskRegistry, built from the widget id and a fixed
     * prefix; onDestroy cancels and clears the entry under this key.
     */
    public final String jobKey;
    /**
     * TaskItem rows, one per list position; starts empty, so getCount is 0 until something assigns
     * a loaded list.
     */
    public java.util.List items;
    public final String boardId;
    /**
     * Row colours; BoardTheme.EMPTY until a loaded theme is assigned.
     */
    public BoardTheme theme;
    /**
     * Passed into the detail tap's JumpData; null until assigned.
     */
    public Board board;
    public final RemoteNoTimeRangeTaskService service;
    public final Context context;
    public final int appWidgetId;

    public BoardWidgetViewsFactory(RemoteNoTimeRangeTaskService remoteNoTimeRangeTaskService, Context context, Intent intent) {
        this.service = remoteNoTimeRangeTaskService;
        this.context = context;
        // A missing extra falls back to widget id 0.
        this.appWidgetId = intent.getIntExtra("appWidgetId", 0);
        this.jobKey = HashCodes.join(this.appWidgetId, "board_widget_board_menu_job_prefix");
        this.items = new ArrayList();
        this.boardId = intent.getStringExtra("BOARD_ID");
        this.theme = BoardTheme.EMPTY;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final int getCount() {
        return this.items.size();
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final long getItemId(int i) {
        String str;
        TaskItem taskItem = (TaskItem) ListUtils.getOrNull(i, this.items);
        if (taskItem == null) {
            return 0L;
        }
        Event event = taskItem.event;
        if (event == null || (str = event.id) == null) {
            str = taskItem.task.id;
        }
        return str.hashCode();
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final RemoteViews getLoadingView() {
        return new RemoteViews(this.context.getPackageName(), R.layout.widget_loading_view);
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final RemoteViews getViewAt(final int i) {
        SpannableStringBuilder dateText;
        String packageName = this.context.getPackageName();
        final RemoteViews remoteViews = new RemoteViews(packageName, R.layout.widget_item_task_full_mode);
        TaskItem taskItem = (TaskItem) ListUtils.getOrNull(i, this.items);
        if (taskItem == null) {
            return remoteViews;
        }
        TaskEntity taskEntity = taskItem.task;
        int i2 = taskEntity.progress;
        Event event = taskItem.event;
        // A row counts as done when the task's progress is 100 or its event's state is 3. Done
        // rows use the secondary colour for the title and the checkbox tint, and open rows use the
        // on-surface colour.
        boolean z = i2 == 100 || (event != null && event.state == 3);
        final int secondaryColor = z ? this.theme.getSecondaryColor() : this.theme.getOnSurfaceColor();
        remoteViews.setTextViewText(R.id.titleText, taskEntity.title);
        remoteViews.setTextColor(R.id.titleText, secondaryColor);
        remoteViews.setImageViewResource(R.id.checkBox, z ? R.drawable.svg_checkbox_select : R.drawable.svg_checkbox_default);
        remoteViews.setInt(R.id.checkBox, "setColorFilter", z ? this.theme.getSecondaryColor() : this.theme.getOnSurfaceColor());
        // A start time of 0 ms means no date: the date view is set GONE (8) and skipped, otherwise
        // it is VISIBLE (0).
        boolean z2 = taskItem.task.startTime.getTime() != 0;
        remoteViews.setViewVisibility(R.id.date_txt, z2 ? 0 : 8);
        if (z2) {
            int secondaryColor2 = this.theme.getSecondaryColor();
            // Date colour and text depend on the row kind. With no event, the task's default date
            // colour is used. A pure event keeps the secondary colour and formats with its
            // schedule date. Otherwise the reference day is the item's date, or today when that is
            // null.
            if (event == null) {
                secondaryColor2 = BundleUtils.defaultDateColor(taskItem.task, this.theme);
                dateText = BundleUtils.buildDateText(taskItem.task, Integer.valueOf(secondaryColor2), null, false, null, 14);
            } else if (event.isPureEvent) {
                dateText = BundleUtils.buildDateText(taskItem.task, Integer.valueOf(secondaryColor2), event.scheduleDate, event.isPureEvent, null, 8);
            } else {
                LocalDate localDate = taskItem.date;
                if (localDate == null) {
                    localDate = LocalDate.now();
                }
                if (taskItem.isEvent) {
                    Date date;
                    // For today the reference is the current instant rather than midnight; any
                    // other day uses the epoch millis of that date.
                    if (Checks.areEqual(LocalDate.now(), localDate)) {
                        date = new Date();
                    } else {
                        Checks.checkNotNull(localDate);
                        date = new Date(DateUtils.toEpochMillis(localDate));
                    }
                    // Completed items keep the secondary colour; only open ones get a colour
                    // computed against the reference date.
                    if (!taskItem.isCompleted()) {
                        secondaryColor2 = BundleUtils.dateColor(taskItem.task, this.theme, date);
                    }
                    dateText = BundleUtils.buildDateText(taskItem.task, Integer.valueOf(secondaryColor2), date, false, null, 12);
                } else {
                    boolean h = taskItem.isCompleted();
                    Date date2 = taskItem.displayDate;
                    if (!h) {
                        // Without a display date the colour is computed against now, while the
                        // text still receives the possibly null display date.
                        Date date3 = date2 != null ? date2 : new Date();
                        secondaryColor2 = BundleUtils.dateColor(taskItem.task, this.theme, date3);
                    }
                    dateText = BundleUtils.buildDateText(taskItem.task, Integer.valueOf(secondaryColor2), null, false, date2, 6);
                }
            }
            remoteViews.setTextViewText(R.id.date_txt, dateText);
            TaskEntity taskEntity2 = taskItem.task;
            // Done rows override whatever date colour was computed with the secondary colour.
            remoteViews.setTextColor(R.id.date_txt, (taskEntity2.progress == 100 || (event != null && event.state == 3)) ? this.theme.getSecondaryColor() : secondaryColor2);
            // The shared date/location container is shown when either a date or a location is
            // present; neither branch hides it.
            remoteViews.setViewVisibility(R.id.date_location_layout, 0);
        }
        // An empty location string hides the location view.
        boolean isNotEmpty = taskItem.task.location.length() > 0;
        remoteViews.setViewVisibility(R.id.location_txt, isNotEmpty ? 0 : 8);
        if (isNotEmpty) {
            remoteViews.setTextViewText(R.id.location_txt, taskItem.task.location);
            remoteViews.setViewVisibility(R.id.date_location_layout, 0);
        }
        // intent2 is attached to no view; it only supplies the taskItem extras that intent4 takes
        // over.
        Intent intent2 = new Intent();
        Bundle bundle2 = new Bundle();
        bundle2.putParcelable("taskItem", taskItem);
        intent2.putExtras(bundle2);
        intent2.putExtra("appWidgetId", this.appWidgetId);
        // Each fill-in intent gets a random content URI, so its data differs between rows and
        // between calls.
        intent2.setData(Uri.parse("content://" + Math.random()));
        Intent intent3 = new Intent();
        Bundle bundle3 = new Bundle();
        bundle3.putParcelable("taskItem", taskItem);
        // isNeedUpdateCheckBox set to true separates the checkbox tap's intent from the detail
        // tap's, which lacks that key.
        bundle3.putBoolean("isNeedUpdateCheckBox", true);
        intent3.putExtras(bundle3);
        intent3.putExtra("appWidgetId", this.appWidgetId);
        intent3.setData(Uri.parse("content://" + Math.random()));
        Intent intent4 = new Intent();
        Bundle extras = intent2.getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        // The detail tap adds a JumpData that switches to the taskboard tab with the current
        // board, alongside the taskItem extra.
        extras.putParcelable("jumpData", new JumpData.Home.TabSwitch("taskboard", "board_widget", "item", this.board, null));
        intent4.putExtras(extras);
        intent4.putExtra("appWidgetId", this.appWidgetId);
        intent4.setData(Uri.parse("content://" + Math.random()));
        // Fill-in intents only take effect when a pending intent template is set on the collection
        // view, which fills in these extras and data.
        remoteViews.setOnClickFillInIntent(R.id.checkBoxLayout, intent3);
        remoteViews.setOnClickFillInIntent(R.id.task_detail_layout, intent4);
        return remoteViews;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final int getViewTypeCount() {
        // Every row uses the same layout, so there is a single view type.
        return 1;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final boolean hasStableIds() {
        return true;
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final void onCreate() {
        // Without a board id no load starts, so items stays empty and the widget shows zero rows.
        String str = this.boardId;
        if (str == null) {
            return;
        }
        CoroutineDispatcher dispatcher = DispatcherProvider.dispatcher;
        // BoardLoadJob runs on an IO dispatcher scope, off the thread that calls onCreate.
        CommonUtils.launch(CoroutineScopes.create(Dispatchers.getIO()), null, new BoardLoadJob(this, this.service, null), 3);
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final void onDataSetChanged() {
    }

    @Override // android.widget.RemoteViewsService.RemoteViewsFactory
    public final void onDestroy() {
        ConcurrentHashMap concurrentHashMap = TaskRegistry.jobs;
        String str = this.jobKey;
        // Cancels the job registered under this widget's key and then sets that entry to null.
        TaskRegistry.cancel(str);
        TaskRegistry.put(str, null);
    }
}
