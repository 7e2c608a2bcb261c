package app.core

import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.ComponentActivity
import clear.todo.list.calendar.task.board.R

/**
 * The reminder choices of the date picker (its reminderOptions: offsets and labels), the
 * selected one in bold. A pick closes the popup and hands its offset to onSelected; -2 is the
 * custom choice and -1 no reminder.
 */
class TaskReminderPopup(
    val activity: ComponentActivity,
    val selectedOffset: Long,
    val onSelected: DialogOptionCallback,
) {
    var anchor: View? = null
    var offsetX: Int = 0
    var offsetY: Int = 0
    var anchorPosition: PopupAnchor = PopupAnchor.TOP_RIGHT

    private val options: Map<Long, CharSequence> = onSelected.dialog.reminderOptions

    val popupWindow: PopupWindow

    init {
        val list = LinearLayout(activity)
        list.orientation = LinearLayout.VERTICAL
        val padding = UnitConverter.dpToPx(12, activity)
        for ((offset, label) in options) {
            val row = TextView(activity)
            row.text = label
            row.setPadding(padding * 2, padding, padding * 2, padding)
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            if (offset == selectedOffset) {
                row.setTypeface(row.typeface, Typeface.BOLD)
            }
            row.setOnClickListener {
                popupWindow.dismiss()
                onSelected(offset)
            }
            list.addView(row)
        }
        list.setBackgroundResource(R.drawable.bg_alert_dialog)
        popupWindow = PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    }

    /** Shows the popup by its anchor, on the anchor's right edge for the right-hand positions. */
    fun show(anchorView: View) {
        val gravity = when (anchorPosition) {
            PopupAnchor.TOP_RIGHT, PopupAnchor.BOTTOM_RIGHT -> Gravity.END
            else -> Gravity.START
        }
        popupWindow.showAsDropDown(anchorView, offsetX, offsetY, gravity)
    }
}
