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
        // The focus-music popup hands its stored choice to the player as it closes.
        (popup as? FocusBgmPopup)?.prefs?.invoke()
    }
}
