/*
 * A no-argument action for the date-time picker dialog, with behaviour chosen by mode. Mode 0
 * builds the reminder option map from millisecond offsets to localized labels. Any other mode
 * opens repeat settings: the purchase screen for users who are not premium, otherwise a
 * RepeatSettingsDialog for the dialog's task.
 */
package app.core;

import clear.todo.list.calendar.task.board.R;

import pixie.ai.task.data.model.TaskEntity;
import pixie.clear.todo.TodoApp;

public final class ReminderSettingsAction implements Action2 {
    public final int mode;
    public final CustomDateTimePickerDialog fragment;

    public ReminderSettingsAction(CustomDateTimePickerDialog fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0 -> {
                // Keys -2 and -1 mark custom time and no reminder, and the others are offsets in
                // milliseconds. Example: 15 * 60 * 1000 gives 900000 for fifteen minutes earlier,
                // and 86400000 is one day.
                return MapUtils.mapOf(new KeyValuePair[]{
                    new KeyValuePair(-2L, fragment.getString(R.string.customize_time)),
                    new KeyValuePair(-1L, fragment.getString(R.string.no_reminder)),
                    new KeyValuePair(0L, fragment.getString(R.string.on_time)),
                    new KeyValuePair(5 * 60 * 1000L, fragment.getString(R.string.five_minutes_earlier)),
                    new KeyValuePair(15 * 60 * 1000L, fragment.getString(R.string.fifteen_minutes_earlier)),
                    new KeyValuePair(30 * 60 * 1000L, fragment.getString(R.string.thirty_minutes_earlier)),
                    new KeyValuePair(60 * 60 * 1000L, fragment.getString(R.string.one_hour_earlier)),
                    new KeyValuePair(86400000L, fragment.getString(R.string.one_day_earlier))
                });
            }
            default -> {
                TodoApp app = TodoApp.instance;
                // A missing "is_premium_vip" value reads as false, so the purchase screen opens.
                if (!HashCodes.readBoolean("pplanner", 0, "is_premium_vip", false)) {
                    // "repeat_setting_popup" is the source label passed along with the purchase
                    // launch.
                    PurchaseLauncher.start(fragment.requireActivity(), "repeat_setting_popup");
                } else {
                    RepeatSettingsDialog repeatFrag = new RepeatSettingsDialog(TaskEntities.copy(fragment.getTask()));
                    // The PoolCache listener in mode 14 ties the repeat dialog's result back to
                    // this picker fragment.
                    repeatFrag.setListener(new PoolCache(fragment, 14));
                    repeatFrag.show(fragment.requireFragmentManager(), "RepeatSettingDialog");
                }
                return UnitValue.INSTANCE;
            }
        }
    }

}
