/*
 * Waits, then shows the AI board tooltip above the sheet's compose view unless the
 * "is_ai_board_tooltip_showed" preference already reads true, and sets that flag right after
 * showing it. The class below wraps this step as a suspend block over a CoroutineScope, so it can
 * be launched as a coroutine.
 */
package app.core

import android.content.SharedPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import clear.todo.list.calendar.task.board.R

import pixie.clear.todo.TodoApp

suspend fun AiBoardAssistantSheet.showAiBoardTooltip() {
    Accessor.delay(1000L)
    // 检查提示是否已显示过
    if (!SharedPrefs.getBoolean("pplanner", 0, "is_ai_board_tooltip_showed", false)) {
        // With no attached activity, nothing is shown and the flag stays unset, so the tooltip is
        // tried again on the next launch.
        activity?.let {
            val tooltip = Tooltip(
                it,
                getString(R.string.aiboard_tooltip_content),
                R.drawable.ic_tooltip_aiboard
            )
            // 显示提示
            Tooltip.show(tooltip, composeView, TooltipPosition.TOP_CENTER, -12, 4)
            // 标记为已显示
            val editor: SharedPreferences.Editor =
                TodoApp.instance.getSharedPreferences("pplanner", 0).edit()
            editor.putBoolean("is_ai_board_tooltip_showed", true)
            editor.commit()
        }
    }
}

/**
 * The tooltip step as a coroutine block, launched by AiBoardAssistantSheet.onViewCreated.
 * continuation is the caller's, unused: the block starts fresh each launch.
 */
class AiBoardTooltipCoroutine(
    private val sheet: AiBoardAssistantSheet,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.showAiBoardTooltip()
}
