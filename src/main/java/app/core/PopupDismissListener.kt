package app.core

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * Takes a popup's dimming mask off the activity's decor view when the popup is dismissed.
 */
class PopupDismissListener(
    @JvmField val popup: Any?,
    private val decorView: ViewGroup,
    private val maskView: View
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        decorView.removeView(maskView)
    }
}
