package app.core

import android.widget.Toast
import clear.todo.list.calendar.task.board.R
import pixie.ai.task.data.model.TaskEntity

/**
 * The board-create sheet's callbacks of the AI break-down (ActionDispatcher case 12). Kind 3 takes the
 * generated tasks: the sheet's AI task list shows them. Kind 4 takes the failure message. Both enable the
 * regenerate button again.
 */
class BoardCreateCallback(@JvmField val sheet: BoardHost, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (!sheet.isAdded) {
            return
        }
        when (kind) {
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val tasks = value as List<TaskEntity>
                sheet.aiTasks = ArrayList(tasks)
                sheet.aiTaskEntities = tasks.toMutableList()
                sheet.binding.aiBoardTaskList.setContent {
                    AiBoardTaskList(sheet.aiTasks)
                }
            }
            else -> Toast.makeText(sheet.sheetContext, R.string.aiboard_generate_failed, Toast.LENGTH_SHORT).show()
        }
        sheet.binding.regenerateButton.isEnabled = true
    }
}
