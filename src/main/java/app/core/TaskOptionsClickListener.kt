/*
 * Dispatches a click in the custom date/time picker dialog by action code, reading and changing
 * the dialog's task directly. The codes confirm the dialog into the parent TaskEditSheet, open a
 * MaterialTimePicker for the start time, switch to all-day, show the reminder popup, clear the
 * reminder, show the repeat popup, or clear the repeat rule; any other code dismisses. Both popups
 * are placed against a card of the dialog binding and shown from a coroutine launched on the main
 * dispatcher.
 */
package app.core

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.activity.ComponentActivity
import clear.todo.list.calendar.task.board.R
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import pixie.clear.todo.TodoApp
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Objects

/** Handles the option clicks of the date/time picker dialog; [action] selects the option. */
class TaskOptionsClickListener(val dialog: CustomDateTimePickerDialog, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when(action) {
            // Confirm dismisses first, then copies the dialog's task into the sheet. Only an
            // existing task (isCreate false) is saved here; a task being created is not saved by
            // this click.
            0 -> {
                dialog.dismiss()
                val callback = dialog.parentSheet
                if (callback != null) {
                    val task = dialog.task
                    val sheet = callback.target as TaskEditSheet
                    sheet.task = task
                    if (!sheet.isCreate) {
                        sheet.saveTask()
                    }
                    Objects.toString(sheet.task)
                    val current = sheet.task
                    // The tooltip is pending only when the task has both a start time and a
                    // non-zero reminder type; for example, startTime 0 gives false whatever the
                    // reminder type.
                    sheet.tooltipPending = current.startTime.time != 0L && current.reminderType != 0
                    sheet.updateDateText()
                }
            }
            1 -> {
                // The holder carries a calendar set to the task's start time and is handed to the
                // confirm listener, so the listener sees that same calendar.
                val calendarHolder = ObjectHolder()
                val calendar = Calendar.getInstance()
                calendar.time = dialog.task.startTime
                calendarHolder.value = calendar
                val builder = MaterialTimePicker.Builder()
                // A 24-hour clock is chosen when the app's time pattern starts with "HH": "HH:mm"
                // gives CLOCK_24H, while "h:mm a" gives CLOCK_12H.
                builder.setTimeFormat(if (TimeFormatConfig.getInstance().pattern.startsWith("HH")) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
                builder.setHour((calendarHolder.value as Calendar).get(Calendar.HOUR_OF_DAY))
                builder.setMinute((calendarHolder.value as Calendar).get(Calendar.MINUTE))
                builder.setTheme(R.style.Dialog_TimePicker)
                // The default title and button texts are kept.
                val timePicker = builder.build()
                val confirmListener = TimePickerConfirmListener(calendarHolder, timePicker, dialog, 0)
                timePicker.addOnPositiveButtonClickListener(confirmListener)
                // Without a fragment manager the picker is built but never shown.
                val fragmentManager = dialog.fragmentManager
                if (fragmentManager != null) {
                    timePicker.show(fragmentManager, "TIME_PICKER")
                }
            }
            2 -> {
                // All-day mode clears the reminder type and the repeat rule, then refreshes the
                // time, reminder and repeat texts so all three match the task.
                dialog.initialized = true
                val task = dialog.task
                task.isAllDay = true
                task.reminderType = 0
                task.resetRule()
                dialog.updateTimeText(true)
                dialog.updateReminderText()
                dialog.updateRepeatText()
            }
            3 -> {
                val task = dialog.task
                // The popup selection is -1 when there is no reminder, -2 when the offset is not
                // among the keys of reminderOptions, and otherwise the offset itself; for example,
                // reminderType 0 gives -1 even when an offset is stored.
                val hasReminder = task.startTime.time != 0L && task.reminderType != 0
                var selectedOffset = task.reminderOffset
                if (!hasReminder) {
                    // no reminder set
                    selectedOffset = -1L
                } else if (!(dialog.reminderOptions as Map<*, *>).keys.contains(selectedOffset)) {
                    // offset is not one of the preset options
                    selectedOffset = -2L
                }
                val activity = dialog.activity as ComponentActivity
                val callback = DialogOptionCallback(dialog, 0)
                val popup = TaskReminderPopup(activity, selectedOffset, callback)
                val anchor = dialog.binding!!.reminderCard
                val position = PopupAnchor.TOP_RIGHT
                TodoApp.instance
                // The offsets are 52 dp and 5 dp converted to pixels with the app context, applied
                // with TOP_RIGHT placement against the reminder card.
                val offsetX = UnitConverter.dpToPx(52, AppContext.get())
                val offsetY = UnitConverter.dpToPx(5, AppContext.get())
                popup.anchor = anchor
                popup.offsetX = offsetX
                popup.anchorPosition = position
                popup.offsetY = offsetY
                val popupWindow = popup.popupWindow
                popupWindow.isOutsideTouchable = true
                popupWindow.animationStyle = android.R.style.Animation_Dialog
                DispatcherRegistry.defaultDispatcher
                // The popup is shown from a coroutine on the main dispatcher rather than inline;
                // ReminderPopupShowTask receives both the popup and its anchor.
                CoroutineBuilders.launch(
                    ScopeUtils.scopeOf(MainDispatcherSource.dispatcher),
                    null,
                    ReminderPopupShowTask(popup, anchor, null),
                    3
                )
            }
            4 -> {
                // Setting reminderType to 0 makes the checks above treat the task as having no
                // reminder; reminderOffset itself is left unchanged.
                dialog.task.reminderType = 0
                dialog.updateReminderText()
            }
            5 -> {
                val locale = dialog.locale
                val dateFormatter = DateTimeFormatter.ofPattern(UiSettings.current().monthDayPattern, locale)
                val dayMonthFormatter = DateTimeFormatter.ofPattern("dd", locale)
                val task = dialog.task
                // The options are rebuilt on every click so the weekly, monthly and yearly
                // subtitles follow the current start time, and they are null when there is no
                // start time. The monthly subtitle uses "dd", so a start on the 7th shows "07".
                dialog.options = listOf(
                    RepeatSettingOption(
                        dialog.getString(R.string.repeat_setting_popup_none_title),
                        null,
                        "",
                        10
                    ),
                    RepeatSettingOption(
                        dialog.getString(R.string.repeat_setting_popup_daily_title),
                        null,
                        "FREQ=DAILY;INTERVAL=1",
                        10
                    ),
                    RepeatSettingOption(
                        dialog.getString(R.string.repeat_setting_popup_weekly_title),
                        if (task.startTime.time != 0L) {
                            DayOfWeekFormatter.format(DateConversions.toLocalDate(task.startTime).dayOfWeek, locale, 11)
                        } else null,
                        "FREQ=WEEKLY;INTERVAL=1",
                        8
                    ),
                    RepeatSettingOption(
                        dialog.getString(R.string.repeat_setting_popup_monthly_title),
                        if (task.startTime.time != 0L) {
                            DateConversions.toLocalDate(task.startTime).format(dayMonthFormatter)
                        } else null,
                        "FREQ=MONTHLY;INTERVAL=1",
                        8
                    ),
                    RepeatSettingOption(
                        dialog.getString(R.string.repeat_setting_popup_yearly_title),
                        if (task.startTime.time != 0L) {
                            DateConversions.toLocalDate(task.startTime).format(dateFormatter)
                        } else null,
                        "FREQ=YEARLY;INTERVAL=1",
                        8
                    ),
                    RepeatSettingOption(
                        dialog.getString(
                            R.string.repeat_setting_popup_every_weekday_title
                        ), null, "FREQ=WEEKLY;INTERVAL=1;BYDAY=MO,TU,WE,TH,FR", 2
                    )
                )
                val activity = dialog.activity as ComponentActivity
                val options = dialog.options
                // The preselected option is the first whose rrule equals the task's rule string
                // exactly. A rule with any extra part, such as a COUNT, matches none, and selected
                // is null.
                val selected = options.firstOrNull { it.rrule == task.ruleStr }
                val selectedCallback = DialogOptionCallback(dialog, 1)
                val actionCallback = DialogActionCallback(dialog, 1)
                val popup = RepeatSettingsPopup(activity, options, selected, selectedCallback, actionCallback)
                val anchor = dialog.binding!!.repeatCard
                val position = PopupAnchor.TOP_RIGHT
                TodoApp.instance
                val offsetX = UnitConverter.dpToPx(52, AppContext.get())
                val offsetY = UnitConverter.dpToPx(5, AppContext.get())
                popup.anchor = anchor
                popup.offsetX = offsetX
                popup.anchorPosition = position
                popup.offsetY = offsetY
                (popup.popupWindow as PopupWindow).animationStyle = android.R.style.Animation_Dialog
                DispatcherRegistry.defaultDispatcher
                CoroutineBuilders.launch(
                    ScopeUtils.scopeOf(MainDispatcherSource.dispatcher),
                    null,
                    RepeatPopupShowTask(popup, anchor, null),
                    3
                )
            }
            6 -> {
                // Clears only the rule and the repeat text; the reminder and time stay as they
                // are.
                dialog.task.resetRule()
                dialog.updateRepeatText()
            }
            else -> {
                // Any other action code only dismisses, without touching the task.
                dialog.dismiss()
            }
        }
    }
}
