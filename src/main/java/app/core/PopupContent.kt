package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.ComposeView

/**
 * The options of a ComposePopup: one row per OperationInfo, the one matching the popup's
 * listener in bold. A tap hands the option to the popup's callback and closes the popup 300 ms
 * later.
 */
object PopupContent {
    @JvmStatic
    fun attach(view: ComposeView, popup: ComposePopup) {
        view.setContent { Options(popup) }
    }

    @Composable
    private fun Options(popup: ComposePopup) {
        Surface(shadowElevation = 4.dp) {
            Column(modifier = Modifier.width(200.dp)) {
                for (option in popup.options) {
                    val info = option as OperationInfo
                    val selected = info.label == popup.listener?.label
                    Text(
                        text = info.label ?: "",
                        fontWeight = if (selected) FontWeight.Bold else null,
                        modifier = Modifier
                            .clickable {
                                popup.container.postDelayed({ popup.popupWindow.dismiss() }, 300L)
                                popup.coroutineScope.invoke(info)
                            }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                    )
                }
            }
        }
    }
}
