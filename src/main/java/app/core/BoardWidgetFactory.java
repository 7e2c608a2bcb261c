/*
 * Serves the rows of a home-screen widget's dropdown list of boards. onCreate reads the widget id
 * and starts a LoadBoardsTask on the IO dispatcher, given a CallbackAction on this factory, and
 * registers its job under a per-widget key. getCount and getViewAt read the shared data list,
 * which starts empty. onDestroy empties that list and drops the job. Each row carries a fill-in
 * intent with the widget id and the chosen Board.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import clear.todo.list.calendar.task.board.R;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.Dispatchers;

import pixie.clear.todo.data.Board;
import pixie.clear.todo.ui.appwidget.DropdownMenuService;

public final class BoardWidgetFactory implements RemoteViewsService.RemoteViewsFactory {
    public final Intent intent;
    /**
     * Stays -1 until onCreate reads the real id. The per-widget job key is built from this value.
     */
    public int appWidgetId;
    public final Context context;
    /**
     * Read as a List of Board by getCount and getViewAt. An empty list means zero rows until other
     * code replaces it.
     */
    public Object data;
    public final DropdownMenuService service;

    public BoardWidgetFactory(DropdownMenuService service, Context context, Intent intent) {
        this.intent = intent;
        this.context = context;
        this.service = service;
        this.data = Collections.emptyList();
        this.appWidgetId = -1;
    }

    /**
     * Combines the widget id with a fixed suffix, so each widget instance gets its own slot in
     * TaskRegistry.
     */
    public final String getTaskJobPrefix() {
        return HashCodes.join(this.appWidgetId, "board_widget_task_job_prefix");
    }

    @Override
    public void onCreate() {
        // The id has to be set before the job key is built, or the cancel and put below would use
        // the key for -1. If the intent has no extra, the id falls back to 0.
        this.appWidgetId = this.intent.getIntExtra("appWidgetId", 0);

        final CallbackAction applyWidgetDataAction = new CallbackAction(this, 13);
        // Cancels any job left under this widget's key, so a re-created factory never has two
        // loads running at once.
        TaskRegistry.cancel(this.getTaskJobPrefix());
        TaskRegistry.put(this.getTaskJobPrefix(), CommonUtils.launchCoroutineWithDefaults(CoroutineScopes.create(Dispatchers.getIO()), null, new LoadBoardsTask(this.service, this, applyWidgetDataAction, null), 3));
    }

    @Override
    public void onDestroy() {
        // Emptying the list makes getCount return 0 after teardown.
        this.data = Collections.emptyList();

        TaskRegistry.cancel(this.getTaskJobPrefix());
        // After the cancel, the registry slot is cleared so it no longer holds the finished job.
        TaskRegistry.put(this.getTaskJobPrefix(), null);
    }

    @Override
    public int getCount() {
        return ((List) this.data).size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        // Positions past the end of the list get the loading row, for example when the host asks
        // for a row while data is still the empty list.
        if(position >= ((List) this.data).size()) {
            return this.getLoadingView();
        }

        final RemoteViews itemView = new RemoteViews(this.context.getPackageName(), R.layout.dropdown_menu_item);
        final Board boardData = (Board) ListUtils.getOrNull(position, (List) this.data);

        // ListUtils.getOrNull may also return null. That case falls back to the loading row
        // instead of failing.
        if(boardData == null) {
            return this.getLoadingView();
        }

        itemView.setTextViewText(R.id.menuItemText, boardData.name);

        // The fill-in intent is merged into the list's click template. The handler then receives
        // both the widget id and the parcelled Board under "BOARD".
        final Bundle extras = new Bundle();
        extras.putParcelable("BOARD", boardData);
        final Intent fillInIntent = new Intent();
        fillInIntent.putExtra("appWidgetId", this.appWidgetId);
        fillInIntent.putExtras(extras);

        itemView.setOnClickFillInIntent(R.id.menuItemLayout, fillInIntent);
        return itemView;
    }

    @Override
    public RemoteViews getLoadingView() {
        return new RemoteViews(this.context.getPackageName(), R.layout.dropdown_menu_loading_item);
    }

    @Override
    public long getItemId(int position) {
        // IDs are just positions. hasStableIds is true on the basis that a row keeps its position
        // for as long as the list is unchanged.
        return (long)position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getViewTypeCount() {
        // There are two row layouts, because getViewAt can return either an item row or the
        // loading row.
        return 2;
    }

    /**
     * Does nothing, so a collection refresh starts no new load. The only load is the one started
     * in onCreate.
     */
    @Override
    public void onDataSetChanged() {}
}
