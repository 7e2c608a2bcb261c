package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import clear.todo.list.calendar.task.board.R;

import java.time.LocalDate;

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
     * This constructor always yields the move action.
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
                taskHolder.adapter.Y();
                Event event = taskItem.event;
                Bundle bundle = new Bundle();
                bundle.putString("result", "delete");
                // The delete result is recorded before branching, even if no deletion follows.
                Intrinsics.b0(bundle, "action_task_item_swipe");
                // A plain task, or an event handled as a task, is removed from the adapter at once
                // and saved in the background. Other events take the calendar path.
                if (event == null || taskItem.handledAsTask) {
                    FlexibleAdapter flexibleAdapter = taskHolder.adapter;
                    flexibleAdapter.P(flexibleAdapter.F(taskItem));
                    CoroutineDispatcher coroutineDispatcher = Dispatchers3.defaultDispatcher;
                    CommonUtils.launchCoroutineWithDefaults(Base.scopeOf(DispatcherContext.background), null, new SaveTaskCoroutine(taskItem, null), 3);
                    Context viewContext = view.getContext();
                    Intrinsics.t(viewContext, "getContext(...)");
                    String string = ColorResources.getString(view.getContext(), R.string.toast_task_deleted);
                    // A toast appears only for a non-empty string. Failures are printed, not
                    // thrown.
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
                    // An item without a date does nothing here.
                    if (localDate != null) {
                        CalendarBoardViewModel calendarBoarViewModel = (CalendarBoardViewModel) taskHolder.calendarBoarViewModel;
                        if (calendarBoarViewModel == null) {
                            // A missing view model is reported through l0, and this path throws.
                            Intrinsics.l0("calendarBoarViewModel");
                            throw null;
                        }
                        Context applicationContext = taskHolder.applicationContext;
                        Intrinsics.u(applicationContext, "applicationContext");
                        Event event2 = taskItem.event;
                        if (event2 != null) {
                            // Repeating events ask in a dialog; RepeatDeleteListener does the
                            // deletion for that date. One-time events are deleted directly in the
                            // background.
                            if (!event2.oneTime) {
                                DialogBuilder builder = new DialogBuilder(applicationContext);
                                DialogParams dialogParams = (DialogParams) builder.params;
                                dialogParams.title = dialogParams.context.getText(R.string.delete_repeat_task_title);
                                Context context = dialogParams.context;
                                dialogParams.message = context.getText(R.string.delete_repeat_task_desc);
                                dialogParams.neutralText = context.getText(R.string.delete_repeat_task_neutral_button);
                                RepeatDeleteListener listener = new RepeatDeleteListener(applicationContext, calendarBoarViewModel, event2, localDate);
                                dialogParams.positiveText = context.getText(R.string.delete_repeat_task_positive_button);
                                dialogParams.positiveListener = listener;
                                // The dialog is built on the application context, with the
                                // bg_rate_dialog background.
                                builder.background = applicationContext.getDrawable(R.drawable.bg_rate_dialog);
                                builder.create().show();
                            } else {
                                CoroutineDispatcher coroutineDispatcher2 = Dispatchers3.defaultDispatcher;
                                CommonUtils.launchCoroutineWithDefaults(Base.scopeOf(DispatcherContext.background), null, new DeleteEventJob(calendarBoarViewModel, event2, localDate, null), 3);
                                String string2 = ColorResources.getString(applicationContext, R.string.toast_task_deleted);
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
                // Every action that uses HomeActivity.instance runs only when Lazy.N() is true.
                // Otherwise the click does nothing.
                if (Lazy.N()) {
                    HomeActivity homeActivity2 = HomeActivity.instance;
                    Intrinsics.p(homeActivity2);
                    TaskEntity task = taskItem.task;
                    DismissHandler dismiss = new DismissHandler(taskHolder, 5);
                    Intrinsics.u(task, "task");
                    PackageInfoBase.moveTask(homeActivity2, TaskEntity.copy(task, null, 0, null, null, null, null, 0, 2097151), null, dismiss, 12);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("result", "move");
                    Intrinsics.b0(bundle2, "action_task_item_swipe");
                    return;
                }
                return;
            case 2:
                taskHolder.adapter.Y();
                HomeActivity homeActivity3 = HomeActivity.instance;
                if (Lazy.N()) {
                    HomeActivity homeActivity4 = HomeActivity.instance;
                    Intrinsics.p(homeActivity4);
                    // Reschedule is recorded only when the dialog was shown, unlike delete.
                    homeActivity4.showTaskItemsDialog(Intrinsics.P(taskItem), false);
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("result", "reschedule");
                    Intrinsics.b0(bundle3, "action_task_item_swipe");
                    return;
                }
                return;
            case 3:
                HomeActivity homeActivity5 = HomeActivity.instance;
                if (Lazy.N()) {
                    taskHolder.adapter.Y();
                    HomeActivity homeActivity6 = HomeActivity.instance;
                    Intrinsics.p(homeActivity6);
                    homeActivity6.showTaskEditor(TaskEntity.copy(taskItem.task, null, 0, null, null, null, null, 0, 2097151), taskItem.editorData, taskItem.event);
                    return;
                }
                return;
            default:
                HomeActivity homeActivity7 = HomeActivity.instance;
                if (Lazy.N()) {
                    taskHolder.adapter.Y();
                    HomeActivity homeActivity8 = HomeActivity.instance;
                    Intrinsics.p(homeActivity8);
                    homeActivity8.showTaskEditor(TaskEntity.copy(taskItem.task, null, 0, null, null, null, null, 0, 2097151), taskItem.editorData, taskItem.event);
                    return;
                }
                return;
        }
    }
}
