package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A popup's Compose content, by kind: 1 the options of a ComposePopup (one row per OperationInfo,
 * the one matching the popup's listener in bold; a tap hands the option to the popup's callback and
 * closes the popup 300 ms later); 2 a tooltip's own content (a TaskRepository3 that
 * PopupPositionCoroutine places).
 */
class PopupContent(private val host: Any, private val kind: Int) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        if (kind == 1) Options(host as ComposePopup) else (host as TaskRepository3).content()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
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
