/*
 * Click listener for the task-creation sheet, with mode choosing the action. Mode 0 appends a new
 * subtask, 1 cancels, 2 opens a popup anchored at the flag icon, 3 shows the location field, 4
 * opens the date-time picker and 5 saves and opens the focus timer. Any other value saves and
 * closes. Branches that read the sheet's binding or subTaskAdapter call
 * AppUtils.throwUninitialized if that field is null.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Collections;
import java.util.Map;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import pixie.ai.task.data.model.TaskEntity;
import pixie.clear.todo.TodoApp;
import pixie.clear.todo.ui.home.HomeActivity;
import pixie.clear.todo.ui.task.TaskItem;

public final class TaskSheetClickListener implements View.OnClickListener {
    public final int mode;
    public final TaskCreateSheet sheet;

    public TaskSheetClickListener(TaskCreateSheet sheet, int mode) {
        this.mode = mode;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        FragmentActivity host = null;
        TaskCreateSheet sheet = this.sheet;
        switch (mode) {
            case 0: {
                String id = sheet.task.id;
                TaskEntity entity;
                // Builds one subtask entity from the task id; the same entity backs both the
                // lookup item and the item that gets added.
                TaskEntity subTaskData = entity = TaskEntities.subTaskOf(id);
                TaskItem itemToCheck = new TaskItem(entity, null, null, false, null);
                BoardTaskAdapter subTaskAdapter = sheet.subTaskAdapter;
                if (subTaskAdapter == null) {
                    AppUtils.throwUninitialized("subTaskAdapter");
                    // If throwUninitialized returns, throw null raises a NullPointerException, so
                    // the branch never goes on with a null adapter.
                    throw null;
                }
                // A negative position means no equal item is in the list, and only then is a new
                // subtask added.
                if (subTaskAdapter.positionOf(itemToCheck) < 0) {
                    BoardTaskAdapter subTaskAdapter2 = sheet.subTaskAdapter;
                    if (subTaskAdapter2 == null) {
                        AppUtils.throwUninitialized("subTaskAdapter");
                        throw null;
                    }
                    TaskItem newItem = new TaskItem(subTaskData, null, null, false, null);
                    // Inserting at the current size appends the item at the end.
                    int size = subTaskAdapter2.items.size();
                    // getClass() here only forces a NullPointerException if callbacks is null.
                    subTaskAdapter2.callbacks.getClass();
                    subTaskAdapter2.addItems(size, Collections.singletonList(newItem));
                    BoardTaskAdapter subTaskAdapter3 = sheet.subTaskAdapter;
                    if (subTaskAdapter3 == null) {
                        AppUtils.throwUninitialized("subTaskAdapter");
                        throw null;
                    }
                    // Scrolls to the last index, size - 1; for example, 3 items scroll to position
                    // 2. The pos > 0 check avoids -1.
                    int pos = subTaskAdapter3.items.size();
                    if (pos > 0) {
                        FragmentTaskCreateBinding accountSettingBinding = sheet.binding;
                        if (accountSettingBinding == null) {
                            AppUtils.throwUninitialized("binding");
                            throw null;
                        }
                        ((RecyclerView) accountSettingBinding.subTaskRecyclerView).smoothScrollToPosition(pos - 1);
                    }
                    FragmentUtils.attach(sheet, new SheetAction(sheet, 0));
                }
                return;
            }
            case 3: {
                FragmentTaskCreateBinding accountSettingBinding2 = sheet.binding;
                if (accountSettingBinding2 == null) {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                ((TextInputLayout) accountSettingBinding2.locationEditField).setVisibility(0);
                FragmentTaskCreateBinding accountSettingBinding3 = sheet.binding;
                if (accountSettingBinding3 == null) {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                ((TextInputLayout) accountSettingBinding3.locationEditField).requestFocus();
                FragmentUtils.attach(sheet, new SheetAction(sheet, 1));
                return;
            }
            case 4: {
                TaskEntity selectedTask = TaskEntities.copy(sheet.task);
                CustomDateTimePickerDialog dialog = new CustomDateTimePickerDialog(selectedTask);
                // getDialog can return null, and in that case no dismiss listener is set here.
                Dialog dialog2 = dialog.getDialog();
                if (dialog2 != null) {
                    dialog2.setOnDismissListener(new DismissHandler(sheet, 0));
                }
                dialog.setParentSheet(new PoolCache(sheet, 14));
                Context context = sheet.getContext();
                if (context == null) {
                    AppUtils.throwUninitialized("context");
                    throw null;
                }
                // Only a HomeActivity host can show the picker; any other context only logs a
                // Crashlytics message.
                if (context instanceof HomeActivity) {
                    host = (HomeActivity) context;
                }
                if (host != null) {
                    dialog.show(host.getSupportFragmentManager(), "time_setting");
                    return;
                }
                FirebaseCrashlytics.getInstance().log("HomeActivity not found in CreateTaskBottomSheet");
                return;
            }
            case 1: {
                // Logs a cancel event, then closes without saving.
                AppUtils.logEvent(null, "action_task_add_cancel");
                sheet.dismiss();
                return;
            }
            case 5: {
                // Saves before dismissing, then opens FocusTimerFragment with the task passed as
                // ARG_FOCUS_TASK.
                sheet.saveTask();
                sheet.dismiss();
                // Depends on HomeActivity.instance being set; checkNotNull fails if it is not.
                HomeActivity instance = HomeActivity.instance;
                AppUtils.checkNotNull(instance);
                TaskEntity taskEntity = sheet.task;
                AppUtils.checkNotNullParameter(taskEntity, "task");
                Bundle args = new Bundle();
                args.putParcelable("ARG_FOCUS_TASK", taskEntity);
                FragmentExtensions.navigate(instance, FocusTimerFragment.class, args, 4);
                return;
            }
            case 2: {
                AppUtils.checkNotNull(v);
                FragmentActivity hostActivity = sheet.requireActivity();
                AppUtils.checkNotNullExpression(hostActivity, "requireActivity(...)");
                // Looks up the option for the task's category in byCategory, which is cast to a
                // Map.
                CategoryColor option = (CategoryColor) ((Map) CategoryColor.byCategory).get(sheet.task.category);
                // A missing or unknown option key falls back to CategoryColor.DEFAULT.
                CategoryColor resolvedOption = option == null ? CategoryColor.DEFAULT : option;
                SheetAction callback = new SheetAction(sheet, 2);

                PopupHost popup = new PopupHost(hostActivity, resolvedOption, callback);
                FragmentTaskCreateBinding binding = sheet.binding;
                if (binding == null) {
                   AppUtils.throwUninitialized("binding");
                   throw null;
                }
                MaterialButton btnDate = (MaterialButton) binding.flagIcon;
                TooltipPosition placement = TooltipPosition.TOP_LEFT;
                TodoApp instance2 = TodoApp.instance;
                // The 52 dp offset and 5 dp margin are turned into pixels using the app context.
                int offset = DateUtils.dpToPx(52, AppContext.get());
                int margin = DateUtils.dpToPx(5, AppContext.get());

                popup.anchor = btnDate;
                popup.offset = offset;
                popup.placement = placement;
                popup.margin = margin;

                PopupWindow win = popup.popupWindow;
                win.setOutsideTouchable(true);
                win.setAnimationStyle(android.R.style.Animation_Dialog);

                CoroutineDispatcher dispatcher = Dispatchers.getMain();
                // The popup is shown from a coroutine job launched in the shared dispatcher scope,
                // not directly inside onClick.
                CommonUtils.launchCoroutineWithDefaults(CoroutineScopes.scopeOf(DispatcherContext.shared), null, new PopupShowJob(popup, btnDate, null), 3);
                return;
            }
            default: {
                // Any mode not listed saves and closes, with no navigation.
                sheet.saveTask();
                sheet.dismiss();
                return;
            }
        }
    }
}
