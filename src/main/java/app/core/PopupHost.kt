package app.core

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import clear.todo.list.calendar.task.board.R

/**
 * The flag popup of the task sheet's flag button: one row, in the colour of the task's board
 * (option), that flags or unflags the task. A tap closes the popup and runs onPicked (SheetAction 2).
 */
class PopupHost(
    @JvmField val activity: FragmentActivity,
    @JvmField val option: CategoryColor,
    @JvmField val onPicked: () -> Unit,
) {
    @JvmField var anchor: View? = null
    @JvmField var offset: Int = 0
    @JvmField var placement: TooltipPosition = TooltipPosition.TOP_LEFT
    @JvmField var margin: Int = 0

    @JvmField val popupWindow: PopupWindow

    init {
        val row = TextView(activity)
        row.setText(R.string.task_flag_toggle)
        row.setTextColor(option.color)
        val padding = UnitConverter.dpToPx(12, activity)
        row.setPadding(padding * 2, padding, padding * 2, padding)
        row.setBackgroundResource(R.drawable.bg_alert_dialog)
        popupWindow = PopupWindow(row, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        row.setOnClickListener {
            popupWindow.dismiss()
            onPicked()
        }
    }

    /**
     * Shows the popup by the anchor: the top positions lift it offset pixels above the anchor's top,
     * the right-hand ones align it to the anchor's right edge; margin keeps it off that edge.
     */
    fun show(anchorView: View) {
        val right = placement == TooltipPosition.TOP_RIGHT || placement == TooltipPosition.BOTTOM_RIGHT
        val top = placement == TooltipPosition.TOP_LEFT || placement == TooltipPosition.TOP_CENTER ||
            placement == TooltipPosition.TOP_RIGHT
        val x = if (right) -margin else margin
        val y = if (top) -(anchorView.height + offset) else offset
        popupWindow.showAsDropDown(anchorView, x, y, if (right) Gravity.END else Gravity.START)
    }
}

/** Shows the popup by view, which becomes its anchor (delayedViewUpdate's update). */
fun viewUpdate(owner: PopupHost, view: View) {
    owner.anchor = view
    owner.show(view)
}
