package app.core

import androidx.compose.runtime.mutableStateOf

/**
 * What AiBoardAssistantSheet's content offers its callers: onCollapse when the sheet is dragged
 * to collapsed, onVisibleChange to show or hide the assistant panel (read from visible).
 */
class AiBoardAssistant(@JvmField val onCollapse: () -> Unit) {

    val visible = mutableStateOf(true)

    @JvmField
    val onVisibleChange: (Boolean) -> Unit = { visible.value = it }
}
