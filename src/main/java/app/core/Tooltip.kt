package app.core

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/**
 * A one-off hint bubble with an icon and a text, shown next to an anchor view. A tap anywhere
 * closes it.
 */
class Tooltip(val activity: Activity, val text: String, val iconRes: Int) {
    /** The bubble's window once shown. */
    @JvmField
    var popupWindow: PopupWindow? = null

    /** Whether the bubble's window may be shown now: it exists, is not showing, and the activity is alive. */
    fun canShow(): Boolean {
        val popup = popupWindow ?: return false
        return !popup.isShowing && !activity.isFinishing && !activity.isDestroyed
    }

    /** Same as [canShow], under the name the delayed show (DelayedPost) reads. */
    fun isActive(): Boolean = canShow()

    fun show(anchor: View, position: TooltipPosition) = show(this, anchor, position, 0, 0)

    fun dismiss() {
        popupWindow?.dismiss()
        popupWindow = null
    }

    companion object {
        /** Shows the tooltip against the anchor, moved by the offsets (dp). Nothing shows once the activity is finishing. */
        @JvmStatic
        fun show(tooltip: Tooltip, anchor: View, position: TooltipPosition, xOffsetDp: Int, yOffsetDp: Int) {
            val activity = tooltip.activity
            if (activity.isFinishing || activity.isDestroyed) return
            val density = activity.resources.displayMetrics.density
            val padding = (12 * density).toInt()
            val label = TextView(activity).apply {
                text = tooltip.text
                setTextColor(Color.WHITE)
                setPadding(padding, padding, padding, padding)
                compoundDrawablePadding = padding / 2
                setCompoundDrawablesWithIntrinsicBounds(tooltip.iconRes, 0, 0, 0)
                background = GradientDrawable().apply {
                    setColor(0xE6333333.toInt())
                    cornerRadius = 8 * density
                }
            }
            label.measure(
                View.MeasureSpec.makeMeasureSpec(anchor.rootView.width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.UNSPECIFIED,
            )
            val popup = PopupWindow(label, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            popup.isOutsideTouchable = true
            label.setOnClickListener { popup.dismiss() }
            val location = IntArray(2)
            anchor.getLocationInWindow(location)
            val width = label.measuredWidth
            val height = label.measuredHeight
            val x = when (position) {
                TooltipPosition.TOP_LEFT, TooltipPosition.BOTTOM_LEFT -> location[0]
                TooltipPosition.TOP_CENTER, TooltipPosition.BOTTOM_CENTER -> location[0] + (anchor.width - width) / 2
                TooltipPosition.TOP_RIGHT, TooltipPosition.BOTTOM_RIGHT -> location[0] + anchor.width - width
            } + (xOffsetDp * density).toInt()
            val y = when (position) {
                TooltipPosition.TOP_LEFT, TooltipPosition.TOP_CENTER, TooltipPosition.TOP_RIGHT -> location[1] - height
                else -> location[1] + anchor.height
            } + (yOffsetDp * density).toInt()
            tooltip.popupWindow = popup
            popup.showAtLocation(anchor, Gravity.NO_GRAVITY, x.coerceAtLeast(0), y.coerceAtLeast(0))
        }
    }
}
