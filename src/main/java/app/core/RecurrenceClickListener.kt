/*
 * Handles every click in the repeat settings dialog, choosing what to do by the action code fixed
 * at construction. Day toggles and the end-date picker only change the dialog's selection state.
 * Done reads that state and builds a rule string. It applies the rule and end date to the dialog's
 * task and, when a listener is set, to the parent edit dialog's task too.
 */
package app.core

import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker

class RecurrenceClickListener(@JvmField val dialog: RepeatSettingsDialog, @JvmField val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> { // Ends: never
                // Long.MAX_VALUE marks "no end". Done checks for it to skip both the maxDate clamp
                // and the UNTIL part.
                dialog.endDate = java.util.Date(Long.MAX_VALUE)
                dialog.updateFields(false)
            }
            1 -> { // Ends: never
                dialog.endDate = java.util.Date(Long.MAX_VALUE)
                dialog.updateFields(false)
            }
            2 -> { // Done
                // Only a real end date is clamped, so the no-end marker is never replaced by
                // maxDate.
                if (dialog.endDate.time != Long.MAX_VALUE && dialog.endDate.after(RepeatRule.maxDate)) {
                    dialog.endDate = RepeatRule.maxDate
                }

                // repeatType codes 2 to 7 map to frequencies. Any other value gives null, so the
                // task gets an empty rule.
                val freqStr = when (dialog.repeatType) {
                    2 -> "MINUTELY"
                    3 -> "HOURLY"
                    4 -> "DAILY"
                    5 -> "WEEKLY"
                    6 -> "MONTHLY"
                    7 -> "YEARLY"
                    else -> null
                }
                // No recognised frequency leaves the rule empty
                var finalRuleStr = ""
                if (freqStr != null) {
                    val rule = StringBuilder("FREQ=$freqStr;INTERVAL=${dialog.repeatInterval}")

                    if (dialog.endDate.time != Long.MAX_VALUE) {
                        // UNTIL is formatted in UTC, so an end at 14:00:00 UTC ends in T140000Z
                        // whatever the device zone is.
                        val untilStr = java.text.SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'").apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(dialog.endDate)
                        rule.append(";UNTIL=$untilStr")
                    }

                    // 5 = weekly, 6 = monthly, 7 = yearly
                    if (dialog.repeatType == 5 && dialog.selectedWeekDays.isNotEmpty()) {
                        // The selected indices go through weekDayNames, and distinct drops repeats
                        // if two indices share one name.
                        val daysStr = dialog.selectedWeekDays.map { dialog.weekDayNames[it] }.distinct().joinToString(",")
                        rule.append(";BYDAY=$daysStr")
                    }
                    if (dialog.repeatType == 6 && dialog.selectedMonthDays.isNotEmpty()) {
                        val daysStr = dialog.selectedMonthDays.joinToString(",")
                        rule.append(";BYMONTHDAY=$daysStr")
                    }
                    if (dialog.repeatType == 7) {
                        // For yearly rules the month comes from pendingState, and BYMONTHDAY is
                        // added only if month days were picked. For example, pendingState 3 with
                        // days 1 and -1 appends ";BYMONTH=3;BYMONTHDAY=1,-1".
                        val daysStr = if (dialog.selectedMonthDays.isNotEmpty()) ";BYMONTHDAY=${dialog.selectedMonthDays.joinToString(",")}" else ""
                        rule.append(";BYMONTH=${dialog.pendingState}$daysStr")
                    }

                    finalRuleStr = rule.toString()
                }
                val task = dialog.task
                task.applyRule(finalRuleStr)
                task.endTime = dialog.endDate

                // Update parent picker state
                dialog.listener?.let { ref ->
                    val parentDialog = ref.value as TaskEditDialog
                    val pTask = parentDialog.task
                    pTask.endTime = dialog.endDate
                    // The parent copies the rule only when the applied rule gives a nonzero
                    // repeatFreq; otherwise its rule is reset.
                    if (task.repeatFreq != 0) {
                        pTask.applyRule(task.ruleStr)
                    } else {
                        pTask.resetRule()
                    }
                    // The !! throws if the parent dialog's binding is null.
                    val binding = parentDialog.binding!!
                    parentDialog.updateRepeatText()
                    binding.confirmButton.isEnabled = true
                }
                dialog.dismiss()
            }
            3 -> dialog.dismiss() // Cancel
            4 -> { // Week day toggles
                // The view's selected flag and membership in selectedWeekDays flip together, keyed
                // by the view's Int tag.
                v.isSelected = !v.isSelected
                if (v.isSelected) dialog.selectedWeekDays.add(v.tag as Int)
                else dialog.selectedWeekDays.remove(v.tag as Int)
            }
            5 -> { // Month day toggles
                v.isSelected = !v.isSelected
                // tag 32 is stored as -1 (last day of the month)
                val dayOfMonth = if (v.tag == 32) -1 else v.tag as Int
                if (v.isSelected) dialog.selectedMonthDays.add(dayOfMonth)
                else dialog.selectedMonthDays.remove(dayOfMonth)
            }
            else -> { // End date picker
                // The picker opens on the start date. A positive click stores the chosen UTC
                // milliseconds as endDate and refreshes the button text.
                val builder = MaterialDatePicker.Builder.datePicker().apply { setSelection(dialog.startDate.time) }
                val picker = builder.build()
                picker.addOnPositiveButtonClickListener { selection ->
                    dialog.endDate = java.util.Date(selection as Long)
                    dialog.updateButtonText(dialog.endDate)
                }
                // requireFragmentManager throws if the dialog is not attached.
                picker.show(dialog.requireFragmentManager(), "end-date-picker")
            }
        }
    }
}
