package app.core

import android.view.Gravity
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Shows a ComposePopup under its anchor (on the right edge for BOTTOM_RIGHT), offsetY lower. */
class PopupShowTask(
    val popup: ComposePopup,
    val anchor: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!anchor.isAttachedToWindow) return
        val gravity = if (popup.position == TooltipPosition.BOTTOM_RIGHT) Gravity.END else Gravity.START
        popup.popupWindow.showAsDropDown(anchor, 0, popup.offsetY, gravity)
        popup.isShowing = true
    }
}
