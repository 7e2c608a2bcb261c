/*
 * Reacts to checked-state changes for several screens: the constructor's kind picks a branch, and
 * target is cast to the type that branch expects. Kind 0 stores the auto-sync preference, then
 * either enqueues a periodic work request tagged AutoSync or hands that tag to a WorkManagerTask.
 * Kind 1 forwards the current board, and kind 2 updates a chip's group and then its own listener.
 * Kind 3 and the default branch launch coroutines that save a task, an event or a completion
 * state, and kind 4 rewrites a task's start time from the picked date chip.
 */
package app.core;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.work.Logger;

import clear.todo.list.calendar.task.board.R;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.CheckableGroup;
import com.google.android.material.internal.MaterialCheckable;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CoroutineDispatcher;

import pixie.ai.task.data.model.TaskEntity;
import pixie.clear.todo.sync.AutoSyncWorker;
import pixie.clear.todo.ui.settings.AccountSettingActivity;
import pixie.clear.todo.ui.task.TaskItem;

/**
 * Shared checked-change listener; {@code kind} selects which screen's handling applies to {@code target}.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged: 0 to 4 have their own cases, and any other value
     * falls to the default TaskHolder branch.
     */
    public final int kind;
    /**
     * Cast inside the chosen branch, so it must match the type that kind expects or the cast
     * throws ClassCastException.
     */
    public final Object target;

    public CheckedChangeHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * <p>Called when the checked state of a compound button has changed.</p>
     *
     * @param buttonView The compound button view whose state has changed.
     * @param isChecked  The new checked state of buttonView.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Object obj = target;
        switch (kind) {
            case 0:
                int activityFlags = AccountSettingActivity.FLAG;
                AccountSettingActivity activity = (AccountSettingActivity) obj;
                // commit writes the flag synchronously before any work is scheduled or handed off.
                SharedPreferences.Editor editor = activity.getSharedPreferences("pplanner", 0).edit();
                editor.putBoolean("account_pref_auto_sync", isChecked).commit();
                if (isChecked) {
                    // Configured sync period in hours, converted to milliseconds below.
                    long hours = AdDataStore.getLong("conf_auto_sync_hour");
                    TimeUnit repeatIntervalTimeUnit = TimeUnit.HOURS;

                    PeriodicRequestBuilder AutoSyncWorker2 = new PeriodicRequestBuilder(AutoSyncWorker.class);
                    WorkSpec workSpec = (WorkSpec) AutoSyncWorker2.workSpec;
                    // For example, 6 hours gives 21,600,000 ms, while 0 hours gives 0, which the
                    // first check raises to 900,000.
                    long repeatIntervalTimeUnit2 = repeatIntervalTimeUnit.toMillis(hours);
                    long interval = 900000L;
                    String logTag = WorkSpec.TAG;
                    // Clamp the repeat interval and the flex period to their minimums.
                    if (repeatIntervalTimeUnit2 < interval) {
                        Logger.get().warning(logTag, "Interval duration lesser than minimum allowed value; Changed to 900000");
                        repeatIntervalTimeUnit2 = interval;
                    }
                    // By this point the value is at least 900000, so this branch only copies it
                    // into interval.
                    if (repeatIntervalTimeUnit2 < interval) {
                        Logger.get().warning(logTag, "Interval duration lesser than minimum allowed value; Changed to 900000");
                    } else {
                        interval = repeatIntervalTimeUnit2;
                    }
                    // The same value then serves as flex; it already equals interval and is at
                    // least 900000, so neither this floor nor the cap below changes it, and
                    // 21,600,000 ends as both interval and flex.
                    if (repeatIntervalTimeUnit2 < 300000L) {
                        Logger.get().warning(logTag, "Flex duration lesser than minimum allowed value; Changed to 300000");
                        repeatIntervalTimeUnit2 = 300000;
                    }
                    if (repeatIntervalTimeUnit2 > interval) {
                        Logger.get().warning(logTag, HashCodes.concat(interval, "Flex duration greater than interval duration; Changed to "));
                        repeatIntervalTimeUnit2 = interval;
                    }
                    workSpec.intervalDuration = interval;
                    workSpec.flexDuration = repeatIntervalTimeUnit2;

                    // The first run waits 5 seconds after enqueue.
                    PeriodicRequestBuilder initialBackoffTimeUnit = (PeriodicRequestBuilder) AutoSyncWorker2.setInitialDelay(5L, TimeUnit.SECONDS);

                    BackoffPolicy constraintsType = new BackoffPolicy();
                    Constraints constraints = new Constraints(0);
                    constraints.networkType = 1;
                    constraints.contentUpdateDelay = -1L;
                    constraints.maxContentDelay = -1L;
                    new HashSet();
                    boolean notRequired = false;
                    constraints.requiresCharging = false;
                    constraints.requiresDeviceIdle = notRequired;
                    // networkType was set to 1 above; this later value 2 is what the request
                    // carries.
                    constraints.networkType = 2;
                    // Of these requirements only battery-not-low is true; charging, idle and
                    // storage stay false.
                    constraints.requiresBatteryNotLow = true;
                    constraints.requiresStorageNotLow = notRequired;
                    constraints.backoffPolicy = constraintsType;
                    constraints.contentUpdateDelay = -1L;
                    constraints.maxContentDelay = -1L;

                    ((WorkSpec) initialBackoffTimeUnit.workSpec).constraints = constraints;
                    // The disable branch uses the same AutoSync tag, which links it to this
                    // request.
                    String tag = "AutoSync";
                    ((HashSet) initialBackoffTimeUnit.tags).add(tag);

                    PeriodicRequest ggl_sync_auto3 = (PeriodicRequest) initialBackoffTimeUnit.build();

                    WorkManagerInstance workManager = WorkManagerInstance.getInstance(activity);
                    workManager.enqueue(ggl_sync_auto3);

                    EventLogger.logEvent(null, "ggl_sync_auto_enable");
                } else {
                    String tag = "AutoSync";
                    WorkManagerInstance workManager = WorkManagerInstance.getInstance(activity);

                    // Built from the same manager and tag, and run on the manager's own task
                    // executor rather than on the calling thread.
                    WorkManagerTask anInterface = new WorkManagerTask(workManager, tag, 1);
                    workManager.workTaskExecutor.execute(anInterface);

                    EventLogger.logEvent(null, "ggl_sync_auto_disable");
                }
                break;
            case 1:
                // Only a check triggers a board selection; an uncheck does nothing.
                if (isChecked) {
                    BoardSelectionHolder boardSelectionHolder = (BoardSelectionHolder) obj;
                    boardSelectionHolder.onBoardSelected(boardSelectionHolder.getCurrentBoard());
                }
                break;
            case 2:
                Chip chip = (Chip) obj;
                // Reads the chip's internal group listener by field name; when it is null, group
                // handling is skipped and only the public listener below runs.
                MaterialCheckable.OnCheckedChangeListener stateListener = (MaterialCheckable.OnCheckedChangeListener) PrivateFields.get(chip, Chip.class, "onCheckedChangeListenerInternal");
                if (stateListener != null) {
                    // The group comes from the listener's this$0 field, the reference Java keeps
                    // to an enclosing instance.
                    ChipSelectionGroup group = new ChipSelectionGroup((CheckableGroup) PrivateFields.get(stateListener, stateListener.getClass(), "this$0"));
                    if (isChecked) {
                        // check and uncheck report whether the selection changed, and
                        // notifyCheckedChanged runs only then; uncheck also receives the group's
                        // selectionRequired flag.
                        if (group.check(chip)) {
                            group.notifyCheckedChanged();
                        }
                    } else if (group.uncheck(chip, group.selectionRequired)) {
                        group.notifyCheckedChanged();
                    }
                }
                // The chip's public listener is looked up the same way and receives the original
                // arguments, so it still sees the change.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (CompoundButton.OnCheckedChangeListener) PrivateFields.get(chip, Chip.class, "onCheckedChangeListener");
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
                    break;
                }
                break;
            case 3:
                TaskCreateSheet taskCreateSheet = (TaskCreateSheet) obj;
                // A missing event, or an empty ruleStr on its task, is saved through
                // TaskSaveRunner; a non-empty rule is saved through EventSaveRunner.
                if (taskCreateSheet.getEvent() == null || TextUtils.isEmpty(taskCreateSheet.getEvent().task.ruleStr)) {
                    CoroutineDispatcher dispatcherForTask = Dispatchers3.defaultDispatcher;
                    CommonUtils.launchCoroutineWithDefaults(
                            CoroutineScopes.create(DispatcherContext.INSTANCE),
                            null,
                            new TaskSaveRunner(taskCreateSheet, isChecked),
                            3
                    );
                } else {
                    CoroutineDispatcher dispatcherForEvent = Dispatchers3.defaultDispatcher;
                    CommonUtils.launchCoroutineWithDefaults(
                            CoroutineScopes.create(DispatcherContext.INSTANCE),
                            null,
                            new EventSaveRunner(
                                    taskCreateSheet,
                                    isChecked
                            ),
                            3
                    );
                }
                break;
            case 4:
                int id5 = buttonView.getId();
                CustomDateTimePickerDialog customDateTimePickerDialog = (CustomDateTimePickerDialog) obj;
                TaskEntity taskEntity = customDateTimePickerDialog.getTask();
                if (id5 == R.id.chip_today) {
                    if (isChecked) {
                        Calendar instance = Calendar.getInstance();
                        instance.setTime(taskEntity.startTime);
                        Calendar calendar = Calendar.getInstance();
                        // Fields 1, 2 and 6 are Calendar.YEAR, MONTH and DAY_OF_YEAR, copied from
                        // now, so the task's existing time of day is kept.
                        instance.set(1, calendar.get(1));
                        instance.set(2, calendar.get(2));
                        instance.set(6, calendar.get(6));
                        // A start time of epoch 0 is the no-date value that chip_nodate sets; for
                        // it and for all-day tasks, fields 11, 12 and 13 (HOUR_OF_DAY, MINUTE,
                        // SECOND) come from getCurrentCalendar instead.
                        if (taskEntity.startTime.getTime() == 0 || taskEntity.isAllDay) {
                            Calendar defaultTime = CustomDateTimePickerDialog.getCurrentCalendar();
                            instance.set(12, defaultTime.get(12));
                            instance.set(13, defaultTime.get(13));
                            instance.set(11, defaultTime.get(11));
                        }
                        Date time = instance.getTime();
                        taskEntity.startTime = time;
                    }
                } else if (id5 == R.id.chip_tomorrow) {
                    if (isChecked) {
                        Calendar instance2 = Calendar.getInstance();
                        instance2.setTime(taskEntity.startTime);
                        Calendar calendar2 = Calendar.getInstance();
                        // 86400000 ms is one day, so this gives the same moment tomorrow; a start
                        // at 09:30 on any earlier day becomes tomorrow at 09:30.
                        calendar2.setTime(new Date(System.currentTimeMillis() + 86400000));
                        instance2.set(1, calendar2.get(1));
                        instance2.set(2, calendar2.get(2));
                        instance2.set(6, calendar2.get(6));
                        if (taskEntity.startTime.getTime() == 0 || taskEntity.isAllDay) {
                            Calendar defaultTime2 = CustomDateTimePickerDialog.getCurrentCalendar();
                            instance2.set(12, defaultTime2.get(12));
                            instance2.set(13, defaultTime2.get(13));
                            instance2.set(11, defaultTime2.get(11));
                        }
                        Date time2 = instance2.getTime();
                        taskEntity.startTime = time2;
                    }
                } else if (id5 == R.id.chip_3days_later) {
                    if (isChecked) {
                        Date date = customDateTimePickerDialog.getThreeDaysLaterDate();
                        taskEntity.startTime = date;
                    }
                } else if (id5 == R.id.chip_this_sunday) {
                    if (isChecked) {
                        Date date2 = customDateTimePickerDialog.getThisSundayDate();
                        taskEntity.startTime = date2;
                    }
                } else if (id5 == R.id.chip_nodate && isChecked) {
                    // Epoch 0 is the no-date value that the today and tomorrow branches test for.
                    Date date3 = new Date(0L);
                    taskEntity.startTime = date3;
                }
                // Runs for every chip and for unchecks too, so the dialog redraws even when
                // startTime is unchanged.
                customDateTimePickerDialog.refreshAll();
                break;

            default:
                TaskHolder taskHolder = (TaskHolder) obj;
                TaskItem item = taskHolder.getItem();
                // A holder with no bound item is ignored.
                if (item != null) {
                    CoroutineDispatcher dispatcherForItem = Dispatchers3.defaultDispatcher;
                    CommonUtils.launchCoroutineWithDefaults(
                            CoroutineScopes.create(DispatcherContext.INSTANCE),
                            null,
                            new ToggleTaskCompletion(taskHolder, item, isChecked),
                            3
                    );
                }
                break;
        }
    }
}
