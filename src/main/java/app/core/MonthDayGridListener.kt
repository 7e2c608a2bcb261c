/*
 * On dialog show, fills the repeat dialog's month-day grid with 32 clickable cells: days 1 to 31
 * plus a final end-of-month cell. Cell sizes come from the grid's current width, so the grid must
 * already be laid out when the dialog shows. Each cell's selected state mirrors
 * owner.selectedMonthDays, and clicks go to a RecurrenceClickListener.
 */
package app.core

import android.content.DialogInterface
import android.content.res.Resources
import android.util.TypedValue
import android.widget.GridLayout
import android.widget.TextView
import clear.todo.list.calendar.task.board.R

class MonthDayGridListener(val owner: RepeatSettingsDialog) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        val days = (1..32).toList()
        val gl = this.owner.binding.monthDayGrid as GridLayout
        val glWidth = gl.width
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the margin is 5dp converted to pixels with the
        // system display metrics.
        val simpleMargin = TypedValue.applyDimension(1, 5f, Resources.getSystem().displayMetrics).toInt()
        // Seven columns share the width left after 16 margins; for example, width 1000px at 5dp =
        // 15px gives (1000 - 240) / 7 = 108 by integer division.
        val simpleWidth = (glWidth - simpleMargin * 16) / 7

        for ((i, day) in days.withIndex()) {
            val tv = TextView(this.owner.requireContext())
            // 17 is Gravity.CENTER.
            tv.gravity = 17
            tv.text = if (day <= 31) day.toString() else this.owner.getString(R.string.end_of_month)
            tv.gravity = 17
            tv.setTextColor(ColorResources.getColorStateList(this.owner.requireContext(), R.color.repeat_text_color_selector))
            tv.setBackgroundResource(R.drawable.shape_repeat_month_day_bg)
            tv.isClickable = true
            tv.isEnabled = true
            tv.tag = day
            // The end-of-month cell (index 31) is looked up as -1 in selectedMonthDays, although
            // its tag is 32.
            tv.isSelected = this.owner.selectedMonthDays.contains(if (i <= 30) day else -1)
            (this.owner.binding.monthDayGrid as GridLayout).addView(tv)
            val lp = tv.layoutParams as GridLayout.LayoutParams
            // The last cell spans four columns, so its width is four cells plus six margins; with
            // the numbers above, 108 * 4 + 15 * 6 = 522.
            lp.width = if (i == days.lastIndex) simpleWidth * 4 + simpleMargin * 6 else simpleWidth
            if (i == days.lastIndex) {
                // Int.MIN_VALUE is GridLayout.UNDEFINED, which leaves the start column to
                // automatic placement.
                lp.columnSpec = GridLayout.spec(Int.MIN_VALUE, 4)
            }
            lp.height = simpleWidth
            lp.setMargins(simpleMargin, 0, simpleMargin, simpleMargin)
            tv.setOnClickListener(RecurrenceClickListener(this.owner, 5))
        }
    }
}
