/*
 * Click handler for the swipe actions on a task row; the action code decides what a tap does.
 * Delete logs an analytics event. A task with no repeat rule is then removed from the adapter and
 * SaveTaskCoroutine is launched for it. A dated task with a repeat rule instead gets a
 * confirmation dialog built around the calendar view model. Move opens a board chooser, reschedule
 * opens the task-items dialog, and the remaining codes open the editor; these last three run only
 * with a live HomeActivity instance. Most branches refresh the adapter first.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import clear.todo.list.calendar.task.board.R;

import java.time.LocalDate;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

import pixie.ai.task.data.model.Event;
import pixie.ai.task.data.model.TaskEntity;
import pixie.clear.todo.ui.home.HomeActivity;
import pixie.clear.todo.ui.task.TaskItem;

public final class TaskSwipeActionListener implements View.OnClickListener {
    // 0 deletes, 1 moves, 2 reschedules, anything else opens the editor.
    public final int action;
    public final TaskHolder holder;
    public final TaskItem item;

    public TaskSwipeActionListener(TaskHolder taskHolder, TaskItem taskItem, int i) {
        this.action = i;
        this.holder = taskHolder;
        this.item = taskItem;
    }

    /**
     * Fixes the action code to 1.
     */
    public TaskSwipeActionListener(TaskItem taskItem, TaskHolder taskHolder) {
        this.action = 1;
        this.item = taskItem;
        this.holder = taskHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TaskItem taskItem = this.item;
        TaskHolder taskHolder = this.holder;
        switch (this.action) {
            case 0:
                // The refresh comes before the analytics event and before any removal.
                taskHolder.adapter.refresh();
                Event event = taskItem.event;
                Bundle bundle = new Bundle();
                bundle.putString("result", "delete");
                Analytics.logEvent(bundle, "action_task_item_swipe");
                // A task with no event, or with an event whose repeat rule is null or empty, is
                // removed directly; TextUtils.isEmpty treats null as empty.
                if (event == null || TextUtils.isEmpty(event.task.ruleStr)) {
                    BoardTaskAdapter flexibleAdapter = taskHolder.adapter;
                    flexibleAdapter.removeItem(flexibleAdapter.positionOf(taskItem));
                    CoroutineDispatcher coroutineDispatcher = Dispatchers3.defaultDispatcher;
                    // SaveTaskCoroutine is launched on a scope built from
                    // DispatcherContext.background, and the toast follows without waiting for it.
                    CommonUtils.launchCoroutineWithDefaults(Base.scopeOf(DispatcherContext.background), null, new SaveTaskCoroutine(taskItem), 3);
                    Context viewContext = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(viewContext, "getContext(...)");
                    String string = viewContext.getString(R.string.toast_task_deleted);
                    // The toast appears only for a non-null, non-empty string. An exception from
                    // showing it is printed, not thrown, so the removal already made stands.
                    if (string != null) {
                        try {
                            if (string.length() != 0) {
                                Toast.makeText(viewContext, string, 0).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    LocalDate localDate = taskItem.date;
                    // A repeating task without a date gets only the refresh and the analytics
                    // event.
                    if (localDate != null) {
                        CalendarViewModel calendarBoarViewModel = (CalendarViewModel) taskHolder.getCalendarBoarViewModel();
                        if (calendarBoarViewModel == null) {
                            // A missing view model throws UninitializedPropertyAccessException.
                            Intrinsics.throwUninitializedPropertyAccessException("calendarBoarViewModel");
                            throw null;
                        }
                        Context applicationContext = taskHolder.applicationContext;
                        // applicationContext must be non-null, or checkNotNullParameter throws
                        // here.
                        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
                        Event event2 = taskItem.event;
                        if (event2 != null) {
                            if (!TextUtils.isEmpty(event2.task.ruleStr)) {
                                DialogBuilder builder = new DialogBuilder(view.getContext());
                                DialogParams dialogParams = (DialogParams) builder.params;
                                dialogParams.title = dialogParams.context.getText(R.string.delete_repeat_task_title);
                                Context context = dialogParams.context;
                                dialogParams.message = context.getText(R.string.delete_repeat_task_desc);
                                dialogParams.neutralText = context.getText(R.string.delete_repeat_task_neutral_button);
                                // The dialog has a neutral and a positive button, but only the
                                // positive button gets a listener. That listener receives the
                                // application context, the view model, the event and the date.
                                RepeatDeleteListener listener = new RepeatDeleteListener(applicationContext, calendarBoarViewModel, event2, localDate);
                                dialogParams.positiveText = context.getText(R.string.delete_repeat_task_positive_button);
                                dialogParams.positiveListener = listener;
                                // The dialog is built on the row's context (its screen), with the
                                // bg_rate_dialog background.
                                builder.background = applicationContext.getDrawable(R.drawable.bg_rate_dialog);
                                builder.create().show();
                            } else {
                                CoroutineDispatcher coroutineDispatcher2 = Dispatchers3.defaultDispatcher;
                                CommonUtils.launchCoroutineWithDefaults(Base.scopeOf(DispatcherContext.background), null, new DeleteEventJob(calendarBoarViewModel, event2, localDate, null), 3);
                                String string2 = applicationContext.getString(R.string.toast_task_deleted);
                                if (string2 != null) {
                                    try {
                                        if (string2.length() != 0) {
                                            Toast.makeText(applicationContext, string2, 0).show();
                                        }
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            case 1:
                HomeActivity homeActivity = HomeActivity.instance;
                // Every action that uses HomeActivity.instance runs only while HomeActivity.instance is set.
                // Otherwise the click does nothing.
                if (homeActivity != null) {
                    HomeActivity homeActivity2 = HomeActivity.instance;
                    Intrinsics.checkNotNull(homeActivity2);
                    TaskEntity task = taskItem.task;
                    // Move logs its analytics event only after the chooser has been shown, through
                    // HomeActivity's fragment manager under the tag BoardChooseDialog.
                    DismissHandler dismiss = new DismissHandler(taskHolder, 5);
                    Intrinsics.checkNotNullParameter(task, "task");
                    new BoardChooseDialog(TaskEntity.copy(task, null, 0, null, null, null, null, 0, 2097151), null, dismiss).show(homeActivity2.getSupportFragmentManager(), "BoardChooseDialog");
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("result", "move");
                    Analytics.logEvent(bundle2, "action_task_item_swipe");
                    return;
                }
                return;
            case 2:
                // Reschedule refreshes the adapter even when HomeActivity.instance is null. The
                // editor branches refresh only when it is set.
                taskHolder.adapter.refresh();
                HomeActivity homeActivity3 = HomeActivity.instance;
                if (homeActivity3 != null) {
                    HomeActivity homeActivity4 = HomeActivity.instance;
                    Intrinsics.checkNotNull(homeActivity4);
                    // The single item is wrapped in a one-element list with false as the second
                    // argument, and the event is logged afterwards.
                    homeActivity4.showTaskItemsDialog(CollectionsKt.listOf(taskItem), false);
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("result", "reschedule");
                    Analytics.logEvent(bundle3, "action_task_item_swipe");
                    return;
                }
                return;
            case 3:
                // Code 3 and the default run identical steps: refresh, then open the editor with a
                // TaskEntity.copy of the task, its display date and its event. They log no
                // analytics event.
                HomeActivity homeActivity5 = HomeActivity.instance;
                if (homeActivity5 != null) {
                    taskHolder.adapter.refresh();
                    HomeActivity homeActivity6 = HomeActivity.instance;
                    Intrinsics.checkNotNull(homeActivity6);
                    homeActivity6.showTaskEditor(TaskEntity.copy(taskItem.task, null, 0, null, null, null, null, 0, 2097151), taskItem.displayDate, taskItem.event);
                    return;
                }
                return;
            default:
                HomeActivity homeActivity7 = HomeActivity.instance;
                if (homeActivity7 != null) {
                    taskHolder.adapter.refresh();
                    HomeActivity homeActivity8 = HomeActivity.instance;
                    Intrinsics.checkNotNull(homeActivity8);
                    homeActivity8.showTaskEditor(TaskEntity.copy(taskItem.task, null, 0, null, null, null, null, 0, 2097151), taskItem.displayDate, taskItem.event);
                    return;
                }
                return;
        }
    }
}
